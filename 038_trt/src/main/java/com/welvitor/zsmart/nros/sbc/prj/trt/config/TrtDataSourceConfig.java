package com.welvitor.zsmart.nros.sbc.prj.trt.config;

import com.alibaba.druid.pool.DruidDataSource;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

import javax.sql.DataSource;

/**
 * The service's own data source, the "sqlSessionFactory" that its prj.trt.dao mappers are bound to and
 * their transaction manager. Base's jde data source (spring.datasource.jde) stands beside it, so Boot's
 * single-data-source configuration does not apply and all three are declared here.
 */
@Configuration
public class TrtDataSourceConfig {

    /**
     * Primary, so a plain DataSource injection point gets this pool and not base's jde data
     * source.
     */
    @Primary
    @Bean
    @ConfigurationProperties(prefix = "spring.datasource")
    public DataSource dataSource() {
        // The pool starts empty; @ConfigurationProperties binds the spring.datasource.* properties
        // onto it after the method returns.
        return new DruidDataSource();
    }

    @Primary
    @Bean
    public SqlSessionFactory sqlSessionFactory(DataSource dataSource,
            @Value("${mybatis.mapper-locations}") String mapperLocations) throws Exception {
        SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
        factory.setDataSource(dataSource);
        org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
        // Maps snake_case columns to camelCase properties, e.g. trade_status to tradeStatus; this
        // factory is built by hand, so MyBatis settings have to be set on this Configuration.
        configuration.setMapUnderscoreToCamelCase(true);
        factory.setConfiguration(configuration);
        // Resolved as a pattern, so classpath*: and ** wildcards in mybatis.mapper-locations reach
        // every matching XML.
        factory.setMapperLocations(new PathMatchingResourcePatternResolver().getResources(mapperLocations));
        return factory.getObject();
    }

    @Primary
    @Bean
    public DataSourceTransactionManager transactionManager(DataSource dataSource) {
        // Uses the same DataSource as the session factory, so @Transactional covers the statements
        // of the mappers bound to it.
        return new DataSourceTransactionManager(dataSource);
    }
}
