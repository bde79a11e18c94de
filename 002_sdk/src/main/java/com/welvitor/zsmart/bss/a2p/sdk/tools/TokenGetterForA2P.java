/*
 * Obtains short-lived access tokens for the A2P service and caches each one together with a client
 * and a queue or request handle built from it. The three public getters share one pattern. A
 * lock-free map lookup comes first. If the entry is missing or within bufferTime of expiring, the
 * check is repeated under a single lock, getTokenFromRemote makes a signed HTTP call, and a new
 * client is built. Then the map entry is replaced and the old token's client is closed. Entries
 * are keyed by message type name or by the fixed keys DEFAULT and UPLOAD.
 */
package com.welvitor.zsmart.bss.a2p.sdk.tools;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.bss.a2p.sdk.client.A2PClient;
import com.welvitor.zsmart.bss.a2p.sdk.client.CloudAccount;
import com.welvitor.zsmart.bss.a2p.sdk.client.CloudQueue;
import com.welvitor.zsmart.bss.a2p.sdk.client.CloudRequest;
import com.welvitor.zsmart.bss.a2p.sdk.common.ClientException;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.HttpRequest;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.HttpResponse;
import com.welvitor.zsmart.bss.a2p.sdk.common.utils.SignatureUtil;
import com.welvitor.zsmart.bss.a2p.sdk.dto.HttpResult;
import com.welvitor.zsmart.bss.a2p.sdk.dto.MessageTokenDTO;
import com.welvitor.zsmart.bss.a2p.sdk.enums.MessageTypeEnum;

import java.io.IOException;
import java.rmi.ServerException;
import java.security.InvalidKeyException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A2P accessToken的获取
 * 
 *
 */
public class TokenGetterForA2P {

    private Log                              logger         = LogFactory
                                                                .getLog(TokenGetterForA2P.class);

    /**
     * 申请应用是平台给的
     */
    private String                           accessKeyId;
    /**
     * Used to sign every token request and copied onto each token for building its account.
     */
    private String                           accessKeySecret;
    private String                           uriPattern     = "/a2p/api/v1/signature";
    /**
     * Base address for the token request only; the client attached to a token uses the a2pEndpoint
     * passed to each getter, which may differ.
     */
    private String                           domain;
    /**
     * 120,000 ms. A token is refreshed once less than this remains; for example, with expireTime =
     * now + 100,000 the difference 100,000 < 120,000 triggers a refresh.
     */
    private long                             bufferTime     = 2 * 60 * 1000;

    /**
     * One monitor for all three getters, so a refresh for one key blocks refreshes for every other
     * key.
     */
    private final Object                     lock           = new Object();

    /**
     * Each instance keeps its own cached tokens, built from its own credentials. The key is the
     * type name alone.
     */
    private ConcurrentMap<String, TokenForA2P> tokenMap    =
                                                                new ConcurrentHashMap<String, TokenForA2P>();

    /**
     * 构造
     * 
     * @param accessKeyId
     *        token id
     * @param accessKeySecret
     *        token secret
     * @param domain
     *        domain
     * @throws ClientException
     *         客戶端異常
     */
    public TokenGetterForA2P(String accessKeyId, String accessKeySecret, String domain)
                                                                                       throws ClientException {
        // Only stores the values and makes no network call, so bad credentials surface on the
        // first token fetch.
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.domain = domain;
    }

    /**
     * Sends a signed request to uriPattern with empty header and parameter maps. The messageType
     * argument is not part of the request; it only labels the token and the error log.
     */
    private TokenForA2P getTokenFromRemote(String messageType) throws InvalidKeyException,
                                                               ClientException, IOException {
        HttpRequest httpRequest = SignatureUtil.getInstance().getSignatureRequest(accessKeyId,
            accessKeySecret, domain, uriPattern, new HashMap<String, String>(),
            new HashMap<String, String>());

        HttpResult response = HttpResponse.getResponse(httpRequest);
        JSONObject jsonObject = response.getBody();
        String resultCode = jsonObject.getString("resultCode");
        // A null resultCode or any value other than "0" takes the error branch.
        if (resultCode != null && "0".equals(resultCode)) {
            MessageTokenDTO dto = JSONObject.toJavaObject(jsonObject, MessageTokenDTO.class);
            TokenForA2P token = new TokenForA2P();
            int expires = dto.getExpires();
            Date now = new Date();
            token.setMessageType(messageType);
            // expires is in seconds, so 7200 gives an expiry 7,200,000 ms from now; the product is
            // computed in int, so values above 2,147,483 seconds overflow before widening to long.
            token.setExpireTime(now.getTime() + expires * 1000);
            token.setToken(dto.getAccessToken());
            // These are this instance's own key id and secret, not values from the response.
            token.setTempAccessKeyId(accessKeyId);
            token.setTempAccessKeySecret(accessKeySecret);
            return token;
        } else {
            logger.error("getTokenFromRemote_error,messageType:" + messageType + ",code:"
                         + response.getCode() + ",message:" + response.getBody().toJSONString());
            // java.rmi.ServerException is an IOException subclass, which matches the declared
            // throws clause.
            throw new ServerException(response.getBody().toJSONString());
        }
    }

    /**
     * 获取token
     * 
     * @param messageType
     * @param queueName 
     * @param a2pEndpoint 
     * @return token
     * @throws InvalidKeyException
     * @throws ClientException
     * @throws IOException
     */
    public TokenForA2P getTokenByMessageType(MessageTypeEnum messageType, String queueName, String a2pEndpoint) throws InvalidKeyException,
                                                                         ClientException,
                                                                         IOException {
        // Fast path: this read takes no lock, and a token with more than bufferTime left is
        // returned directly.
        TokenForA2P token = tokenMap.get(messageType.getName());
        Long now = System.currentTimeMillis();
        if (token == null || token.getExpireTime() - now < bufferTime) {
            synchronized (lock) {
                token = tokenMap.get(messageType.getName());
                // The re-check under the lock means threads that were waiting reuse a token
                // another thread just stored, instead of each calling the remote service. It
                // compares against the time taken before the lock.
                if (token == null || token.getExpireTime() - now < bufferTime) {
                    TokenForA2P oldToken = null;
                    if (token != null) {
                        oldToken = token;
                    }
                    token = getTokenFromRemote(messageType.getName());
                    CloudAccount account = new CloudAccount(token.getTempAccessKeyId(),
                        token.getTempAccessKeySecret(), a2pEndpoint, token.getToken());
                    A2PClient client = account.getA2PClient();
                    // The queue is built for the queueName of the call that refreshes; later calls
                    // for the same type get this cached queue whatever queueName they pass, until
                    // the next refresh.
                    CloudQueue queue = client.getQueueRef(queueName);
                    token.setClient(client);
                    token.setQueue(queue);
                    // The new entry is stored before the old client is closed, so lock-free
                    // readers switch to the new token first.
                    tokenMap.put(messageType.getName(), token);
                    if (oldToken != null) {
                        oldToken.closeClient();
                    }
                }
            }
        }
        return token;
    }
    
    /**
     * Same refresh pattern under the key DEFAULT, but a request handle is attached instead of a
     * queue.
     */
    public TokenForA2P getDefaultTokenByRequest(String a2pEndpoint) throws InvalidKeyException, ClientException, IOException {
        TokenForA2P token = tokenMap.get("DEFAULT");
        Long now = System.currentTimeMillis();
        if (token == null || token.getExpireTime() - now < bufferTime) {
            synchronized (lock) {
                token = tokenMap.get("DEFAULT");
                if (token == null || token.getExpireTime() - now < bufferTime) {
                    TokenForA2P oldToken = null;
                    if (token != null) {
                        oldToken = token;
                    }
                    token = getTokenFromRemote("DEFAULT");
                    CloudAccount account = new CloudAccount(token.getTempAccessKeyId(),
                        token.getTempAccessKeySecret(), a2pEndpoint, token.getToken());
                    A2PClient client = account.getA2PClient();
                    token.setClient(client);
                    CloudRequest cloudRequest = client.getRequestRef();
                    token.setRequest(cloudRequest);
                    tokenMap.put("DEFAULT", token);
                    if (oldToken != null) {
                        oldToken.closeClient();
                    }
                }
            }
        }
        return token;
    }

    
    /**
     * Same pattern as the DEFAULT getter, under the key UPLOAD.
     */
    public TokenForA2P getTokenByUpload(String a2pEndpoint) throws InvalidKeyException,
                                                              ClientException, IOException {
        TokenForA2P token = tokenMap.get("UPLOAD");
        Long now = System.currentTimeMillis();
        if (token == null || token.getExpireTime() - now < bufferTime) {
            synchronized (lock) {
                token = tokenMap.get("UPLOAD");
                if (token == null || token.getExpireTime() - now < bufferTime) {
                    TokenForA2P oldToken = null;
                    if (token != null) {
                        oldToken = token;
                    }
                    token = getTokenFromRemote("UPLOAD");
                    CloudAccount account = new CloudAccount(token.getTempAccessKeyId(),
                        token.getTempAccessKeySecret(), a2pEndpoint, token.getToken());
                    A2PClient client = account.getA2PClient();
                    token.setClient(client);
                    CloudRequest cloudRequest = client.getRequestRef();
                    token.setRequest(cloudRequest);
                    tokenMap.put("UPLOAD", token);
                    if (oldToken != null) {
                        oldToken.closeClient();
                    }
                }
            }
        }
        return token;
    }

}
