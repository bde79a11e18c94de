/*
 * Reads a single key from all classpath resources with the given name, using Spring's
 * PropertiesLoaderUtils. Returns the default when the value is blank or loading fails.
 */
package com.welvitor.zsmart.nros.base.util;

import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.support.PropertiesLoaderUtils;

/**
 * @description 动态读取properties配置文件属性
 */
public class  PropertiesUtil {

    private static final Logger logger = LoggerFactory.getLogger(PropertiesUtil.class);

    /**
     * 指定配置文件和默认值读取属性，避免在动态加载时配置文件不存在。
     */
    public static String getValue(String fileName, String key, String defaultValue){
        try {
            // Merges every classpath resource with this name. When no such resource exists, the
            // result is empty Properties and no exception is thrown.
            Properties props = PropertiesLoaderUtils.loadAllProperties(fileName);
            String value =  props.getProperty(key);
            // Whitespace-only values count as absent.
            if(StringUtils.isNotBlank(value)){
                return value;
            }else{
                return defaultValue;
            }
        } catch (Exception e) {
            // Logs the file and the key, then returns the default instead of rethrowing.
            logger.error("配置文件{}加载错误，读取属性{}失败！--->{}",fileName,key,ExceptionUtil.getStackTrace(e));
            return defaultValue;
        }
    }
}
