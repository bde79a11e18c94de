/*
 * Spring configuration that scans the bll and service.impl packages, registering the service
 * classes below as beans.
 */
package com.welvitor.zsmart.pot.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackages = { "com.welvitor.zsmart.pot.bll", "com.welvitor.zsmart.pot.service.impl" })
public class ServerConfiguration {

}
