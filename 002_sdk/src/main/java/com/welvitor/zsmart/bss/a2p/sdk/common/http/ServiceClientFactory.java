package com.welvitor.zsmart.bss.a2p.sdk.common.http;

import java.io.IOException;

/**
 * 简述: 创建与关闭 {@link ServiceClient}
 */
public final class ServiceClientFactory {

    private ServiceClientFactory() {
    }

    public static ServiceClient createServiceClient(ClientConfiguration config) {
        return new ServiceClient(config);
    }

    /**
     * Close failures are ignored. The client must not send requests afterwards.
     */
    public static void closeServiceClient(ServiceClient client) {
        try {
            client.close();
        } catch (IOException e) {
            // closing releases pooled connections only; nothing is left to undo
        }
    }
}
