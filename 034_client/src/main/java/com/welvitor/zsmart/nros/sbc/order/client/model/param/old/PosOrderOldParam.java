/*
 * Holds one POS order as a flat, serializable parameter object that fastjson fills from JSON or
 * writes back to JSON. Buyer, delivery, invoice, payment and store details sit in scalar fields,
 * and the order's lines are kept as a list of PosOrderItemOldParam. Where a field carries
 * @JSONField, the JSON key differs from the Java name, so a JSON "totalFee" lands in totalAmount
 * and "storeId" in storeCode. The class holds no logic of its own; Lombok generates its accessors,
 * toString, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok's equals and hashCode cover every field, listItem included, so two instances are equal
 * only when all values and item lists match. Because the setters make the object mutable, changing
 * a field after it is stored in a hash-based set or map changes its hash. Amounts and counts are
 * Long and times are plain Strings, so no format check or conversion happens here, and a key
 * missing from the JSON leaves its field null.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class PosOrderOldParam implements Serializable {

    //收货地址
    private String address;

    //vat银行账号
    @JSONField(name = "bankAccount")
    private String vatBankAccount;

    //买家备注
    private String buyerMemo;

    //渠道id
    private Long channelId;

    //区县
    @JSONField(name = "cityAreaName")
    private String area;

    //城市
    @JSONField(name = "cityName")
    private String city;

    //收货人姓名
    private String consignee;

    //优惠券id
    @JSONField(name = "couponCode")
    private Long couponId;

    //优惠券金额
    @JSONField(name = "couponFee")
    private Long couponAmt;

    //送货方式
    private String deliveryType;

    //折扣金额
    private Long discountFee;

    //折扣备注
    private String discountMemo;

    //结束时间
    private String endTime;

    //快递费用
    private Long expressCost;

    //快递单号
    private String expressNumber;

    //导购员
    @JSONField(name = "guideId")
    private String shoppingGuider;

    //vat开票银行
    @JSONField(name = "invoiceBank")
    private String vatBankName;

    //vat联系方式
    @JSONField(name = "invoiceContact")
    private String vatTelphone;

    //是否开发票
    private String invoiceFlag;

    //发票抬头
    private String invoiceTitle;

    //发票类型
    private Integer invoiceType;

    //物流公司名称
    @JSONField(name = "logistic")
    private String logisticName;

    //会员号
    @JSONField(name = "memberAccount")
    private String memberNumber;

    //联系电话
    private String mobile;

    //总件数
    @JSONField(name = "num")
    private Long totalCount;

    //下单日期
    private String orderDate;

    //原单号
    @JSONField(name = "originalTradeId")
    private String originalNumber;

    //付款时间
    private String payTime;

    //实付金额
    private Long payment;

    //支付方式
    private Long paymentType;

    //订单渠道
    private Integer platFormCode;

    //使用积分
    private Long pointDeduction;

    //省份名称
    @JSONField(name = "provinceName")
    private String province;

    //Vat公司地址
    @JSONField(name = "registeredAddress")
    private String vatCompanyAddress;

    //订单状态
    @JSONField(name = "salesOrderStatus")
    private Integer tradeStatus;

    //订单类型
    @JSONField(name = "salesOrderType")
    private String salesOrderType;

    //寄货码
    private String sendCode;

    //流水号
    private String serialNumber;

    //自提日期
    private String sinceDate;

    //自提售药机
    private String sinceDrugMachine;

    //自提时间
    private String sinceTime;

    //门店编码
    @JSONField(name = "storeId")
    private String storeCode;

    //vat纳税人识别号
    @JSONField(name = "taxpayerIdentificationNumber")
    private String invoiceTaxNo;

    //联系电话 市话
    private String telephone;

    //付款截止时间
    private String timeLimit;

    //总金额
    @JSONField(name = "totalFee")
    private Long totalAmount;

    //交易Json
    private String tradeJson;

    //邮编
    private String zipCode;

    //POS订单详情
    private List<PosOrderItemOldParam> listItem;

}
