package com.welvitor.zsmart.nros.sbc.member.client.model.query;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by OtherEnterpriseService. No code in the tree reads its fields, so it declares none.
 */
@Data
public class OtherEnterpriseLevelQuery implements Serializable {
    /**
     * Fixed so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
}
