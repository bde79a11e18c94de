/*
 * Two app states keyed by string codes; getState returns the code, matching the String type of the
 * appStatus fields.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.common.enums;

/**
 * 应用状态: 新建的应用停用, 启用后其密钥才写入缓存
 */
public enum AppStatusEnum {
    /**
     * 停用
     */
    DISABLE("0"),
    /**
     * 启用
     */
    ENABLE("1");

    private String state;

    AppStatusEnum(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
