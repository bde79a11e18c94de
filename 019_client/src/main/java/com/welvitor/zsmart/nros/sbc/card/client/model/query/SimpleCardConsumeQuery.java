/*
 * Carries the criteria and details of one card consumption: the card and its primary card, the
 * receipt and order it belongs to, the amount and balance, the operator, cashier desk, store and
 * department, and the settlement serial with its related serial for forward or reverse payment.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString, so the class holds
 * no logic of its own. Only six fields carry @ApiModelProperty text for the Swagger docs.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 简易卡消费查询条件
 */
@Data
public class SimpleCardConsumeQuery extends BaseQuery {

    /**
     * 卡号
     */
    @ApiModelProperty(value = "卡号")
    private String cardNo;

    /**
     * 票据主键
     */
    private Long receiptsId;

    /**
     * 单据编号
     */
    private String receiptsDocNo;

    /**
     * 消费金额
     */
    private BigDecimal consumeAmount;

    /**
     * 操作员id
     */
    private Long operateId;

    /**
     * 操作员
     */
    private String operator;

    /**
     * 收款台id
     */
    @ApiModelProperty(value = "收款台id")
    private Long cashierDeskId;

    /**
     * 收款台号
     */
    @ApiModelProperty(value = "收款台号")
    private String cashierDeskCode;

    /**
     * 小票号
     */
    @ApiModelProperty(value = "小票号")
    private String receiptNumber;

    /**
     * 机构id
     */
    private Long orgId;


    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 门店id
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 部门id
     */
    private Long departmentId;

    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 余额
     */
    private BigDecimal balance;


    /**
     * 交易类型
     */
    private String consumeType;

    /**
     * 主卡
     */
    private String primaryCardNo;

    /**
     * 交易方式
     */
    private String handleType;
    /**
     * 交易方式名称
     */
    private String handleTypeName;

    /**
     * 收银结算流水
     */
    private String payUserSerial;

    /**
     * 相关收银结算流水
     */
    private String relatedPayUserSerial;

    /**
     * 支付方向（1.正向，2.逆向）
     */
    @ApiModelProperty(value = "支付方向（1.正向，2.逆向）")
    private Integer paymentDirection;

    /**
     * 小订单号(正向或者逆向)
     */
    @ApiModelProperty(value = "小订单号(正向或者逆向)")
    private String orderNo;

    /**
     * Pinned to 1 so that adding fields does not change the serialization version when instances
     * are serialized.
     */
    private static final long serialVersionUID = 1L;
}
