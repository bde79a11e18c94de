package com.welvitor.zsmart.nros.base.interceptor;

import java.util.Properties;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * MyBatis plug-in that DataPrivilegeConfig puts on every SqlSessionFactory (mybatis.enabled=true).
 * No statement or setting in this tree defines a data-privilege rule, so queries proceed
 * unchanged.
 */
@Intercepts({
    // Only the four-argument query is intercepted. The overload taking CacheKey and BoundSql, and
    // updates, pass by.
    @Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class})
})
public class DataPrivilegeInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        return invocation.proceed();
    }

    @Override
    public Object plugin(Object target) {
        // Plugin.wrap proxies only targets matching a @Signature type, which here means Executors;
        // other targets come back unchanged.
        return Plugin.wrap(target, this);
    }

    @Override
    public void setProperties(Properties properties) {
    }
}
