/*
 * Public parameter class with no fields, so its instances carry no data.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

public class CouponMergeAndSplitParam {

}
