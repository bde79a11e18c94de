package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 按供应商商品销售数据汇总
 * */
@Data
public class SupplierSalesDTO {
    //期次
    private String contractNo;
    //供应商编号
    private String supplierCode;
    //销售额
    private BigDecimal salesAmount;
    //销售数量
    private BigDecimal salesQuantity;
    //单品编码
    private String itemCode;
    //单品名称
    private String itemName;
    //单品组织ID
    private Long itemOrgId;
    //单品组织名称
    private String itemOrgName;
    //工厂属性
    private Integer factoryAttr;
}
