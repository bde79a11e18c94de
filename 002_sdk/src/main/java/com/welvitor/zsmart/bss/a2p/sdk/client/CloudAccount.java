/*
 * Holds one set of credentials and an endpoint string, and hands out a single A2PClient built from
 * them on the first request.
 */
package com.welvitor.zsmart.bss.a2p.sdk.client;

import com.welvitor.zsmart.bss.a2p.sdk.common.auth.ServiceCredentials;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.ClientConfiguration;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.ServiceClientFactory;

/**
 * 简述: 一个账号(访问密钥与令牌)及其服务地址, 用于获取 {@link A2PClient}
 */
public class CloudAccount {

    private final ServiceCredentials credentials;
    private final String endpoint;
    private A2PClient client;

    /**
     * securityToken may be null, and ServiceClient then sends no token header.
     */
    public CloudAccount(String accessId, String accessKey, String endpoint, String securityToken) {
        this.credentials = new ServiceCredentials(accessId, accessKey, securityToken);
        this.endpoint = endpoint;
    }

    /**
     * Synchronized, so concurrent first calls build only one client; later calls return that same
     * instance, which uses a default ClientConfiguration.
     */
    public synchronized A2PClient getA2PClient() {
        if (client == null) {
            client = new DefaultA2PClient(credentials,
                    ServiceClientFactory.createServiceClient(new ClientConfiguration()), endpoint);
        }
        return client;
    }
}
