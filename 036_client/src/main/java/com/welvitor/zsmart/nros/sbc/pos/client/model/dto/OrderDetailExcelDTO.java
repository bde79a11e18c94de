/*
 * Describes one order line as a spreadsheet row for EasyExcel import or export. Each annotated
 * field is bound to the column whose zero-based index it names, and the annotation's value text is
 * the header. Lombok's @Data supplies the accessors the library uses to read and fill fields. The
 * Jackson and Spring date annotations let the same object also travel as JSON or as bound request
 * parameters.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * unannotated one. The lowest annotated index is 1, so no field is bound to column 0.
 */
@Data
public class OrderDetailExcelDTO extends BaseRowModel implements Serializable {

    /**
     * index=代表序号，value==代表执行的属性名称
     */
    @ExcelProperty(index = 1,value = "主订单号")
    private String orderNo;

    private String parentOrderLineNo;


    @ExcelProperty(index = 2,value = "订单行号")
    private String orderLineNo;

    @ExcelProperty(index = 3,value = "商品代码")
    private String itemCode;

    @ExcelProperty(index = 4,value = "商品SKU编码")
    private String itemSku;

    @ExcelProperty(index = 5,value = "商品条码")
    private String itemBarCode;

    @ExcelProperty(index = 6,value = "商品经营组织ID（销售部门)")
    private Long itemOrgId;

    @ExcelProperty(index = 7,value = "商品经营组织名称（销售部门）")
    private String itemOrgName;

    @ExcelProperty(index = 8,value = "商品品牌ID")
    private Long itemBrandId;

    @ExcelProperty(index = 9,value = "商品品牌")
    private String itemBrandName;

    @ExcelProperty(index = 10,value = "商品品类ID")
    private Long itemCategoryId;

    @ExcelProperty(index = 11,value = "商品品类")
    private String itemCategoryName;

    @ExcelProperty(index = 12,value = "商品名称")
    private String itemName;

    @ExcelProperty(index = 13,value = "商品销售的包装单位")
    private String packageUnit;

    @ExcelProperty(index = 14,value = "商品原始单价(单个商品)")
    private BigDecimal originalPrice;

    @ExcelProperty(index = 15,value = "折扣金额")
    private BigDecimal discount;

    @ExcelProperty(index = 16,value = "实际销售价格(单个)")
    private BigDecimal actualSalePrice;

    @ExcelProperty(index = 17,value = "原始销售金额(原始单价*数量)")
    private BigDecimal originalSaleAmount;

    @ExcelProperty(index = 18,value = "实际销售金额(实际销售单价*数量)")
    private BigDecimal actualSaleAmount;

    @ExcelProperty(index = 19,value = "商品最小单位")
    private String stockUnit;

    @ExcelProperty(index = 20,value = "包装库存数量")
    private Integer packageStockNum;

    @ExcelProperty(index = 21,value = "退货数量")
    private Integer refundItemNum;

    /**
     * The indexes jump from 21 straight to 33 here. Columns 22 to 32 are declared further down,
     * starting at bunkName. Sheet layout follows the index values, not declaration order, so
     * bunkId (42) is the last column and bunkName (22) directly follows refundItemNum (21).
     */
    @ExcelProperty(index = 33,value = "含税进价")
    private BigDecimal includeTaxPurchasingPrice;

    //购买时商品的税率
    @ExcelProperty(index = 34,value = "商品税率")
    private BigDecimal tax;

    @ExcelProperty(index = 35,value = "扣率")
    private BigDecimal deductTax;

    @ExcelProperty(index = 36,value = "商品类型：1、称重商品，2、组合商品，3、单品，4、赠品，5、换购商品")
    private Integer itemType;

    @ExcelProperty(index = 37,value = "订单行状态")
    private Integer orderLineStatus;


    @ExcelProperty(index = 38,value = "供应商ID")
    private Long supplierId;

    @ExcelProperty(index = 39,value = "供应商名称")
    private String supplierName;

    @ExcelProperty(index = 40,value = "合同ID")
    private Long contractId;

    @ExcelProperty(index = 41,value = "合同号")
    private String contractNo;

    @ExcelProperty(index = 42,value = "铺位ID")
    private Long bunkId;

    @ExcelProperty(index = 22,value = "铺位名称")
    private String bunkName;

    @ExcelProperty(index = 23,value = "是否参加保底：0不参加，1参加")
    private Byte minimumFlag;


    @ExcelProperty(index = 24,value = "销项税率")
    private BigDecimal salesTaxRate;

    @ExcelProperty(index = 25,value = "进项税率")
    private BigDecimal purchaseTaxRate;

    //关联商品SKU快照信息ID
    @ExcelProperty(index =26,value = "快照ID")
    private Long snapshotId;

    @ExcelProperty(index =27,value = "POS流水号")
    private String outSourceOrderNo;


    @ExcelProperty(index = 28,value = "收银员编码")
    private String cashierCode;

    @ExcelProperty(index = 29,value = "收款台编码")
    private String posCode;

    @ExcelProperty(index = 30,value = "导购员编码")
    private String salesmanCode;

    /**
     * Jackson and Spring share one pattern: 24-hour time to the second, with no zone field.
     * Without an explicit timezone attribute, Jackson formats the Date in UTC by default.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ExcelProperty(value = "下单时间", index = 31)
    private Date orderTime;


    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ExcelProperty(value = "支付时间", index = 32)
    private Date paymentTime;

}
