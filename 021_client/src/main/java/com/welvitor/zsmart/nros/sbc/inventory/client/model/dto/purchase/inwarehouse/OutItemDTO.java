/*
 * Carries one line of an outbound inventory document as a plain data holder, grouping document,
 * warehouse, supplier, sales organization, item, batch, quantity, price, tax and settlement
 * values. Lombok generates every accessor, so the class holds no logic and needs no call order,
 * while Jackson uses the date annotations to fix how the three timestamps appear in JSON.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.purchase.inwarehouse;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class OutItemDTO extends BaseModel implements Serializable {

    /**
     * Identifiers and numbers use wrapper types, so null means a value was never set rather than
     * zero.
     */
    private Long                    outDocId;                //  出库单ID
    private String                  outDocNo;                //  出库单号
    private String                  DocType;                 //  单据类型

    //仓库
    private Long                    storeId;                 //  仓库组织ID
    private String                  storeName;               //  仓库组织名称
    //供应商
    private String                  supplierCode;            //  供应商编码
    private String                  supplierName;            //  供应商名称
    private String                  contractCode;            //  合同编码
    private String                  businessFormat;          //  业态属性
    private String                  businessPatternName;     //  经营模式名称
    private String                  businessPatternCode;     //  经营模式编码
    //销售组织
    private Long                    saleOrgId;               //  销售组织ID
    private String                  saleOrgCode;             //  销售组织编码
    private String                  saleOrgName;             //  销售组织名称

    //仓库
    private String                  warehouseCode;           //  仓库下级地点编码
    private String                  warehouseName;           //  仓库下级地点名称

    //商品
    private String                  itemCode;                //  SKU编码
    private String                  barCode;                 //  条码
    private String                  itemName;                //  商品名称
    private String                  brandCode;               //  品牌编码
    private String                  brandName;               //  品牌名称
    private String                  classificationCode;      //  分类编码
    private String                  classificationName;      //  分类名称
    private String                  sizeModel;               //  规格属性
    private String                  unitName;                //  计量单位

    //寄存人维度
    private Long                    inventoryLedgerId;       //  台账ID
    private Long                    batchId;                 //  批次号ID
    private String                  batchCode;               //  批次号
    private String                  virtualBatchCode;        //  虚拟批次号

    //数量
    private BigDecimal              quantity;                //数量

    /**
     * Nothing here derives amounts from quantity and unit price, or tax from the rate; each value
     * stays exactly as the caller sets it.
     */
    private BigDecimal              priceExcludeTax;         //  入库单价(不含税)
    private BigDecimal              amountExcludeTax;        //  入库金额(不含税)

    private BigDecimal              taxRate;                 //  税率
    private BigDecimal              priceTax;                //  入库单价(含税)
    private BigDecimal              amountTax;               //  入库金额（含税）
    private BigDecimal              taxes;                   //  税额

    private BigDecimal              salePriceTax;            //  配送价（含税）

    private Integer                 negativeStatus;          //  负库存状态
    /**
     * Boxed Booleans let a line be true, false or unset.
     */
    private Boolean                 negativeFlag;           //  是否台账负库存商品
    private Boolean                 settleFlag;              //  结算标识
    private String                  settleDocNo;             //  结算单号
    private Long                    settleDocId;             //  结算单ID

    /**
     * Jackson writes and reads this date as text in the given pattern instead of a numeric
     * timestamp; no time zone is set here, so the mapper's zone applies.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date                    settleDate;              //  结算时间
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date                    paymentTime;              // 支付时间
    /**
     * Only the day survives JSON, so a time of day is dropped and a value read back starts at
     * midnight.
     */
    @JsonFormat(pattern="yyyy-MM-dd")
    private Date                    executeTime;             // 生效时间
    private Integer                  factoryAttr;            // 厂家属性
    /**
     * No rule here keeps the checked quantity within the checkable quantity.
     */
    private BigDecimal              checkQuantity;           //  可校验的数量
    private BigDecimal              checkedQuantity;         //  已校验的数量
    private String                  saleOrderCode;           //  销售单据号
    /**
     * A fixed serial version lets Java serialization still read older streams after fields change,
     * with absent fields coming back null.
     */
    private static final long serialVersionUID = 1L;
    //货位
    private Long                    bunkId;                  //  货位ID
}
