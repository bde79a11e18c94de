/*
 * Holds one supplier contract's validity period, code, signing date and supplier identity as a
 * plain data object with no logic of its own.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all seven fields.
 */
@Data
public class ContractInfoDTO {
    /**
     * 合同生效日期
     */
    private  Date  contractBeginValidity;

    /**
     * 合同失效日期
     */
    private  Date  contractEndValidity;

    /**
     * 合同编码
     */
    private  String  contractCode;

    /**
     * 合同签订日期
     */
    private  Date  contractDate;

    /**
     * 供应商主键
     */
    private Long supplierId;

    /**
     * 供应商名字
     */
    private String  supplierName;


    /**
     * 供应商编码
     */
    private String  supplierCode;
}
