/*
 * Holds one line item of a sales outbound document as a plain data holder, carrying its document,
 * store, supplier, organization, warehouse, item, batch, price, tax and settlement values. It has
 * no logic of its own: Lombok supplies the accessors and object methods, and the class is
 * Serializable so instances can go through Java serialization.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param.purchase.inwarehouse;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class OuItemParam extends BaseModel implements Serializable {
    private Long outDocId;                  //      销售出库单ID
    private String outDocNo;                //      销售出库单编码
    private Long storeId;                   //      门店id
    private String storeName;               //      门店名称
    private String supplierCode;            //      供应商code
    private String supplierName;            //      供应商名称
    private String contractCode;            //      合同Code
    private String businessFormat;          //      经营形态
    private String businessPatternName;     //      经营模式
    private String businessPatternCode;     //      经营模式Code
    private Long saleOrgId;                 //      销售组织id
    private String saleOrgCode;             //      销售组织code
    private String saleOrgName;             //      销售组织名称
    private String warehouseCode;           //      仓库code
    private String warehouseName;           //      仓库name
    private String itemCode;                //      商品项编码
    private String barCode;                 //      商品条码
    private String itemName;                //      商品项名称
    private String brandCode;               //      商品项品牌code
    private String brandName;               //      商品项品牌名称
    private String classificationCode;      //      商品项分类code
    private String classificationName;      //      商品项分类名称
    private String sizeModel;               //      商品项规格
    private String unitName;                //      商品项单位
    private Long inventoryLedgerId;         //      库存台账ID
    private Long batchId;                   //      批次ID
    private String batchCode;               //      批次号
    private String virtualBatchCode;        //      虚拟批次号
    /**
     * Quantity, prices, amounts, tax rate and tax are stored exactly as set; nothing here computes
     * or checks that amounts match quantity times price.
     */
    private BigDecimal quantity;            //      数量
    private BigDecimal priceExcludeTax;     //      不含税单价
    private BigDecimal amountExcludeTax;    //      不含税总金额
    private BigDecimal taxRate;             //      税率
    private BigDecimal priceTax;            //      含税单价
    private BigDecimal amountTax;           //      含税金额
    private BigDecimal taxes;               //      税额
    private BigDecimal salePriceTax;        //      含税售价
    /**
     * The Integer status and the Boolean flag below are independent fields; setting one does not
     * update the other.
     */
    private Integer negativeStatus;         //      负库存状态
    private Boolean negativeFlag;                       //负库存标识
    private Boolean settleFlag;             //      是否结算
    private String settleDocNo;             //      结算单号
    private Long settleDocId;               //      结算单id
    private Date settleDate;                //      结算日期
    private Integer factoryAttr;            //      工厂属性
    private BigDecimal checkQuantity;       //     勾稽数量
    /**
     * Separate from checkQuantity above, and no relation between the two is enforced here.
     */
    private BigDecimal checkedQuantity;
    private String saleOrderCode;           //      销售订单编号
    /**
     * Fixed at 1 so that adding or removing fields does not by itself change the serialized form's
     * version check.
     */
    private static final long serialVersionUID = 1L;

}
