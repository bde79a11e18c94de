/*
 * Holds fixed message texts, not numeric codes, for failure responses such as blank input, system
 * errors or a missing member.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums;

/**
 * 错误码对象.
 */
public class ResponseErrorCode {
    public final static String PARAM_IS_BLANK = "参数为空";
    public final static String SYS_EXCEPTION = "系统异常";
    public final static String PHONE_IS_BLANK = "手机号为空";
    public final static String TEMPLATE_IS_BLANK = "优惠券模块为空";
    public final static String MEMBER_IS_NOT_EXIST = "会员不存在";
}
