package com.welvitor.zsmart.nros.crm.core.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.io.Serializable;
import lombok.Data;

/**
 * Campaign model (SignInListQuery); fields as the convertors copy them.
 */
@Data
public class SignInListQuery extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Extends BaseModel, not BaseQuery, so there is no paging. Equality covers only these two
     * fields.
     */
    private Long campaignId;
    private String isSignIn;
}
