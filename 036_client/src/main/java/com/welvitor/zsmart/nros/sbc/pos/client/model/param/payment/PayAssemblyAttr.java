/*
 * Describes one aggregated payment: channel type, channel serial, method, receivable and received
 * amounts, completion time, assembly serial and item details.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.payment;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Item details are untyped maps, so keys and value types are unchecked here; Lombok equals
 * compares them entry by entry.
 */
@Data
public class PayAssemblyAttr {

    /**
     * 支付渠道大类（个人账户和聚合二维码区分大小)
     */
    private String payChannelTypeId;
    /**
     * 支付渠道流水号
     */
    private String payChannelSerial;
    /**
     * 支付方式
     */
    private String payMethodId;
    /**
     * 应收金额
     */
    private Integer sendAmount;
    /**
     * 实收金额
     */
    private Integer realAmount;
    /**
     * 完成时间
     */
    private String timeEnd;
    /**
     * 聚合收款支付流水
     */
    private Long assemblyPaySerialId;
    /**
     * 产品细项
     */
    private List<Map<String, Object>> data;

}
