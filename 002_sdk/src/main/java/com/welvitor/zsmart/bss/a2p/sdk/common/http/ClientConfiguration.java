/*
 * ServiceClient's constructor reads this into its request config, so a later change leaves an
 * existing client as it was.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common.http;

/**
 * 简述: HTTP 客户端配置
 */
public class ClientConfiguration {

    /** 是否发送 "Expect: 100-continue" */
    private boolean exceptContinue = true;

    public boolean isExceptContinue() {
        return exceptContinue;
    }

    public void setExceptContinue(boolean exceptContinue) {
        this.exceptContinue = exceptContinue;
    }
}
