/*
 * Makes every @Scheduled task run on a dedicated pool of 20 threads instead of Spring's default
 * single-threaded scheduler.
 */
package com.welvitor.zsmart.nros.base.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

/**
 *<p/>
 * 定时器的配置类
 */



@Configuration
@EnableScheduling
public class ScheduleConfig implements SchedulingConfigurer {


    @Override
    public void configureTasks(ScheduledTaskRegistrar taskRegistrar) {
        ThreadPoolTaskScheduler executor = new ThreadPoolTaskScheduler();
        executor.setPoolSize(20);
        executor.setThreadNamePrefix("GenerateTaskExecutor-");
        // On shutdown the pool lets running tasks finish, waiting at most 60 seconds.
        executor.setWaitForTasksToCompleteOnShutdown(true);
        executor.setAwaitTerminationSeconds(60);
        // The scheduler is not a bean here, so Spring will not initialize it; this call must come
        // before registration.
        executor.initialize();
        taskRegistrar.setScheduler(executor);
    }


}
