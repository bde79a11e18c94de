/*
 * Boots the service as a Spring Boot servlet application with MyBatis mappers, Feign clients,
 * service discovery and Swagger enabled. It also extends SpringBootServletInitializer, so it can
 * be deployed into an external servlet container. When launched directly, main hands off to start,
 * which builds the context and keeps it in a static field.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt;

import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.Banner;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * Components under the base package are scanned alongside this project's own package.
 */
@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.nros.base", "com.welvitor.zsmart.nros.sbc.prj.trt"})
// full class names as bean names: the JDE plug-in (029) holds mappers of the same simple names
@MapperScan(basePackages = "com.welvitor.zsmart.nros.sbc.prj.trt.dao", sqlSessionFactoryRef = "sqlSessionFactory", nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
@EnableFeignClients
@EnableDiscoveryClient
@EnableSwagger2
public class NrosprjtrtApplication extends SpringBootServletInitializer {
	private static final Logger log = LoggerFactory.getLogger(NrosprjtrtApplication.class);
	private static final Logger logger = LoggerFactory.getLogger(NrosprjtrtApplication.class);

	// Set only by start and null until it runs.
	private static ConfigurableApplicationContext applicationContext = null;

	/**
	 * 启动Provider.
	 */
	public static void start(String[] args) {
		// Forces a servlet web application and turns off the startup banner.
		applicationContext = new SpringApplicationBuilder(NrosprjtrtApplication.class).web(WebApplicationType.SERVLET)
				.bannerMode(Banner.Mode.OFF).run(args);
		// Closes the context when the JVM exits.
		applicationContext.registerShutdownHook();
	}

	/**
	 * 本地运行程序入口.
	 */
	public static void main(String[] args) {
		// Deployment into a servlet container does not pass through here, so applicationContext
		// stays null in that case.
		start(args);
	}
}
