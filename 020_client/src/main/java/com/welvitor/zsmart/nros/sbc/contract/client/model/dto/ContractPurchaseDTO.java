package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * ContractPurchaseDTO 采购合同数据模型
 */
@Data
public class ContractPurchaseDTO extends BaseModel implements Serializable {
	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 1L;

    /**
     * 二级部门ID
     */
    private Long departmentId;

    /**
     * 二级部门编码
     */
    private String departmentCode;

    /**
     * 二级部门名称
     */
    private String departmentName;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 状态名称
     */
    private String ccStatusName;

    /**
     * 状态编码
     */
    private String ccStatusCode;

    /**
     * 是否续租
     */
    private Boolean renewal;

    /**
     * 承租人ID
     */
    private Long supplierId;

    /**
     * 承租人名称
     */
    private String supplierName;

    /**
     * 承租人编码
     */
    private String supplierCode;

    /**
     * 合同主题
     */
    private String theme;

    /**
     * 经营模式名称
     */
    private String businessPatternName;

    /**
     * 经营模式编码
     */
    private String businessPatternCode;

    /**
     * 是否新签
     */
    private Boolean fresh;

    /**
     * 契约类型编码
     */
    private String contractCode;

    /**
     * 合同编码
     */
    private String ccCode;

    /**
     * 版本号
     */
    private Integer version;

    /**
     * 流水号
     */
    private String serialCode;

    /**
     * 主营商品编码
     */
    private String mainCommercialCode;

    /**
     * 主营商品名称
     */
    private String mainCommercialName;

    /**
     * 开始时间
     */
    private Date ccBeginDate;

    /**
     * 结束时间
     */
    private Date ccEndDate;

    /**
     * 有效性
     */
    private String validity;

    /**
     * 契约人
     */
    private String contractor;

    /**
     * 契约时间
     */
    private Date contractDate;

    /**
     * 甲方：是否总部
     */
    private Boolean headquarters;

    /**
     * 甲方：组织ID
     */
    private Long orgId;

    /**
     * 甲方：组织名称
     */
    private String orgName;

    /**
     * 乙方：签约方式
     */
    private String rentModeCode;
}
