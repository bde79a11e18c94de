/*
 * Carries the filter and attribute values of an organization query as a serializable bean.
 * Lombok's @Data generates the accessors, equals, hashCode and toString from every field.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.query;

import java.io.Serializable;

import lombok.Data;

@Data
public class ManageOrgQuery implements Serializable {
    private Long orgId;
    private String orgCode;
    private String orgName;
    private Long parentOrgId;
    private String orgType;
    private String financialCode;
    /**
     * Yes/no flags like this one are held as strings, not booleans.
     */
    private String isFinalLevel;
    private String isPurchaseOrg;
    private String accoutOrgCode;
    private Long businessFormatId;
    private Integer path;
    private Long storeId;
    private String storeName;
    private String storeCode;
    private String businessFormatCode;
    private String businessFormatName;
    private String isCommonInvoice;
    private String isProcessOrg;
    private String isAccoutOrg;
    private String financeAuditOrg;
    private String legalAuditOrg;



    /**
     * Kept fixed so serialized forms stay compatible while fields are only added.
     */
    private static final long serialVersionUID = 1L;
}
