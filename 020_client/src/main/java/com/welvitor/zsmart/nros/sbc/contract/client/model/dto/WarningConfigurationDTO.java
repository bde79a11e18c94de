package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class WarningConfigurationDTO extends BaseModel {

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
     * Fixed at 1 so serialized instances stay readable after compatible field changes; bump it
     * when a change breaks the serialized form.
     */
    private static final long serialVersionUID = 1L;
}
