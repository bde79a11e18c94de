/*
 * Registers the components in the webservice package only when the property portal.sso.enableV8Sso
 * equals "true"; if it is missing or false, nothing is scanned.
 */
package com.welvitor.zsmart.pot.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(prefix = "portal.sso",value = "enableV8Sso",matchIfMissing = false, havingValue = "true")
@ComponentScan(basePackages = {"com.welvitor.zsmart.pot.webservice"})
public class ServiceConfiguration {

}
