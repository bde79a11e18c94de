/*
 * A SqlSessionTemplate subclass adding no behaviour; it gives the framework a distinct type to
 * declare and inject.
 */
package com.welvitor.zsmart.core.jdbc.mybatis.session;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionTemplate;

/**
 * Spring-managed MyBatis session of the core framework.
 */
public class CoreSqlSessionTemplate extends SqlSessionTemplate {

    public CoreSqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
        super(sqlSessionFactory);
    }
}
