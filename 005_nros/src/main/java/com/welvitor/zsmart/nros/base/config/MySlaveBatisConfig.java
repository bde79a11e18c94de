/*
 * Builds a second MyBatis stack for the jde datasource, enabled only when
 * spring.datasource.jde.enabled is true. The stack is a Druid pool, a transaction manager and
 * template over it, a SqlSessionFactory loading mapper XML from a configured pattern, and a
 * SqlSessionTemplate. Mapper interfaces in any plugin mapper package under the nros package are
 * scanned and bound to this factory by bean name, so they run against the jde database rather than
 * the default one.
 */
package com.welvitor.zsmart.nros.base.config;

import com.alibaba.druid.pool.DruidDataSource;

import java.io.IOException;

import javax.sql.DataSource;

import org.apache.ibatis.session.AutoMappingBehavior;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 *<p/>
 * 从数据库的配置类
 */


@Configuration
@MapperScan(
    basePackages = {"com.welvitor.zsmart.nros.**.plugin.**.mapper"},
    sqlSessionFactoryRef = "jdeSqlSession"
)
@ConditionalOnProperty(value = "spring.datasource.jde.enabled", havingValue = "true")
public class MySlaveBatisConfig {

    // Resource pattern for the jde mapper XML. It has no default, so startup fails if the property
    // is absent.
    @Value("${mybatis.jde.mapper-locations}")
    private String mapperLocation;

    // The pool is created empty, and Spring binds every spring.datasource.jde.* property onto it,
    // such as the URL and credentials.
    @ConfigurationProperties(prefix = "spring.datasource.jde")
    @Bean(name = "jdeDataSource")
    public DataSource jdeDataSource() {
        return new DruidDataSource();
    }

    @Bean(name = "jdeTransactionManager")
    public DataSourceTransactionManager jdeTransactionManager(@Qualifier("jdeDataSource") DataSource dataSource) {
        return new DataSourceTransactionManager(dataSource);
    }

    @Bean(name = "jdeTransactionTemplate")
    public TransactionTemplate jdeTransactionTemplate(@Qualifier("jdeTransactionManager") DataSourceTransactionManager transactionTemplate) {
        return new TransactionTemplate(transactionTemplate);
    }

    // Returns the factory bean itself; Spring exposes the SqlSessionFactory it builds under this
    // name, which MapperScan refers to.
    @Bean(name = "jdeSqlSession")
    public SqlSessionFactoryBean jdeSqlSession(@Qualifier("jdeDataSource") DataSource dataSource) throws IOException {
        SqlSessionFactoryBean sqlSessionFactoryBean = new SqlSessionFactoryBean();
        sqlSessionFactoryBean.setDataSource(dataSource);
        // A fresh Configuration is set directly, so no MyBatis config file is read for this
        // factory.
        org.apache.ibatis.session.Configuration configuration = getConfiguration();
        sqlSessionFactoryBean.setConfiguration(configuration);

        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        sqlSessionFactoryBean.setMapperLocations(resolver.getResources(mapperLocation));
        return sqlSessionFactoryBean;
    }

    @Bean(name = "jdeSqlSessionTemplate")
    public SqlSessionTemplate jdeSqlSessionTemplate(@Qualifier("jdeSqlSession") SqlSessionFactoryBean sqlSessionFactoryBean) throws Exception {
        // getObject builds the factory on its first call and returns that same instance afterward.
        return new SqlSessionTemplate(sqlSessionFactoryBean.getObject());
    }

    private org.apache.ibatis.session.Configuration getConfiguration () {
        org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
        // A column user_name maps to the property userName; FULL auto-mapping also fills nested
        // result objects, not only top-level ones.
        configuration.setMapUnderscoreToCamelCase(true);
        configuration.setAutoMappingBehavior(AutoMappingBehavior.FULL);
        return configuration;
    }

}
