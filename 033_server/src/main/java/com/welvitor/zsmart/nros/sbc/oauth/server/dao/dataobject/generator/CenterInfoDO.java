/*
 * One centre row; its string centerId, distinct from the numeric row id, is what API rows point at
 * and what must be unique.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * Row of table oauth_center_info.
 */
@Setter
@Getter
public class CenterInfoDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String centerId;

    private String centerName;
}
