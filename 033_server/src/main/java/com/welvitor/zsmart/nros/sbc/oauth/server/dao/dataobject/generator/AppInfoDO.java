/*
 * One app row: name, access key id and secret, and a status string. The access key id is what
 * grant rows and cache keys refer to.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * Row of table oauth_app_info.
 */
@Setter
@Getter
public class AppInfoDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appName;

    private String accessKeyId;

    private String accessKeySecret;

    private String appStatus;
}
