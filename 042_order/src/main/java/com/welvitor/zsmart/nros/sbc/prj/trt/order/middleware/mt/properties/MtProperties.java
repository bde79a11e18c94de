package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * The service's Meituan delivery open API account: mt.appKey and mt.appSecret.
 */
@Data
@Component
@ConfigurationProperties(prefix = "mt")
public class MtProperties {
    private String appKey;
    /**
     * Bound from mt.appSecret; if the property is unset it stays null.
     */
    private String appSecret;
}
