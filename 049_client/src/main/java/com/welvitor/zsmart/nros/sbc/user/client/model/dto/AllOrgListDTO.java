/*
 * Groups a list of organizations with two single organizations; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import java.util.List;

import lombok.Data;

@Data
public class AllOrgListDTO {
    /**
     * 所有管理的组织
     */
    private List<OrgDTO> manageOrgList;
    /**
     * 管理组织
     */
    private OrgDTO adminOrg;

    /**
     * 供应商组织
     */
    private OrgDTO supplierOrg;
}
