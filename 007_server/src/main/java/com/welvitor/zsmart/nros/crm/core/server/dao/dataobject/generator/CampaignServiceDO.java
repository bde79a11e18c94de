/*
 * Carries one campaign sign-up record as a mutable Lombok @Data bean; the generated equals and
 * hashCode cover only the fields declared here, not BaseModel's.
 */
package com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Row of the campaign tables (CampaignServiceDO); fields as the convertors copy them.
 */
@Data
public class CampaignServiceDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String auditStatus;
    private Long campaignId;
    private String invitorPhone;
    /**
     * The is* flags are plain Strings with no values fixed in this class, so null is possible and
     * any check has to compare text.
     */
    private String isNew;
    private String isReward;
    private String isSignIn;
    private String registerPhone;
    private Date registerTime;
    private Long reservationStoreId;
    private Long reserveTimeId;
    private String signInCode;
    private Date signInTime;
    private String signName;
    private String signPhone;
    private Date signTime;
}
