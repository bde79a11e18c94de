package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 自营核销DTO
 *
 */
@Data
public class OwnVerifyDTO {

    /** 合同号**/
    private String contractNo;

    /** 抵扣税点 **/
    private BigDecimal deductTax;

    /** 门店ID **/
    private Long storeId;

    /** 门店名称 **/
    private String storeName;

    /** 商品组织ID **/
    private Long itemOrgId;

    /** 商品组织名称 **/
    private String itemOrgName;

    /** 货柜ID **/
    private Long bunkId;

    /** 货柜编码 **/
    private String bunkCode;

    /** 货柜名称 **/
    private String bunkName;

    /** 供应商编码 **/
    private String supplierCode;

    /** 供应商名称 **/
    private String supplierName;

    /** 客户优惠金额 **/
    private BigDecimal discountAmount;

    /** 销售金额 **/
    private BigDecimal salesAmount;

    /** 销售调整金额 **/
    private BigDecimal adjustAmount;

    /** 品牌编码 **/
    private String itemBrandCode;

    /** 品牌名称 **/
    private String itemBrandName;



}
