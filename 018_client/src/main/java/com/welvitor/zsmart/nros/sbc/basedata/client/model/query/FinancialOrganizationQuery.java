/*
 * Query holder for organization and financial-code criteria on top of BaseQuery, with accessors
 * generated by Lombok @Data.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class FinancialOrganizationQuery extends BaseQuery implements Serializable {

    private Long orgId;

    private String orgName;

    private String financialOrganizationCode;

    private String financialOrganizationName;

    private String financialCode;

    /**
     * Boxed Long, so it stays null unless a caller sets it.
     */
    private Long parentId;

    /**
     * Kept fixed so that Java serialization accepts instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;
}
