/*
 * Binds the ec.request.* settings and exposes each endpoint as the base URL followed by its path,
 * joined with no separator.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(value = "ec.request")
@Data
public class EcRequestProperties {

    private String baseUrl;

    private String syncRefundStatus;

    private String syncOrderStatus;

    private String syncRefundOrder;

    /**
     * Explicit getters replace the ones Lombok would generate, so the setters still store the raw
     * parts. Base "A/api" with path "/v1/x" gives "A/api/v1/x", and an unset part prints as null.
     */
    public String getSyncRefundStatus() {
        return baseUrl+syncRefundStatus;
    }

    public String getSyncOrderStatus() {
        return baseUrl+syncOrderStatus;
    }

    public String getSyncRefundOrder() {
        return baseUrl+syncRefundOrder;
    }
}
