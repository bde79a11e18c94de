/*
 * Holds a token with its expiry time and the client, queue or request objects built on it.
 * closeClient closes only the client; the queue and request are left as they are.
 */
package com.welvitor.zsmart.bss.a2p.sdk.tools;

import com.welvitor.zsmart.bss.a2p.sdk.client.A2PClient;
import com.welvitor.zsmart.bss.a2p.sdk.client.CloudQueue;
import com.welvitor.zsmart.bss.a2p.sdk.client.CloudRequest;

import lombok.Getter;
import lombok.Setter;

/**
 * A2P accessToken 及用它建立的客户端、队列或请求对象
 */
@Getter
@Setter
public class TokenForA2P {

    private String messageType;
    private String token;
    /** 过期时刻, 毫秒 */
    private long expireTime;
    private String tempAccessKeyId;
    private String tempAccessKeySecret;
    private A2PClient client;
    private CloudQueue queue;
    private CloudRequest request;

    /**
     * 关闭该令牌的客户端
     */
    public void closeClient() {
        // Does nothing when no client was set.
        if (client != null) {
            client.close();
        }
    }
}
