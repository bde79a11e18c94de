/*
 * Carries contract query criteria on top of BaseQuery. Single-value fields cover the contract
 * code, supplier, brand, organization and prepayment method. List fields let one query match
 * several contract ids, codes, statuses, business patterns, departments or organizations at once.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields. The
 * generated equals and hashCode ignore fields inherited from BaseQuery.
 */
@Data
public class ItemInventoryQuery extends BaseQuery {

    /**
     * A fixed version id for Java serialization, which stays the same when fields are added or
     * removed.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 合同编号
     */
    private String contractCode;

    /**
     * 合同编号模糊查询
     */
    private String contractCodeFuzzy;

    /**
     * 最新版本
     */
    private Boolean latestVersion;

    /**
     * 履约状态： true: 保持最新履约状态 false:不保持最新履约状态
     */
    private Boolean fresh;

    /**
     * 商品编码
     */
    private String mainCommercialCode;

    /**
     * 采购经理
     */
    private Long departmentId;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 经营模式
     */
    private List<String> businessPatternCodeList;

    /**
     * 合同状态
     */
    private List<String> ccStatusCode;

    /**
     * 采购部
     */
    private Long orgId;

    /**
     * 采购部
     */
    private String orgName;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 品牌编码
     */
    private String brandCode;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 商品主题
     */
    private String theme;

    /**
     * 预付款方式编码
     */
    private String prepaidWayCode;

    /**
     * 预付款方式编码列表
     */
    private List<String> prepaidWayCodeList;

    /**
     * 采购经理
     */
    private List<Long> departmentIdList;

    /**
     * Contract ids, with no initializer, so this list stays null until a caller sets it.
     */
    private List<Long> contractIdList;

    /**
     * List form of contractCode, for matching several contract codes in one query.
     */
    private List<String> contractCodeList;

    /**
     * 采购部
     */
    private List<Long> orgIdList;

}
