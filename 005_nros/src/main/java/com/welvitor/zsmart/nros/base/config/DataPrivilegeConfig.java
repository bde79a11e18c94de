/*
 * Attaches one shared DataPrivilegeInterceptor instance to the configuration of every
 * SqlSessionFactory in the context once this bean is built, and does so only when the property
 * mybatis.enabled is true.
 */
package com.welvitor.zsmart.nros.base.config;

import com.welvitor.zsmart.nros.base.interceptor.DataPrivilegeInterceptor;

import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(value = "mybatis.enabled", havingValue = "true")
public class DataPrivilegeConfig {

    @Autowired
    private List<SqlSessionFactory> sqlSessionFactoryList;

    /**
     * Runs after field injection, so the factory list is already filled when the interceptor is
     * added to each factory.
     */
    @PostConstruct
    public void addPrivilegeInterceptor() {
        DataPrivilegeInterceptor interceptor = new DataPrivilegeInterceptor();
        for (SqlSessionFactory sqlSessionFactory : sqlSessionFactoryList) {
            sqlSessionFactory.getConfiguration().addInterceptor(interceptor);
        }
    }

}
