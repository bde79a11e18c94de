/*
 * Builds the SDK client from an endpoint, access id/key and an optional configuration, and hands
 * out CloudQueue and CloudRequest objects that all share its one ServiceClient, credentials and
 * endpoint URI. Those objects send their requests through the shared ServiceClient, so close()
 * here ends the transport for all of them.
 */
package com.welvitor.zsmart.bss.a2p.sdk.client;

import com.welvitor.zsmart.bss.a2p.sdk.common.auth.ServiceCredentials;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.ClientConfiguration;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.ServiceClient;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.ServiceClientFactory;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 简述: A2P SDK客户端的默认实现
 */
public class DefaultA2PClient implements A2PClient {

    private static Log log = LogFactory.getLog(DefaultA2PClient.class);

    private static String OPERATION_LOG_QUEUE_POSTFIX = "-operation-log-queue";

    private boolean isOpen = true;
    private URI endpoint;
    private ServiceClient serviceClient;
    private ServiceCredentials credentials = new ServiceCredentials();
    /**
     * Handed by reference, not copied, to each CloudQueue or CloudRequest created while it is
     * non-empty.
     */
    private final Map<String, String> customHeaders = new HashMap<String, String>();

    public DefaultA2PClient(String endpoint, String accessId,
                            String accessKey, ClientConfiguration config) {
        // The endpoint is resolved before any other setup, so a malformed endpoint fails with
        // IllegalArgumentException before a ServiceClient is created.
        setEndpoint(endpoint);
        this.credentials = new ServiceCredentials(accessId, accessKey);
        // A null configuration is replaced by a default one with setExceptContinue(false); a
        // non-null configuration is used exactly as given.
        if (config == null) {
            config = new ClientConfiguration();
            config.setExceptContinue(false);
        }
        this.serviceClient = ServiceClientFactory.createServiceClient(config);
        if (log.isDebugEnabled()) {
            StringBuilder builder = new StringBuilder();
            builder.append("initiated ClientImpl,accessId=");
            builder.append(accessId);
            builder.append(", endpoint=");
            builder.append(endpoint);
            log.debug(builder.toString());
        }
    }

    /**
     * Reuses an existing ServiceClient and credentials instead of building new ones from the
     * factory; no debug line is logged here.
     */
    protected DefaultA2PClient(ServiceCredentials credentials, ServiceClient serviceClient, String endpoint) {
        this.serviceClient = serviceClient;
        this.credentials = credentials;
        setEndpoint(endpoint);
    }

    // 关闭账号中对应的客户端资源
    @Override
    public void close() {
        // Synchronizing on the client makes the check-and-close step atomic, so the ServiceClient
        // is handed to the factory for closing at most once. Repeated or concurrent calls only set
        // isOpen to false again.
        synchronized (this) {
            if (isOpen) {
                if (serviceClient != null) {
                    ServiceClientFactory.closeServiceClient(serviceClient);
                }
            }
            isOpen = false;
        }
    }


    @Override
    public CloudQueue getQueueRef(String queueName) {
        final CloudQueue cloudQueue = new CloudQueue(queueName, serviceClient, credentials, endpoint);
        // With an empty header map, the queue's own header field is left untouched.
        if (customHeaders.size() > 0) {
            cloudQueue.setCustomHeaders(customHeaders);
        }
        return cloudQueue;
    }

    @Override
    public CloudRequest getRequestRef() {

        // Each call creates a new CloudRequest; only the ServiceClient, credentials and endpoint
        // are shared with earlier ones.
        CloudRequest cloudRequest = new CloudRequest(serviceClient, credentials, endpoint);
        if (customHeaders.size() > 0) {
            cloudRequest.setCustomHeaders(customHeaders);
        }
        return cloudRequest;
    }

    private void setEndpoint(String endpoint) throws IllegalArgumentException {
        this.endpoint = Utils.getHttpURI(endpoint);
    }

}
