package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Loads the JDE plug-in's services into the program that has it on its class path and enables base's jde
 * data source (spring.datasource.jde.enabled=true), which binds the plug-in's mappers.
 */
@Configuration
@ConditionalOnProperty(value = "spring.datasource.jde.enabled", havingValue = "true")
@ComponentScan("com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.service")
public class JdePluginAutoConfiguration {
}
