/*
 * Wires the Activiti engine into Spring. One configuration bean holds the data source, transaction
 * manager and identity managers, and a factory bean builds the ProcessEngine from it. The five
 * service beans expose that one engine's services for injection. Because the engine shares the
 * Spring transaction manager, engine writes join the caller's transaction.
 */
package com.welvitor.zsmart.nros.flow.core.server.config;

import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.custom.CustomGroupEntityManagerFactory;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.custom.CustomUserEntityManagerFactory;

import java.util.Arrays;

import javax.sql.DataSource;

import org.activiti.engine.HistoryService;
import org.activiti.engine.ManagementService;
import org.activiti.engine.ProcessEngine;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.engine.impl.persistence.entity.GroupEntityManager;
import org.activiti.engine.impl.persistence.entity.UserEntityManager;
import org.activiti.spring.ProcessEngineFactoryBean;
import org.activiti.spring.SpringProcessEngineConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * The Activiti engine on the server's database and transactions (it creates and updates its
 * ACT_* tables itself); users and groups come from the user centre through the custom entity
 * manager factories.
 */
@Configuration
public class ActivitiConfig {

    @Bean
    public SpringProcessEngineConfiguration processEngineConfiguration(DataSource dataSource, PlatformTransactionManager transactionManager,
                                                                       CustomUserEntityManagerFactory userFactory,
                                                                       CustomGroupEntityManagerFactory groupFactory) {
        SpringProcessEngineConfiguration configuration = new SpringProcessEngineConfiguration();
        configuration.setDataSource(dataSource);
        configuration.setTransactionManager(transactionManager);
        // The string "true" makes the engine check its schema at boot and create or upgrade tables
        // rather than fail on a mismatch.
        configuration.setDatabaseSchemaUpdate("true");
        // Without the async executor, timer events and asynchronous jobs would be stored but never
        // run.
        configuration.setAsyncExecutorActivate(true);
        // No diagram image is generated, so a deployment holds only the BPMN resource.
        configuration.setCreateDiagramOnDeploy(false);
        // The same factories serve engine sessions; below, openSession is called once with no
        // command context, so one manager of each kind is shared by all commands.
        configuration.setCustomSessionFactories(Arrays.asList(userFactory, groupFactory));
        // the engine takes its identity managers from the configuration, so hand it the factories' sessions too
        configuration.setUserEntityManager((UserEntityManager) userFactory.openSession(null));
        configuration.setGroupEntityManager((GroupEntityManager) groupFactory.openSession(null));
        return configuration;
    }

    /**
     * Spring resolves the ProcessEngine parameters below to the object this factory bean builds,
     * so every service bean comes from one engine.
     */
    @Bean
    public ProcessEngineFactoryBean processEngine(SpringProcessEngineConfiguration configuration) {
        ProcessEngineFactoryBean factory = new ProcessEngineFactoryBean();
        factory.setProcessEngineConfiguration(configuration);
        return factory;
    }

    @Bean
    public RepositoryService repositoryService(ProcessEngine processEngine) {
        return processEngine.getRepositoryService();
    }

    @Bean
    public RuntimeService runtimeService(ProcessEngine processEngine) {
        return processEngine.getRuntimeService();
    }

    @Bean
    public TaskService taskService(ProcessEngine processEngine) {
        return processEngine.getTaskService();
    }

    @Bean
    public HistoryService historyService(ProcessEngine processEngine) {
        return processEngine.getHistoryService();
    }

    @Bean
    public ManagementService managementService(ProcessEngine processEngine) {
        return processEngine.getManagementService();
    }
}
