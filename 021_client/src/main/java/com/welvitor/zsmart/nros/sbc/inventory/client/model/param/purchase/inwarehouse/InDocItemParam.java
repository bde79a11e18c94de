/*
 * Holds one line item of a stock-in document as a serializable parameter object. It carries
 * document, store, supplier, sales-org, warehouse, item and batch identity, plus quantities,
 * prices and amounts with and without tax, and settlement state. Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param.purchase.inwarehouse;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class InDocItemParam extends BaseModel implements Serializable {
    private Long inDocId;

    private String inDocNo;

    private String docNo;

    private String DocType;

    private Long storeId;

    private String storeName;

    private String supplierCode;

    private String supplierName;

    private String contractCode;

    private String businessFormat;

    private String businessPatternName;

    private String businessPatternCode;

    private Long saleOrgId;

    private String saleOrgCode;

    private String saleOrgName;

    private String warehouseCode;

    private String warehouseName;

    private String itemCode;

    private String barCode;

    private String itemName;

    private String brandCode;

    private String brandName;

    private String classificationCode;

    private String classificationName;

    private String sizeModel;

    private String unitName;

    private Long batchId;

    private String batchCode;

    private BigDecimal quantity;

    private BigDecimal priceExcludeTax;

    private BigDecimal amountExcludeTax;

    private BigDecimal taxRate;

    private BigDecimal priceTax;

    private BigDecimal amountTax;

    private BigDecimal taxes;

    /**
     * Boolean wrappers such as this flag may be null, so callers must handle three states; Lombok
     * names the getter getGiftFlag rather than isGiftFlag.
     */
    private Boolean giftFlag;

    private Date productionDate;

    private Date expirationDate;

    private Boolean settleFlag;

    private String settleDocNo;

    private Long settleDocId;

    private Date settleDate;

    /**
     * Jackson writes and reads this value as a date alone, so any time of day is dropped on output
     * and parsed values fall at midnight.
     */
    @JsonFormat(
        pattern = "yyyy-MM-dd"
    )
    private Date executeTime;

    /**
     * Java serialization checks this on deserialization, so it must stay fixed for saved forms to
     * remain readable.
     */
    private static final long serialVersionUID = 1L;

    private BigDecimal salePrice;

    private BigDecimal negativeQuantity;

    private Long inventoryLedgerId;

    private Integer factoryAttr;

    private Integer itemStatus;

    private String itemStatusName;

    private Integer shelfLife;

    private BigDecimal cumulativeQuantity;

    private BigDecimal purchaseOrderQuantity;

    private String flag;

    private Long bunkId;

}
