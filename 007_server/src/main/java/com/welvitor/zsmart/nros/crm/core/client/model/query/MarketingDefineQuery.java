package com.welvitor.zsmart.nros.crm.core.client.model.query;

import com.welvitor.zsmart.nros.common.model.param.PageParam;
import java.io.Serializable;
import lombok.Data;

/**
 * Campaign model (MarketingDefineQuery); fields as the convertors copy them.
 */
@Data
public class MarketingDefineQuery extends PageParam implements Serializable {

    /**
     * Only PageParam's fields. Lombok's equals does not look at them, so all instances compare
     * equal.
     */
    private static final long serialVersionUID = 1L;
}
