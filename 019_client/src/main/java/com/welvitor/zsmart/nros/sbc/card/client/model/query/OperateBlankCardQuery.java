package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Query object for blank card operations.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Getter
@Setter
public class OperateBlankCardQuery extends BaseQuery {

    /**
     * 卡种ID
     */
    @ApiModelProperty(value = "卡种ID")
    private Long cardKindId;
    /**
     * 卡种
     */
    @ApiModelProperty(value = "卡种")
    private String cardKind;
    /**
     * 卡类型ID
     */
    @ApiModelProperty(value = "卡类型ID")
    private Long cardTypeId;
    /**
     * 卡类型
     */
    @ApiModelProperty(value = "卡类型")
    private String cardType;
    /**
     * 面值ID
     */
    @ApiModelProperty(value = "面值ID")
    private Long valueId;
    /**
     * 面值
     */
    @ApiModelProperty(value = "面值")
    private BigDecimal parValue;
    /**
     * 卡数量
     */
    @ApiModelProperty(value = "数量")
    private Long cardSums;
    /**
     * 总数
     */
    @ApiModelProperty(value = "数量")
    private Long sums;
    /**
     * 记录ID
     */
    @ApiModelProperty(value = "记录ID")
    private Long recordId;
    /**
     * 门店ID
     */
    @ApiModelProperty(value = "门店ID")
    private Long orgId;
    /**
     * 空白卡过期时间
     */
    private Date expireDateStamp;
    /**
     * 起始卡号
     */
    private String startNo;
}
