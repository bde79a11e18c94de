/*
 * Serializable carrier for one campaign service record, holding registration, reservation, audit
 * and sign-in fields; Lombok's @Data generates the accessors, equals, hashCode and toString, and
 * nothing here checks or defaults a value.
 */
package com.welvitor.zsmart.nros.crm.core.client.model.dto;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Campaign model (CampaignServiceDTO); fields as the convertors copy them.
 */
@Data
public class CampaignServiceDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String auditStatus;
    private Long campaignId;
    private String invitorPhone;
    /**
     * The is* flags are strings rather than booleans, so whoever fills them decides which values
     * they hold.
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
