/*
 * Holds one row of a card group purchase report, keyed by card kind, card type, face value,
 * settlement date, store and department. For each movement (opening balance, collection,
 * allocation, sale, card change, removal, refund, void, ending balance), it carries a count and an
 * amount. Counts are Integer and amounts are BigDecimal, so an unset figure stays null rather than
 * zero.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class CardGroupPurchaseReportParam extends BaseModel {

    /**
     * 卡种名称
     */
    private String cardKindName;
    /**
     * 卡种ID
     */
    private Long cardKindId;
    /**
     * 卡类型名称
     */
    private String cardTypeName;

    /**
     * 卡类型ID
     */
    private Long cardTypeId;

    /**
     * 面值
     */
    private BigDecimal cardValue;
    /**
     * 结算日期
     */
    private Date settleDate;

    /**
     * 期初结存数量
     */
    private Integer beginBalanceQuantity;

    /**
     * 期初结存金额
     */
    private BigDecimal beginBalanceAmount;

    /**
     * 收卡数量
     */
    private Integer collectQuantity;
    /**
     * 收卡金额
     */
    private BigDecimal collectAmount;

    /**
     * 下拨数量
     */
    private Integer allocationQuantity;

    /**
     * 下拨金额
     */
    private BigDecimal allocationAmount;

    /**
     * 销售数量
     */
    private Integer saleQuantity;

    /**
     * 销售金额
     */
    private BigDecimal saleAmount;

    /**
     * 换卡数量
     */
    private Integer changedCardQuantity;

    /**
     * 换卡金额
     */
    private BigDecimal changedCardAmount;

    /**
     * 带板卡数量
     */
    private Integer andRemoveCardQuantity;

    /**
     * 带板卡金额
     */
    private BigDecimal andRemoveCardAmount;

    /**
     * 退卡数量
     */
    private Integer refundQuantity;
    /**
     * 退卡金额
     */
    private BigDecimal refundAmount;

    /**
     * 作废数量
     */
    private Integer abandonQuantity;

    /**
     * 作废金额
     */
    private BigDecimal abandonAmount;

    /**
     * 期末结存数量
     */
    private Integer endingBalanceQuantity;

    /**
     * 期末结存金额
     */
    private BigDecimal endingBalanceAmount;
    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 门店ID
     */
    private Long storeId;

    /**
     * 门店名称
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
     * 备注
     */
    private String remark;

    /**
     * ZSMART机构ID
     */
    private Long orgId;

}
