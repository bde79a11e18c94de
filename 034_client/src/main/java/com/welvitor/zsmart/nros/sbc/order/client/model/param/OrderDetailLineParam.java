/*
 * Carries one order line: the item, its prices and amounts, tax rates, supplier, contract and
 * stall data, and nested child lines. Bean Validation constraints mark the fields a caller must
 * supply, and Swagger annotations document each field with a sample value. Lombok generates the
 * getters, setters, toString, equals and hashCode, so the class has no hand-written logic. Child
 * lines are instances of the same type in childDetailLines, which can form a tree of any depth;
 * each line can also name a parent in parentOrderLineNo.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class OrderDetailLineParam extends BaseModel {

    /***
     * 商品归属订单号
     */
    private String orderNo;

    /***
     * 父商品行编号
     */
    private String parentOrderLineNo;

    /***
     * 商品行编号
     */

    private String orderLineNo;
    /***
     * 商品编码
     */
    @NotBlank(message = "商品编码不能为空")
    @NotNull(message = "商品编码不能为空")
    @ApiModelProperty(value = "商品编码", example = "102938291")
    private String itemCode;

    /***
     * 商品SKU编码
     */
    private String itemSku;
    /***
     * 商品条码
     */
    @ApiModelProperty(value = "商品条码", example = "102938291222")
    private String itemBarCode;
    /***
     * 商品经营组织ID
     */
    @NotNull(message = "商品经营组织ID不能为空")
    @ApiModelProperty(value = "经营组织ID", example = "1")
    private Long itemOrgId;
    /***
     * 商品经营组织名称
     */
    @NotBlank(message = "商品经营组织名称不能为空")
    @NotNull(message = "商品经营组织名称不能为空")
    @ApiModelProperty(value = "经营组织ID", example = "兰蔻")
    private String itemOrgName;
    /***
     * 商品品牌Code
     */
    @ApiModelProperty(value = "商品品牌ID", example = "10001")
    private String itemBrandCode;
    /***
     * 品牌名称
     */
    @ApiModelProperty(value = "品牌名称", example = "兰蔻")
    private String itemBrandName;
    /***
     * 品类ID
     */
    @ApiModelProperty(value = "品类ID", example = "19920")
    private String itemCategoryCode;
    /***
     * 品类名称
     */
    @ApiModelProperty(value = "品类名称", example = "化妆品")
    private String itemCategoryName;
    /***
     * 商品名称
     */

    @NotBlank(message = "商品名称不能为空")
    @NotNull(message = "商品名称不能为空")
    @ApiModelProperty(value = "商品名称", example = "兰蔻小黑瓶")
    private String itemName;
    /***
     * 商品原始单位结算方式
     */
    private Boolean originalSettle;
    /***
     * 商品是否账面库存
     */
    private Boolean accountInventory;
    /***
     * 商品类型
     */
    private Integer itemType;
    /***
     * 商品销售的包装单位
     */
    @ApiModelProperty(value = "商品销售的包装单位", example = "瓶")
    private String packageUnit;
    /***
     * 商品原始单价
     */
    @NotNull(message = "商品原始单价不能为空")
    @ApiModelProperty(value = "商品原始单价", example = "1280.00")
    private BigDecimal originalPrice;
    /***
     * 商品折扣金额
     */
    @ApiModelProperty(value = "折扣金额", example = "0.00")
    private BigDecimal discount;
    /***
     * 商品实际销售价格(单个)
     */
    @NotNull(message = "商品实际销售价格(单个)不能为空")
    @ApiModelProperty(value = "实际销售价格", example = "1280.00")
    private BigDecimal actualSalePrice;
    /***
     * 商品原始销售金额
     */
    @NotNull(message = "商品原始销售金额不能为空")
    @ApiModelProperty(value = "商品原始销售金额", example = "1280.00")
    private BigDecimal originalSaleAmount;

    /***
     * 商品实际销售金额
     */
    @NotNull(message = "商品实际销售金额不能为空")
    @ApiModelProperty(value = "商品实际销售金额", example = "1280.00")
    private BigDecimal actualSaleAmount;
    /***
     * 商品的库存单位
     */
    @ApiModelProperty(value = "商品库存单位", example = "瓶")
    private String stockUnit;
    /***
     * 商品包装的库存数量
     */
    @NotNull(message = "商品包装库存数量不能为空")
    @ApiModelProperty(value = "商品包装库存数量", example = "1")
    private BigDecimal packageStockNum;
    /***
     * 商品退货数量
     */
    private BigDecimal refundItemNum;
    /***
     * 商品含税进价
     */
    @ApiModelProperty(value = "商品含税进价", example = "1200.00")
    private BigDecimal includeTaxPurchasingPrice;
    /***
     * 商品商品税率
     */
    @ApiModelProperty(value = "商品商品税率", example = "10.00")
    private BigDecimal tax;
    /***
     * 商品扣率
     */
    @ApiModelProperty(value = "商品扣率", example = "10.00")
    private BigDecimal deductTax;
    /***
     * 商品销售类型
     */
    @ApiModelProperty(value = "商品类型", example = "1")
    private Integer itemSalesType;
    /***
     * 商品行状态
     */
    private Integer orderLineStatus;

    /***
     * 商品供应商编码
     */
    @ApiModelProperty(value = "商品供应商", example = "9929")
    private String supplierCode;
    /***
     * 商品供应商名称
     */
    @ApiModelProperty(value = "商品供应商名称", example = "兰蔻国际")
    private String supplierName;

    /***
     * 合同Id
     */
    @ApiModelProperty(value = "合同ID", example = "991019191")
    private Long contractId;
    /***
     * 商品合同号
     */
    @ApiModelProperty(value = "商品合同号", example = "1910293")
    private String contractNo;
    /***
     * 铺位Id
     */
    @ApiModelProperty(value = "铺位ID", example = "13")
    private Long bunkId;
    /***
     * 铺位编码
     */
    @ApiModelProperty(value = "铺位编码", example = "13")
    private String bunkCode;
    /***
     * 铺位名称
     */
    @ApiModelProperty(value = "铺位名称", example = "兰蔻专柜")
    private String bunkName;
    /***
     * 商品是否参加保底
     */
    @ApiModelProperty(value = "商品是否参加保底：0不参加，1参加", example = "0")
    private Byte minimumFlag;
    /***
     * 商品销项税率
     */
    @ApiModelProperty(value = "商品销项税率", example = "10.00")
    private BigDecimal salesTaxRate;
    /***
     * 商品进项税率
     */
    @ApiModelProperty(value = "商品进项税率", example = "20.00")
    private BigDecimal purchaseTaxRate;

    /**
     * 是否阶梯扣率
     */
    private Boolean ladderRate;
    /**
     * factory attribute
     */
    private Integer factoryAttr;
    /**
     * 商品快照记录ID
     */
    private Long snapshotId;
    /**
     * 其它收入金额
     */
    private BigDecimal incomeOtherAmt;
    /**
     * 商品规格
     */
    private String specifications;
    /**
     * 子行明细集合
     */
    private List<OrderDetailLineParam> childDetailLines;

}
