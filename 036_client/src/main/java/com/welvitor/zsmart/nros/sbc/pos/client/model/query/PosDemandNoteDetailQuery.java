/*
 * Carries the filter and value fields for querying remittance bill detail lines, and extends
 * BaseQuery so the shared query fields come along. Lombok generates the getters, setters, toString
 * and equals/hashCode. Because callSuper is not set, two queries whose own fields match compare
 * equal even when their inherited fields differ. The single billNo and the billNos list sit side
 * by side, so either one bill or several can be named.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Description:交款单明细数据入参
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PosDemandNoteDetailQuery extends BaseQuery implements Serializable {

    /**
     * 交款单据编号
     */
    private String billNo;

    /**
     * 支付方式编号
     */
    private String paymentCode;

    /**
     * 支付方式名称
     */
    private String paymentName;

    /**
     * 支付渠道id
     */
    private Long paymentChannelId;

    /**
     * 支付渠道名称
     */
    private String paymentChannelName;

    /**
     * 交易时间
     */
    private Date saleDate;

    /**
     * 实收金额
     */
    private BigDecimal actualAmount;

    /**
     * 营业额
     */
    private BigDecimal salesAmount;

    /**
     * 手续费
     */
    private BigDecimal serviceCharge;

    /**
     * 实收营业额(收款金额)
     */
    private BigDecimal netAmount;

    /**
     * 笔数
     */
    private Integer tradeCount;

    /**
     * 确认金额
     */
    private BigDecimal confirmAmount;

    /**
     * 差异金额
     */
    private BigDecimal differenceAmount;

    /**
     * 确认人编码
     */
    private String confirmUserCode;

    /**
     * 确认人名称
     */
    private String confirmUserName;

    /**
     * 确认时间
     */
    private Date confirmTime;

    /**
     * 差异类型
     */
    private Integer errorType;

    /**
     * 多个交款单id
     */
    private List<String> billNos;

    /**
     * 门店编码
     */
    private Long orgId;

    /**
     * batchNo is a plain String with no format rule or validation. It still takes part in equals,
     * hashCode and toString like the fields above.
     */
    private String batchNo;

}
