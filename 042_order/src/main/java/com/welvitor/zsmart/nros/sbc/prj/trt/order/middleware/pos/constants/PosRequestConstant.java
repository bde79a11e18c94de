/*
 * Declares PosRequestConstant, a public class that has no fields or methods.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.pos.constants;

public class PosRequestConstant {
}
