/*
 * Carries one order's header fields and its line list as a flat bean that fastjson writes and
 * reads under the exact JSON keys given by each @JSONField, while the Swagger annotations only
 * document the fields and mark the required ones.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString, so adding or renaming a
 * field changes those accessors too.
 */
@Data
public class SyncOrderToPOSParam {

    @ApiModelProperty(value = "业务中台订单ID", required = true)
    @JSONField(name = "OrderID")
    private String OrderID;

    @ApiModelProperty(value = "提货码", required = true)
    @JSONField(name = "PickUpCode")
    private String PickUpCode;

    @ApiModelProperty(value = "门店编号", required = true)
    @JSONField(name = "Subbh")
    private String Subbh;

    @ApiModelProperty(value = "会员编号")
    @JSONField(name = "MemberID")
    private String MemberID;

    @ApiModelProperty(value = "会员手机号", required = true)
    @JSONField(name = "Phone")
    private String Phone;

    /**
     * The example value follows the yyyyMMddHHmmss pattern, so 20190719191212 means 2019-07-19
     * 19:12:12; it is a plain String and nothing here checks the format.
     */
    @ApiModelProperty(value = "下单时间", required = true, example = "20190719191212")
    @JSONField(name = "CreateTime")
    private String CreateTime;

    /**
     * The wire key is "Paytime" with a lower-case t even though the field is PayTime, so the key
     * must stay exactly as written.
     */
    @ApiModelProperty(value = "支付时间", required = true, example = "20190719191212")
    @JSONField(name = "Paytime")
    private String PayTime;

    @ApiModelProperty(value = "完成时间", example = "20190719191212")
    @JSONField(name = "Endtime")
    private String EndTime;

    /**
     * Money fields use BigDecimal so decimal amounts keep their exact value when converted to and
     * from JSON.
     */
    @ApiModelProperty(value = "应缴金额（货到付款时用）", required = true)
    @JSONField(name = "Amount")
    private BigDecimal Amount;

    @ApiModelProperty(value = "实付金额", required = true)
    @JSONField(name = "PayAmount")
    private BigDecimal PayAmount;

    /**
     * The code 0 marks cash on delivery and 1 marks online payment; the other keys use string
     * codes instead.
     */
    @ApiModelProperty(value = "支付方式 0 货到付款 1 在线支付", required = true)
    @JSONField(name = "Paytype")
    private Integer PayType;

    @ApiModelProperty(value = "付款方式 wechat alipay", required = true)
    @JSONField(name = "Paymentid")
    private String Paymentid;

    @ApiModelProperty(value = "支付中心返回交易号", required = true)
    @JSONField(name = "TxnId")
    private String TxnId;

    @ApiModelProperty(value = "订单来源", required = true)
    @JSONField(name = "OrderFrom")
    private String OrderFrom;

    @ApiModelProperty(value = "订单状态")
    @JSONField(name = "Status")
    private String Status;

    @ApiModelProperty(value = "运费", required = true)
    @JSONField(name = "PostFee")
    private BigDecimal PostFee;

    @ApiModelProperty(value = "包装费", required = true)
    @JSONField(name = "PackFee")
    private BigDecimal PackFee;

    @ApiModelProperty(value = "服务费", required = true)
    @JSONField(name = "ServiceFee")
    private BigDecimal ServiceFee;

    @ApiModelProperty(value = "送货方式 (1门店发货 2 客户自提 3电商发货7售药机自提)", required = true)
    @JSONField(name = "TranType")
    private String TranType;

    /**
     * The description requires an address only when TranType is 1, but no check in this class
     * enforces that.
     */
    @ApiModelProperty(value = "收货人地址 TranType=1 时校验必传")
    @JSONField(name = "Address")
    private String Address;

    @ApiModelProperty(value = "收货人电话", required = true)
    @JSONField(name = "RcvPhone")
    private String RcvPhone;

    /**
     * Latitude and longitude are stored as text, not numbers.
     */
    @ApiModelProperty(value = "纬度")
    @JSONField(name = "Lat")
    private String Lat;

    @ApiModelProperty(value = "经度")
    @JSONField(name = "Lng")
    private String Lng;

    @ApiModelProperty(value = "买家备注")
    @JSONField(name = "BuyNotes")
    private String BuyNotes;

    @ApiModelProperty(value = "卖家备注")
    @JSONField(name = "Notes")
    private String Notes;

    /**
     * The order lines are nested as POSItemParam objects under the key "DetailList".
     */
    @ApiModelProperty(value = "订单行列表", required = true)
    @JSONField(name = "DetailList")
    private List<POSItemParam> DetailList;
}
