/*
 * Carries sign-up data between campaign layers as a mutable Lombok @Data bean with no superclass,
 * so the generated equals and hashCode compare every field listed here.
 */
package com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Campaign model (CampaignServiceBO); fields as the convertors copy them.
 */
@Data
public class CampaignServiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long campaignId;
    private String isSignIn;
    private Long reservationStoreId;
    private Long reservationTimeId;
    private String signInCode;
    private Date signInTime;
    private String signName;
    private String signPhone;
    private Date signTime;
}
