/*
 * Holds one line of a temporary order as a request parameter, covering item identity,
 * organisation, brand and category, prices and amounts, stock and package units, tax and deduction
 * rates, supplier, contract and counter (bunk) data, plus promotion and payment details. Lombok
 * generates getters, setters, equals, hashCode and toString from the fields. Bean Validation
 * annotations mark the fields a caller must fill, and Swagger annotations shape the API docs. A
 * line can hold child lines of the same type in childDetailLines, so lines form a tree; child
 * holds item DTOs rather than lines.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemChannelFullDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PaymentDetailDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.vo.PaymentAcceptAndRejectVO;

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
@EqualsAndHashCode
@ToString
public class TmpOrderDetailLineParam {
    //主订单号
    @ApiModelProperty(hidden = true)
    private String orderNo;

    //原始行号
    @ApiModelProperty(hidden = true)
    private String parentOrderLineNo;

    //中台明细行号
    @ApiModelProperty(hidden = true)
    private String orderLineNo;

    //实际行号
    private String actualOrderLineNo;

    //商品编码
    @NotBlank(message = "商品编码不能为空")
    @NotNull(message = "商品编码不能为空")
    @ApiModelProperty(value = "商品编码",example = "102938291")
    private String itemCode;

    //商品SKU
    @ApiModelProperty(hidden = true)
    private String itemSku;

    //商品条码
    @NotBlank(message = "商品条码不能为空")
    @NotNull(message = "商品条码不能为空")
    @ApiModelProperty(value = "商品条码",example = "102938291222")
    private String itemBarCode;

    //商品经营组织ID
    @NotNull(message = "商品经营组织ID不能为空")
    @ApiModelProperty(value = "经营组织ID",example = "1")
    private Long itemOrgId;

    //商品经营组织名称
    @NotBlank(message = "商品经营组织名称不能为空")
    @NotNull(message = "商品经营组织名称不能为空")
    @ApiModelProperty(value = "经营组织ID",example = "兰芝")
    private String itemOrgName;

    //商品品牌 code
    @NotNull(message = "商品品牌ID不能为空")
    @ApiModelProperty(value = "商品品牌code", example = "10001")
    private String itemBrandCode;

    //商品品牌名称
    @NotBlank(message = "商品品牌名称不能为空")
    @NotNull(message = "商品品牌名称不能为空")
    @ApiModelProperty(value = "品牌名称",example = "兰芝")
    private String itemBrandName;

    //商品品类ID
    @NotNull(message = "商品品类ID不能为空")
    @ApiModelProperty(value = "品类ID",example = "19920", hidden = true)
    private Long itemCategoryId;

    //商品品类编码
    private String itemCategoryCode;

    //商品品类名称
    @NotBlank(message = "商品品类名称不能为空")
    @NotNull(message = "商品品类名称不能为空")
    @ApiModelProperty(value = "品类名称",example = "化妆品", hidden = true)
    private String itemCategoryName;

    //商品名称
    @NotBlank(message = "商品名称不能为空")
    @NotNull(message = "商品名称不能为空")
    @ApiModelProperty(value = "商品名称",example = "兰芝小黑瓶")
    private String itemName;

    //原价是否结算
    private Boolean originalSettle;

    //是否金额占用库存
    private Boolean accountInventory;

    //是否阶梯扣率
    private Boolean ladderRate;

    //商品种类
    private Integer itemType;

    //商品销售的包装单位
    @NotBlank(message = "商品销售的包装单位不能为空")
    @NotNull(message = "商品销售的包装单位不能为空")
    @ApiModelProperty(value = "商品销售的包装单位", example = "瓶")
    private String packageUnit;

    //商品原始单价
    @NotNull(message = "商品原始单价不能为空")
    @ApiModelProperty(value = "商品原始单价",example = "1280.00")
    private BigDecimal originalPrice;

    //折扣金额
    @ApiModelProperty(value = "折扣金额",example = "0.00")
    private BigDecimal discount;

    //商品实际销售价格(单个)
    @NotNull(message = "商品实际销售价格(单个)不能为空")
    @ApiModelProperty(value = "实际销售价格",example = "1280.00")
    private BigDecimal actualSalePrice;

    //商品原始销售金额
    @NotNull(message = "商品原始销售金额不能为空")
    @ApiModelProperty(value = "商品原始销售金额",example = "1280.00")
    private BigDecimal originalSaleAmount;

    //商品实际销售金额
    @NotNull(message = "商品实际销售金额不能为空")
    @ApiModelProperty(value = "商品实际销售金额",example = "1280.00")
    private BigDecimal actualSaleAmount;

    //商品库存单位
    @NotNull(message = "商品库存单位不能为空")
    @NotBlank(message = "商品库存单位不能为空")
    @ApiModelProperty(value = "商品库存单位",example = "瓶")
    private String stockUnit;

    //商品包装库存数量
    @NotNull(message = "商品包装库存数量不能为空")
    @ApiModelProperty(value = "商品包装库存数量",example = "1")
    private BigDecimal packageStockNum;

    //商品的退货数量
    @ApiModelProperty(hidden = true)
    private Integer refundItemNum;

    //商品含税进价
    @NotNull(message = "商品含税进价不能为空")
    @ApiModelProperty(value = "商品含税进价",example = "1200.00")
    private BigDecimal includeTaxPurchasingPrice;

    //商品税率
    @NotNull(message = "商品商品税率不能为空")
    @ApiModelProperty(value = "商品商品税率",example = "10.00", hidden = true)
    private BigDecimal tax;

    //商品扣率
    @NotNull(message = "商品扣率不能为空")
    @ApiModelProperty(value = "商品扣率",example = "10.00")
    private BigDecimal deductTax;

    //商品类型
    @ApiModelProperty(value = "商品类型",example = "1")
    private Integer itemSalesType;

    //行状态
    @ApiModelProperty(hidden = true)
    private Integer orderLineStatus;

    //商品供应商
    @NotNull(message = "商品供应商ID不能为空")
    @ApiModelProperty(value = "商品供应商",example = "9929")
    private String supplierCode;

    //商品供应商名称
    @NotBlank(message = "商品供应商名称不能为空")
    @NotNull(message = "商品供应商名称不能为空")
    @ApiModelProperty(value = "商品供应商名称",example = "兰芝国际")
    private String supplierName;

    //合同ID
    @NotNull(message = "商品合同ID不能为空")
    @ApiModelProperty(value = "合同ID",example = "991019191")
    private Long contractId;

    //合同号
    @NotBlank(message = "商品合同号不能为空")
    @NotNull(message = "商品合同号不能为空")
    @ApiModelProperty(value = "商品合同号",example = "1910293")
    private String contractNo;

    //铺位ID
    @NotNull(message = "商品铺位ID不能为空")
    @ApiModelProperty(value = "铺位ID",example = "13",hidden = true)
    private Long bunkId;

    //铺位code
    @NotBlank(message = "商品铺位Code不能为空")
    @ApiModelProperty(value = "铺位Code",example = "13")
    private String bunkCode;

    //铺位名称
    @NotBlank(message = "商品铺位名称不能为空")
    @NotNull(message = "商品铺位名称不能为空")
    @ApiModelProperty(value = "铺位名称",example = "兰芝专柜")
    private String bunkName;

    //是否参加保底：0不参加，1参加
    @NotNull(message = "商品是否参加保底不能为空")
    @ApiModelProperty(value = "商品是否参加保底：0不参加，1参加",example = "0")
    private Byte minimumFlag;

    //销项税率
    @NotNull(message = "商品销项税率不能为空")
    @ApiModelProperty(value = "商品销项税率",example = "10.00")
    private BigDecimal salesTaxRate;

    //进项税率
    @NotNull(message = "商品进项税率不能为空")
    @ApiModelProperty(value = "商品进项税率",example = "20.00")
    private BigDecimal purchaseTaxRate;

    //工厂属性
    private Integer factoryAttr;

    //商品快照id
    @ApiModelProperty(hidden = true)
    private Long snapshotId;

    //新的零售价
    private BigDecimal newRetailPrice;

    //会员价
    private BigDecimal vipPrice;

    //促销价
    private BigDecimal promotionPrice;

    //最低折扣率
    private BigDecimal minDiscountRate;

    //价格类别
    private Integer priceType;

    //原始价格
    private BigDecimal itemOriginalPrice;

    //会员卡类型
    private Long cardTypeId;

    //扩展信息
    private JSONObject extInfo;

    //备注
    private String remark;

    //商品可用支付方式
    private List<PaymentDetailDTO> usablePayments;

    //打印数量
    private Integer printCount;

    //批次号
    private Long batchCode;

    //定金
    private BigDecimal deposit;

    //商品限制数量
    private Integer itemLimitNum;

    //临时促销标识
    @ApiModelProperty(hidden = true)
    private String tmpPromotionSymbol;
    //折扣标识
    private Integer discountSymbol;

    //支付属性id
    private Long payAttrId;

    //商品促销标识
    private String itemPromotionSymbol;

    //未支付金额
    private BigDecimal unpaidAmount;

    //原始商品名称
    private String originalItemName;

    //是否独立
    private Integer isIndepedent;

    //规格型号
    private String specifications;

    //有效期开始时间
    private String validDateStart;

    //有效期结束时间
    private String validDateEnd;

    //可用的活动记录
    private List<String> usableActivityRecords;

    //可用的支付方式
    private PaymentAcceptAndRejectVO paymentAcceptAndRejectInfos;

    //套装信息
    private List<ItemChannelFullDTO> child;

    //明细
    private List<TmpOrderDetailLineParam> childDetailLines;

    //客户输入的商品编码
    private String inputItemCode;

    //是否虚拟商品
    private Boolean virtualItem;

    //基础商品包装数量
    private BigDecimal basePackageNum ;

    //活动分摊总金额
    private BigDecimal totalActiveApportionAmount;

}
