package com.welvitor.zsmart.pot.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * Portal web settings (prefix portal.web).
 */
@Configuration
@ConfigurationProperties(prefix = "portal.web")
public class WebProperties {

    /** Page shown after sign-in, without a leading "/". */
    private String welcomePage = "index.html";

    public String getWelcomePage() {
        return welcomePage;
    }

    /**
     * Bound from portal.web.welcome-page or portal.web.welcomePage.
     */
    public void setWelcomePage(String welcomePage) {
        this.welcomePage = welcomePage;
    }
}
