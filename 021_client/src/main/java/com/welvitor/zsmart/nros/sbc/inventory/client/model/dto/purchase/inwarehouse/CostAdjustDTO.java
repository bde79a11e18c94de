/*
 * Holds one store's cost adjustment header and its item list for transfer.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.purchase.inwarehouse;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @类功能说明： 成本调整
 */

@Data
public class CostAdjustDTO extends BaseModel implements Serializable {

    private String costAdjustCode;

    private Long storeId;

    private String storeName;

    private Integer adjustType;

    private String originNo;

    private List<CostAdjustItemDTO> costAdjustItemParams;

    /**
     * A fixed version ID means recompiling does not change the serialized form's identifier.
     */
    private static final long serialVersionUID = 1L;
}
