package com.welvitor.zsmart.bss.a2p.sdk.enums;

/**
 * @ClassName: TemplateFormatEnum
 * @Description: 模板内容的格式
 */
public enum TemplateFormatEnum {

    /**
     * 营销
     **/
    marketing,

    /**
     * 通告
     **/
    notice,

    /**
     * 验证码
     **/
    verifyCode
}
