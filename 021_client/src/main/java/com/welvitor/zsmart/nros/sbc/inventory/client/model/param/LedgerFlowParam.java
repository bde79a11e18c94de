package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class LedgerFlowParam extends BaseModel implements Serializable {
    /**
     * Flow number
     */
    private String flowNo;
    /**
     * Warehouse name
     */
    private String warehouseName;
    /**
     * Warehouse code
     */
    private String warehouseCode;
    /**
     * Business document number
     */
    private String businessNo;
    /**
     * Business type
     */
    private Integer businessType;
    /**
     * Business type name
     */
    private String businessTypeName;
    /**
     * Warehouse number
     */
    private String warehouseNo;
    /**
     * Quantity
     */
    private BigDecimal quantity;
    /**
     * Amount exclude tax
     */
    private BigDecimal amountExcludeTax;
    /**
     * Tax amount
     */
    private BigDecimal amountTax;
    /**
     * Store Id
     */
    private Long storeId;
    /**
     * Store Name
     */
    private String storeName;
    /**
     * Flow items
     */
    private List<LedgerFlowItemParam> items;

    /**
     * Flow numbers
     */
    private List<String> flowNoList;

}
