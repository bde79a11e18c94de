package com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator;

import java.io.Serializable;
import lombok.Data;

/**
 * Row of the campaign tables (SmsTemplateDO); fields as the convertors copy them.
 */
@Data
public class SmsTemplateDO implements Serializable {

    /**
     * Fixed so that adding fields does not break reading older serialized copies.
     */
    private static final long serialVersionUID = 1L;
}
