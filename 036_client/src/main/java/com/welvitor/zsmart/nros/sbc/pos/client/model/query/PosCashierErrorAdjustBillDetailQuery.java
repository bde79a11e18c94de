package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单调账信息数据类QUERY
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class PosCashierErrorAdjustBillDetailQuery extends BaseQuery {

    /**
     * 销售订单号
     */
    private String billNo;

    /**
     * 收款员编号
     */
    private String cashierUserCode;

    /**
     * 收款员名称
     */
    private String cashierUserName;

    /**
     * 日结日期
     */
    private Date errorAcountDate;

    /**
     * 原缴款代码
     */
    private String originalPaymentCode;

    /**
     * 原缴款名称
     */
    private String originalPaymentName;

    /**
     * 原缴款应收
     */
    private BigDecimal originalAdjustAmount;

    /**
     * 调账缴款代码
     */
    private String adjustPaymentCode;

    /**
     * 调账缴款名称
     */
    private String adjustPaymentName;

    /**
     * 调账应收
     */
    private BigDecimal adjustAmount;

    /**
     * 调账原因
     */
    private String adjustReason;
}
