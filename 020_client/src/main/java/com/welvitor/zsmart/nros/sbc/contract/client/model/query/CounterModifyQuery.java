package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 *<p>Description：更改共用属性的业务类</p>
 */
@Data
public class CounterModifyQuery extends BaseQuery implements Serializable {

    /**
     * 专柜ID
     */
    private String counterId;

    /**
     * 专柜编码
     */
    private String counterCode;

    /**
     * 专柜名称
     */
    private String counterName;

    /**
     * 原占地面积
     */
    private BigDecimal originalCoveredArea;

    /**
     * 现占地面积
     */
    private BigDecimal currentCoveredArea;

    /**
     * 原使用面积
     */
    private BigDecimal originalUsableArea;

    /**
     * 现使用面积
     */
    private BigDecimal currentUsableArea;

    /**
     * 来源
     */
    private String source;

    /**
     * 当前版本
     */
    private Integer version;

    /**
     * 当前流水号
     */
    private String serialCode;

    /**
     * 合同编号
     */
    private String contractCode;

    /**
     * 变动用户id
     */
    private Long variationUserId;

    /**
     * 变动时间
     */
    private Date variationDate;

    /**
     * 归属组织id
     */
    private Long orgId;

    /**
     * 归属组织名称
     */
    private String orgName;

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;
}
