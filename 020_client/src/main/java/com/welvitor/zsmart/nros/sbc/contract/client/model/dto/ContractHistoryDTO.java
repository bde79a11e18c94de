package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * ContractHistoryDTO 合同历史数据模型
 */
@Data
public class ContractHistoryDTO extends BaseModel implements Serializable {
	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 1L;

    /**
     * 版本号
     */
    private Integer version;

    /**
     * 开始时间
     */
    private Date ccBeginDate;

    /**
     * 结束时间
     */
    private Date ccEndDate;

    /**
     * 申请人
     */
    private String applicant;

    /**
     * 申请人编码
     */
    private String applicationCode;

    /**
     * 审批时间
     */
    private Date auditorDate;

    /**
     * 类型
     */
    private String type;

    /**
     * 申请表单ID
     */
    private Long applicationId;

    /**
     * 流水号
     */
    private String serialCode;
}
