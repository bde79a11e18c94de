package com.welvitor.zsmart.nros.crm.core.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.io.Serializable;
import lombok.Data;

/**
 * Campaign model (CampaignStartOrStopParam); fields as the convertors copy them.
 */
@Data
public class CampaignStartOrStopParam extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Equality compares only campaignState, not the inherited id.
     */
    private String campaignState;
}
