/*
 * Fills audit fields on the parameter object of MyBatis insert and update statements before they
 * run. On insert it sets the creation and modification times, the creator as JSON and a default
 * enabled status, keeping any creation time or status already present. On update it sets the
 * modification time and the modifier. The operator comes from the runtime request context, with
 * the session as a fallback. Public fields are reached by reflection, and a missing field is only
 * logged, so the statement still proceeds.
 */
package com.welvitor.zsmart.nros.base.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.base.util.BizHttpHeader;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.RuntimeContext;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.common.session.SessionInfo;

import java.lang.reflect.Field;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Executor.update serves inserts, updates and deletes alike, so intercept checks the command type
 * itself.
 */
@Intercepts({
        @Signature(
                type = Executor.class,
                method = "update",
                args = {MappedStatement.class, Object.class }
        )
})
public class AutoInFieldInterceptor implements Interceptor {
    private static final Logger LOGGER = LoggerFactory.getLogger(AutoInFieldInterceptor.class);

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        MappedStatement mappedStatement = (MappedStatement) invocation.getArgs()[0];
        Object object = invocation.getArgs()[1];
        SqlCommandType sqlCommandType = mappedStatement.getSqlCommandType();

        if(SqlCommandType.INSERT.equals(sqlCommandType)) {
            // A creation time the caller already set is kept, while gmtModified is always
            // overwritten with the current time.
            if(null== getFieldValue(object,"gmtCreate")) {
                setFieldValue(object, "gmtCreate", DateUtil.getNow());
            }
            setFieldValue(object, "gmtModified", DateUtil.getNow());
            setFieldValue(object, "creator", getOperatorJson());
            // Only a null status gets the enabled default, so an explicit status survives the
            // insert.
            if(null== getFieldValue(object,"status")) {
                setFieldValue(object, "status", StatusEnum.ENABLE.getState());
            }
        }else if(SqlCommandType.UPDATE.equals(sqlCommandType)) {
            setFieldValue(object, "gmtModified", DateUtil.getNow());
            setFieldValue(object, "modifier", getOperatorJson());
        }

        // Other command types, such as delete, pass through unchanged.
        return invocation.proceed();
    }

    // Context values win when either the id or the name is non-blank. For example, an id of 42
    // with a blank name yields userId 42 and that blank name, and the session is never consulted.
    private JSONObject getOperatorJson() {
        JSONObject operatorJson = new JSONObject();
        String userId = RuntimeContext.getValue(BizHttpHeader.USERID);
        String userName = RuntimeContext.getValue(BizHttpHeader.USERNAME);
        if(StringUtils.isBlank(userId) && StringUtils.isBlank(userName)) {
            SessionInfo sessionInfo = SessionUtils.getSessionInfo();
            if(null != sessionInfo){
                operatorJson.put(BaseModel.JSON_PROPERTY_USER_ID,sessionInfo.getUserId() + "");
                operatorJson.put(BaseModel.JSON_PROPERTY_USER_NAME,sessionInfo.getUserInfo().getUserName());
            }else{
                operatorJson.put(BaseModel.JSON_PROPERTY_USER_ID,"");
                operatorJson.put(BaseModel.JSON_PROPERTY_USER_NAME,"--");
            }
        } else {
            operatorJson.put(BaseModel.JSON_PROPERTY_USER_ID, userId);
            operatorJson.put(BaseModel.JSON_PROPERTY_USER_NAME, userName);
        }
        return operatorJson;
    }

    @Override
    public Object plugin(Object target) {
        return Plugin.wrap(target, this);
    }

    @Override
    public void setProperties(Properties properties) {

    }

    // getField sees only public fields, including inherited public ones. When the parameter is a
    // map of several mapper arguments, no such field exists and the call only logs.
    private static void setFieldValue(Object clazz,String fieldName,Object value) {
        if(clazz == null) {
            return;
        }
        try {
            Field field = clazz.getClass().getField(fieldName);
            field.setAccessible(true);
            field.set(clazz, value);
        } catch (Exception e) {
            LOGGER.info(clazz.getClass() + "不存在field:" + fieldName);
        }
    }

    private static Object getFieldValue(Object clazz,String fieldName) {
        if(clazz == null) {
            return null;
        }
        try {
            Field field = clazz.getClass().getField(fieldName);
            field.setAccessible(true);
            return field.get(clazz);
        } catch (Exception e) {
            LOGGER.info(clazz.getClass() + "不存在field:" + fieldName);
        }
        return null;
    }

}
