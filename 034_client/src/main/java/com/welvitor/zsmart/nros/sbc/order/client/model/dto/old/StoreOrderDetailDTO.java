package com.welvitor.zsmart.nros.sbc.order.client.model.dto.old;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.Date;

@Data
public class StoreOrderDetailDTO extends BaseModel {

    /**
     * 第三方平台订单号   Y
     */
    private String originalTradeId;

    /**
     * 付款流水号 Y <br>
     */
    private String sellerPayNo;

    /**
     * 付款时间 <br>
     */
    private java.util.Date payTime;

    /**
     * 导购员ID <br>
     */
    private Long guide;

    /**
     * sku编码 外部供货方商编 <br>
     */
    private String skuCode;

    /**
     * sku名称 <br>
     */
    private String skuName;

    /**
     * 购买数量 <br>
     */
    private Long amount;

    /**
     * 商品单价 <br>
     */
    private Long goodsPrice;

    /**
     * 付款金额 <br>
     */
    private Long payment;

    /**
     * 支付方式 <br>
     */
    private Long paymentType;

    /**
     * 门店编码 <br>
     */
    private Long storeName;

    /**
     * 分销商会员编码 <br>
     */
    private Long buyerNick;

    /**
     * 收货人 <br>
     */
    private Long consignee;

    /**
     * 订单来源 <br>
     */
    private Integer orderSource;



}
