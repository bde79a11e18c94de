/*
 * Carries supplier and contract filter criteria: single values such as contractCode, supplierCode
 * and ccStatusCode sit beside list forms for matching several at once, plus bank-account and
 * business-pattern fields. Lombok's @Data generates accessors, equals, hashCode and toString, and
 * by default its equals and hashCode use only fields declared here, not inherited BaseQuery state.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.util.List;

/**
 * @description: 供应商查询类
 */
@Data
public class SupplierQuery extends BaseQuery {

    /**
     * 合同编码
     */
    private String contractCode;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 供应商编码列表
     */
    private List<String> supplierCodeList;

    /**
     * 合同状态列表
     */
    private List<String> ccStatusCodeList;

    /**
     * 合同编号列表
     */
    private List<String> contractCodeList;

    /**
     * 合同状态编码
     */
    private String ccStatusCode;

    /**
     * 户名
     */
    private String accountName;

    /**
     * 开户行
     */
    private String bankName;

    /**
     * 账号
     */
    private String bankAccount;

    /**
     * 银行类别编码
     */
    private String bankCategoryCode;

    /**
     * 银行类别名称
     */
    private String bankCategoryName;

    /**
     * 经营模式
     */
    private String businessPatternCode;

    /**
     * Java serialization compares this id when reading data back, so it stays fixed while fields
     * change.
     */
    private static final long serialVersionUID = 1L;

}
