/*
 * Holds shared string constants: Redis key prefixes, Feign header names, the super user ID,
 * profile names and database type names. The portal session prefixes are built from a namespace
 * that is read once from the Spring environment property "portal.session.redis.namespace" when the
 * class is first loaded, so the Spring application context must be available before any field here
 * is touched.
 */
package com.welvitor.zsmart.nros.base.constant;

import com.welvitor.zsmart.nros.base.util.SpringContextUtils;

public class BaseConstant {
    /**
     * Must stay declared above PORTAL_KEY_PREFIX and PORTAL_SESSION_KEY: those depend on this
     * non-final field, so they are set at runtime in textual order and would otherwise see null.
     * Later changes to the property are not picked up.
     */
    private static String portalSessionRedisNamespace = SpringContextUtils.getApplicationContext().getEnvironment()
                .getProperty("portal.session.redis.namespace", "nrosportal9.1.7");

    /**
     * redis密钥key前缀
     */
    public static final String APP_SECRET_KEY_PREFIX = "NROSAPPSECRET:";

    /**
     * 接口全路径地址前缀
     */
    public static final String APP_URL_KEY_PREFIX    = "NROSAPPURL:";


    /**
     * 接口全路径正则前缀
     */
    public static final String APP_URL_REGEX_KEY_PREFIX    = "NROSAPPURLREGEX:";

    /**
     * 登录session key前缀
     */
    public static final String PORTAL_KEY_PREFIX     = "nrosportal" + ":" + portalSessionRedisNamespace + ":";

    /**
     * Feign请求头中的用户ID
     */
    public static final String FEIGN_USER_ID_KEY = "userId";

    /**
     * Feign请求头中的用户名
     */
    public static final String FEIGN_USER_NAME_KEY = "userName";

    /**
     * 超级管理员ID
     */
    public static final String SUPER_USER_ID = "-1";

    /**
     * API用户code的redis key前缀
     */
    public static final String API_USER_ID_PREFIX    = PORTAL_KEY_PREFIX + "NROSUSER#";

    /**
     * WEB会话的redis key前缀
     */
    public static final String WEB_SESSION_ID_PREFIX = PORTAL_KEY_PREFIX + "NROSSESS#";

    /**
     * 本地环境
     */
    public static final String PROFILES_ACTIVE_LOCAL = "LOCAL";

    /**
     * 开发-测试环境
     */
    public static final String PROFILES_ACTIVE_DEV = "DEV";
    /**
     * 数据库类型 POSTGRESQL
     */
    public static final String DATABASE_TYPE_POSTGRESQL = "postgresql";

    /**
     * 数据库类型 MYSQL
     */
    public static final String DATABASE_TYPE_MYSQL = "mysql";

    /**
     * Key prefix of the portal's Spring Session hashes: its Redis namespace + ":sessions:".
     */
    public static final String PORTAL_SESSION_KEY = portalSessionRedisNamespace + ":sessions:";


    public static final String LAST_ACCESSED_TIME = "lastAccessedTime";

}
