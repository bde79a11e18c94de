/*
 * Enables Spring MVC configuration when portal.sso.enable is "true", and is off when the property
 * is absent.
 */
package com.welvitor.zsmart.pot.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

@Configuration
@EnableWebMvc
@ConditionalOnProperty(prefix = "portal.sso", value = "enable", matchIfMissing = false, havingValue = "true")
public class Portal4SsoConfiguration extends WebMvcConfigurerAdapter {

}
