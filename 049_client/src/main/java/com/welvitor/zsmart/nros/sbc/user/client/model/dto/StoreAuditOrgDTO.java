/*
 * Bundles a store's ID, name and code with two separate lists of organizations, one for finance
 * audit and one for legal audit.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class StoreAuditOrgDTO implements Serializable {

    private Long storeId; // 门店ID
    private String storeName; // 门店名称
    private String storeCode; // 门店编码
    /**
     * Stays null unless a caller sets it, since no list is created here.
     */
    private List<OrgDTO> financeAuditOrgDTOs;
    private List<OrgDTO> legalAuditOrgDTOs;
    private static final long serialVersionUID = 1L;
}
