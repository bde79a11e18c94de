package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 库存保管帐视图实体
 *
 */
@Data
@EqualsAndHashCode(callSuper=false)
public class StockCustodialAccountParam extends BaseModel {

    /**
     * 卡片ID
     */
    private Long cardTypeId;
    /**
     * 卡片名称
     */
    private String cardType;
    /**
     * 责任人ID
     */
    private Long keeperId;
    /**
     * 责任人名称
     */
    private String keeper;
    /**
     * 仓库ID
     */
    private Long storeId;
    /**
     * 仓库名称
     */
    private String storeName;
    /**
     * 部门ID
     */
    private Long departmentId;
    /**
     * 部门名称
     */
    private String departmentName;
    /**
     * 卡片面值
     */
    private BigDecimal cardValue;
    /**
     * 期末库存量
     */
    private Long storeSum;
    /**
     * 次月入账量
     */
    private Long clamSumIn;
    /**
     * 次月入账金额
     */
    private BigDecimal clamAmountIn;
    /**
     * 返退入账量
     */
    private Long retreatSumIn;
    /**
     * 返退入账金额
     */
    private BigDecimal retreatAmountIn;
    /**
     * 次月换卡入账量
     */
    private Long replaceReturnSum;
    /**
     * 次月换卡入账金额
     */
    private BigDecimal replaceReturnAmount;
    /**
     * 次月换卡出账量
     */
    private Long replaceSaleSum;
    /**
     * 次月换卡出账金额
     */
    private BigDecimal replaceSaleAmount;
    /**
     * 上月出帐量
     */
    private Long saleSum;
    /**
     * 上月出帐金额
     */
    private BigDecimal saleAmount;
    /**
     * 上月已入账量
     */
    private Long returnSaleSum;
    /**
     * 上月已入账金额
     */
    private BigDecimal returnSaleAmount;
    /**
     * 换卡入账量
     */
    private Long exchangeCardSum;
    /**
     * 换卡入账金额
     */
    private BigDecimal exchangeCardAmount;
    /**
     * 换卡出账量
     */
    private Long exchangeCardSaleSum;
    /**
     * 换卡出账金额
     */
    private BigDecimal exchangeCardSaleAmount;
    /**
     * 公司作废量
     */
    private Long invalidSum;
    /**
     * 公司作废金额
     */
    private BigDecimal invalidAmount;
    /**
     * 个人作废量
     */
    private Long personInvalidSum;
    /**
     * 个人作废金额
     */
    private BigDecimal personInvalidAmount;
    /**
     * 盘亏处理量
     */
    private Long countDeficitSum;
    /**
     * 盘亏处理金额
     */
    private BigDecimal countDeficitAmount;
    /**
     * 调拨出账量
     */
    private Long allocateOutSum;
    /**
     * 调拨出账金额
     */
    private BigDecimal allocateOutAmount;
    /**
     * 调拨入账量
     */
    private Long allocateInSum;
    /**
     * 调拨入账金额
     */
    private BigDecimal allocateInAmount;
    /**
     * 建账量
     */
    private Long buildSum;
    /**
     * 建账金额
     */
    private BigDecimal buildAmount;
    /**
     * 地州ID
     */
    private Long orgId;
    /**
     * 次月出帐量
     */
    private Long clamSumOut;
    /**
     * 次月出帐金额
     */
    private BigDecimal clamAmountOut;
    /**
     * 次月返退出账量
     */
    private Long retreatSumOut;
    /**
     * 次月返退出账金额
     */
    private BigDecimal retreatAmountOut;
}
