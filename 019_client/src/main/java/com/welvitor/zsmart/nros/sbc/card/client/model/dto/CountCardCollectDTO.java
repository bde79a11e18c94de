/*
 * Carries one row of a card stock-count summary: identifying data for a card batch, kind, type,
 * keeper, store and department, plus per-item and total tallies of stock, counted quantity,
 * difference and amount. Lombok @Data generates accessors, equals, hashCode and toString. The
 * class holds no logic, so every value, totals included, is set from outside.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 汇总统计实体类
 */
@Data
public class CountCardCollectDTO extends BaseModel {
    private Long cardBatchId;
    /**
     * Kind and type each travel as an id and a display name; keep both halves consistent when
     * setting either.
     */
    private Long cardKindId;
    private String cardKindName;
    private Long cardTypeId;
    private String cardType;
    /**
     * Balance is a BigDecimal, but the amount tallies below are Integer, so moving values between
     * them needs explicit scaling or rounding.
     */
    private BigDecimal balance;
    private Date expireDate;
    private String checkFlag;
    private String checkStatus;
    private Long cardValue;
    private String cardNumber;
    private String state;
    private Long keeperId;
    private String keeper;
    private Integer orgId;
    private String storeCode;
    private Long storeId;
    private String storeName;
    private Long departmentId;
    /**
     * The tally fields below start at 0, not null, so an unfilled row still reports zero counts
     * and amounts.
     */
    private String departmentName;
    /** 库存单项数量 */
    @ApiModelProperty("库存数量")
    private Integer storeSums = 0;
    /** 合计库存数量 */
    @ApiModelProperty("合计库存数量")
    private Integer totalStoreSums = 0;
    /** 库存金额 */
    @ApiModelProperty("库存金额")
    private Integer storeAmount = 0;
    /** 合计库存金额 */
    @ApiModelProperty("合计库存金额")
    private Integer totalStoreAmount = 0;
    /** 实盘单项数量 */
    @ApiModelProperty("实盘数量")
    private Integer countSums = 0;
    /** 合计盘点数量 */
    @ApiModelProperty("合计实盘数量")
    private Integer totalCountSums = 0;
    /** 实盘金额*/
    @ApiModelProperty("实盘金额")
    private Integer countAmount = 0;
    /** 合计实盘金额 */
    @ApiModelProperty("合计实盘金额")
    private Integer totalCountAmount = 0;
    /** 差异数量 */
    @ApiModelProperty("差异数量")
    private Integer differNum = 0;
    /** 合计差异数量 */
    @ApiModelProperty("合计差异数量")
    private Integer totalDifferNums = 0;
    /** 差异金额 */
    @ApiModelProperty("差异金额")
    private Integer differAmount = 0;
    /** 合计差异金额 */
    @ApiModelProperty("合计差异金额")
    private Integer totalDifferAmount = 0;
    /** 总合计数量 */
    @ApiModelProperty("总合计数量")
    private Integer totalSums = 0;

}
