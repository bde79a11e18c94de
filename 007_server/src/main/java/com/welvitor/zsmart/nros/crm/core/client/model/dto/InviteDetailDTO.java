/*
 * Serializable carrier for one invitation detail record over the BaseModel columns. It has the
 * same fields as CampaignServiceDTO except reserveTimeId, signInTime and signName.
 */
package com.welvitor.zsmart.nros.crm.core.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Campaign model (InviteDetailDTO); fields as the convertors copy them.
 */
@Data
public class InviteDetailDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String auditStatus;
    private Long campaignId;
    private String invitorPhone;
    private String isNew;
    private String isReward;
    private String isSignIn;
    private String registerPhone;
    private Date registerTime;
    private Long reservationStoreId;
    private String signInCode;
    private String signPhone;
    private Date signTime;
}
