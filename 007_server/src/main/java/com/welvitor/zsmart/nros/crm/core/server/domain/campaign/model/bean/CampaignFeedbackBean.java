package com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model.bean;

import java.io.Serializable;
import lombok.Data;

/**
 * Campaign model (CampaignFeedbackBean); fields as the convertors copy them.
 */
@Data
public class CampaignFeedbackBean implements Serializable {

    /**
     * The pinned version id keeps older serialized copies readable across compatible changes.
     */
    private static final long serialVersionUID = 1L;
}
