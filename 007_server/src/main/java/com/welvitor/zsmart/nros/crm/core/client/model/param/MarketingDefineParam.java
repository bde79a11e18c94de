package com.welvitor.zsmart.nros.crm.core.client.model.param;

import java.io.Serializable;
import lombok.Data;

/**
 * Campaign model (MarketingDefineParam); fields as the convertors copy them.
 */
@Data
public class MarketingDefineParam implements Serializable {

    /**
     * No fields, so every instance equals every other under Lombok's equals.
     */
    private static final long serialVersionUID = 1L;
}
