/*
 * Spring component that exposes the application ID from property biztier.appid, falling back to
 * 999 when the property is unset.
 */
package com.welvitor.zsmart.nros.base.model;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 多租户应用信息
 *
 */
@Component
public class AppInfo {

    //应用ID
    @Value("${biztier.appid:999}")
    private String appId;

    public String getAppId() {
        return appId;
    }
}
