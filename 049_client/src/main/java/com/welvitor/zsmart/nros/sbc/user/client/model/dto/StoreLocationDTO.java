/*
 * Describes one store and its organization, with the warehouses linked to that store, each given
 * as a StockLocationOrgRelDTO.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class StoreLocationDTO implements Serializable {

    private String storeName; //门店名称
    private String storeCode; //门店编码
    private Long storeId; //门店ID
    private Long orgId; //组织ID
    /**
     * Stays null unless set, since no default list is created.
     */
    private List<StockLocationOrgRelDTO> stockLocationOrgRelDTOList; // 门店对应的仓库
    private static final long serialVersionUID = 1L;
}
