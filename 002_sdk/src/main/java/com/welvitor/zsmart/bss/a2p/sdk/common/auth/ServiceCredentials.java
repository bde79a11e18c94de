/*
 * There are no setters, so values are fixed once built; the no-argument form leaves all three null
 * for good.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common.auth;

/**
 * 简述: 服务访问凭证: 签名用的 accessId/accessKey, 以及获取到的访问令牌
 */
public class ServiceCredentials {

    private String accessId;
    private String accessKey;
    private String securityToken;

    public ServiceCredentials() {
    }

    /**
     * Leaves the token null. AbstractAction still adds the header entry, and ServiceClient drops
     * it because its value is null.
     */
    public ServiceCredentials(String accessId, String accessKey) {
        this(accessId, accessKey, null);
    }

    public ServiceCredentials(String accessId, String accessKey, String securityToken) {
        this.accessId = accessId;
        this.accessKey = accessKey;
        this.securityToken = securityToken;
    }

    public String getAccessId() {
        return accessId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
