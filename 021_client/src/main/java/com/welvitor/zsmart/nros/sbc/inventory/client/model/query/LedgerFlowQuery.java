/*
 * Holds filter fields for a paged or inherited query through BaseQuery; Lombok's @Data generates
 * accessors, equals, hashCode and toString, and Serializable lets instances be serialized whole.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class LedgerFlowQuery extends BaseQuery implements Serializable {
    private String flowNo;
    private String warehouseName;
    private String warehouseCode;
    private String businessNo;
    private Integer businessType;
    private String warehouseNo;
    private Long storeId;
    private BigDecimal quantity;
    /**
     * Some criteria appear both as one value and as a list, such as businessType with
     * businessTypeList; nothing here enforces how the pair is combined.
     */
    private List<Integer> businessTypeList;

    private String itemCode;
    private List<String> itemCodeList;
    private String itemName;
    private String supplierCode;
    private Long saleOrgId;
    private String saleOrgCode;
    private String contractCode;
    private List<String> businessPatternCodeList;
    private String brandCode;
    private List<String> classificationCodes;
    private Integer factoryAttr;

    private List<String> warehouseCodeList;
    private String barCode;
    private List<String> classificationCodeList;

}
