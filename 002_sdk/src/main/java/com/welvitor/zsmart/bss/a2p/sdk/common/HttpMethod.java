/*
 * ServiceClient sends any value other than GET or DELETE as POST.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common;

/**
 * 简述: 请求方式
 */
public enum HttpMethod {
    GET, POST, DELETE
}
