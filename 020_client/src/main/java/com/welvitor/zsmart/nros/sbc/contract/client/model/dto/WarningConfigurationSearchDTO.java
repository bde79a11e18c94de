package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * Carries the same fields as WarningConfigurationDTO; primitive ints here mean a search always
 * sends 0 for an unset validity or warning time.
 */
@Data
public class WarningConfigurationSearchDTO extends BaseModel {

    /**
     * minimum validity period
     */
    private int minValidity;
    /**
     * maximum validity period
     */
    private int maxValidity;
    /**
     * Early warning time
     */
    private int advanceWarningTime;

    /**
     * the warning status
     */
    private String wcStatus;

    /**
     * the organization id
     */
    private Long orgId;

    /**
     * the organization name
     */
    private String orgName;

    /**
     * Fixed at 1 so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
}
