package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.*;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * The basedata service's financialOrganization as its API answers it (the fields of {@code FinancialOrganizationParam}).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FinancialOrganizationDTO extends BaseModel implements Serializable {
    /**
     * Ids are boxed Longs, so an unset id arrives as null rather than 0.
     */
    private Long orgId;
    private String orgName;
    private String financialOrganizationCode;
    private String financialOrganizationName;
    private String financialCode;
    /**
     * A null parentId is possible because the field is boxed.
     */
    private Long parentId;
}
