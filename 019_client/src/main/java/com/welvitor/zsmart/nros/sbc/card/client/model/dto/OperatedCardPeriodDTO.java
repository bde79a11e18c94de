/*
 * Describes one operation on a pre-opened card batch: a number range from startNumber to
 * endNumber, card kind and type, value, counts and amounts, the owning store and org, expiry, and
 * lock and operation-type flags. It can also hold a nested list of the same type as a returned
 * result set. Lombok's @Data generates every accessor, along with equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 预开卡操作信息表 预开卡操作信息表
 * </p>
 */
@Data
public class OperatedCardPeriodDTO extends BaseModel implements Serializable {

    /**
     * Fixed version id, so Java serialization keeps matching streams across compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;


    private Long recordId;

    /**
     * 维护营业
     */
    private String maintainSale;

    /**
     * 开始号码
     */
    private String startNumber;

    /**
     * 结束号码
     */
    private String endNumber;

    /**
     * 卡收支类型
     */
    private String inOut;

    /**
     * 卡种
     */
    private Long cardKindId;

    /**
     * 卡种名称
     */
    private String cardKindName;

    /**
     * 卡类型 Id
     */
    private Long cardTypeId;

    /**
     * 卡类型
     */
    private String cardType;

    /**
     * 面值
     */
    private BigDecimal cardValue;

    /**
     * 卡数量
     */
    private Long cardSums;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 归属营业
     */
    private Long orgId;

    /**
     * 金额
     */
    private BigDecimal cardAmount;

    /**
     * 营业厅CODE
     */
    private String storeCode;

    /**
     * 营业厅Id
     */
    private Long storeId;

    /**
     * 营业厅名字
     */
    private String storeName;

    /**
     * 有效期
     */
    @ApiModelProperty("有效期")
    private Date expireTime;

    /**
     * Integer here, while cardSums above is a Long. Callers converting between the two must allow
     * for the narrower range.
     */
    @ApiModelProperty("卡数量")
    private Integer cardTotalSum;

    @ApiModelProperty("卡金额")
    private BigDecimal cardTotalAmount;

    /**
     * 返回的结果集
     */
    @ApiModelProperty("返回的结果集")
    List<OperatedCardPeriodDTO> operatedCardPeriodDTOList;


    private BigDecimal valueSum;


    private Integer cardSum;

    private Long departmentId;

    private String departmentName;

    private Date auditTime;
    //关联门店表
    private Long gStoreId;

    private String isLock;

    private String operateFunctionType;
}
