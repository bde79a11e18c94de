/*
 * Declares an empty parameter class with no fields or methods of its own.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

public class CouponUsageParam {
}
