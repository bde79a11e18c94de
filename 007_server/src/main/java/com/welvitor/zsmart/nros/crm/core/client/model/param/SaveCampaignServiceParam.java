/*
 * Request carrier for saving a campaign service record, with no BaseModel columns. Its
 * reservationTimeId is named differently from reserveTimeId on CampaignServiceDTO, so the two do
 * not pair up by name.
 */
package com.welvitor.zsmart.nros.crm.core.client.model.param;

import java.io.Serializable;
import lombok.Data;

/**
 * Campaign model (SaveCampaignServiceParam); fields as the convertors copy them.
 */
@Data
public class SaveCampaignServiceParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long campaignId;
    private String isSignIn;
    private Long reservationStoreId;
    private Long reservationTimeId;
    private String signInCode;
    private String signName;
    private String signPhone;
}
