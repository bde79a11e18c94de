package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 临时逆向订单单据行参数
 */
@Data
@EqualsAndHashCode
@ToString
public class TmpReverseOrderDetailParam {

    // 退货单号
    private String reverseOrderNo;

    // 父级订单行号
    private String parentOrderLineNo;

    // 订单行号
    private String orderLineNo;

    // 商品编码
    private String itemCode;

    // 商品SKU
    private String itemSku;

    // 商品条码
    private String itemBarCode;

    // 商品组织ID
    private Long itemOrgId;

    // 商品组织名称
    private String itemOrgName;

    // 商品品牌编码
    private String itemBrandCode;

    // 商品品牌名称
    private String itemBrandName;

    // 商品分类ID
    private Long itemCategoryId;

    // 商品分类编码
    private String itemCategoryCode;

    // 商品分类名称
    private String itemCategoryName;

    // 商品名称
    private String itemName;

    // 原始是否结算
    private Boolean originalSettle;

    // 是否做进销存
    private Boolean accountInventory;

    // 原始零售价
    private BigDecimal originalPrice;

    // 实际售价
    private BigDecimal actualSalePrice;

    // 原始商品金额
    private BigDecimal originalSaleAmount;

    // 实际销售金额
    private BigDecimal actualSaleAmount;

    // 包装单位
    private String packageUnit;

    // 实际退款价格
    private BigDecimal actualRefundPrice;

    // 实际退款金额
    private BigDecimal actualRefundAmount;

    // 计价单位
    private String stockUnit;

    // 计价数量
    private BigDecimal packageStockNum;

    // 含税采购价
    private BigDecimal includeTaxPurchasingPrice;

    // 商品类型
    private Integer itemType;

    // 税额
    private BigDecimal tax;

    // 抵扣税
    private BigDecimal deductTax;

    // 商品销售类型
    private Integer itemSalesType;

    // 退货标识
    private Integer refundFlag;

    // 订单行状态
    private Integer orderLineStatus;

    // 供应商编码
    private String supplierCode;

    // 供应商名称
    private String supplierName;

    // 合约ID
    private Long contractId;

    // 合约编号
    private String contractNo;

    // 铺位ID
    private Long bunkId;

    // 铺位编号
    private String bunkCode;

    // 铺位名称
    private String bunkName;

    // 保底标识 0 非保底，1 保底
    private Byte minimumFlag;

    // 是否阶梯扣率 false 不是，true是
    private Boolean ladderRate;

    // 销售税率
    private BigDecimal salesTaxRate;

    // 采购税率
    private BigDecimal purchaseTaxRate;

    // 扩展信息
    private JSONObject extInfo;
    /**
     * 真实单据行号   原单据行和逆向单据行关联
     */
    private String actualOrderLineNo;
    /**
     * 单个商品单据行对的基本退货积分
     */
    private BigDecimal singleRefundPoint;

    /**
     * 退货按比例，剩余未退积分
     */
    private BigDecimal residueRefundPoint;


    /**
     * 退货商品 一个商品的增长积分
     */
    private BigDecimal singleGrowPoint;

    /**
     * 退货不按比例，退商品总积分
     */
    private BigDecimal refundGrowPoint;

    /**
     * 每个商品对应成长积分价格
     */
    private BigDecimal singleEffGrowthPrice;

    /**
     * 退货不按比例，退商品总成长积分价格
     */
    private BigDecimal refundEffGrowthPrice;
    /**
     * 可退最大数量
     */
    private BigDecimal maxRefundItemNum;

    /**
     * 原单据行计价数量
     */
    private BigDecimal originalPackageStockNum;

    /**
     * 原单据行商品促销摊算金额
     */
    private BigDecimal originalItemPromotionApportionAmount;

    /**
     * The generated equals and hashCode compare this and every other BigDecimal field with
     * BigDecimal.equals, so 5.0 and 5.00 count as different values and two otherwise identical
     * lines are unequal.
     */
    private BigDecimal existRefundAmount;//已退金额

    /**
     * Nothing here ties this value to the price or amount fields; whatever computes it keeps them
     * consistent, and it may be null like every other field.
     */
    private BigDecimal discount;//折扣

    /**
     * The Lombok-generated equals, hashCode and toString also walk childDetailLines below,
     * recursively through each child line, so a line that ends up in its own child list overflows
     * the stack. Deep child trees also make those calls costly.
     */
    private String specifications;//规格信息

    /**
     * 拆分出来的子单据行信息
     */
    private List<TmpReverseOrderDetailParam> childDetailLines;

    //有效期开始
    private Date validDateStart;
    //有效期结束
    private String validDateEnd;
    //商品激活码
    private String childTicketNo;

    //入参的商品编码
    private String inputItemCode;

    //虚拟商品标识，true是虚拟商品，false不是虚拟商品
    private Boolean virtualItem;

    //最低扣率
    private BigDecimal minDiscountRate;
}
