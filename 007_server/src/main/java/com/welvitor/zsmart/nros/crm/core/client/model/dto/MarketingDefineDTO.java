package com.welvitor.zsmart.nros.crm.core.client.model.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * Campaign model (MarketingDefineDTO); fields as the convertors copy them.
 */
@Data
public class MarketingDefineDTO implements Serializable {

    /**
     * With no fields, Lombok's equals treats any two instances as equal, and all share one hash
     * code.
     */
    private static final long serialVersionUID = 1L;
}
