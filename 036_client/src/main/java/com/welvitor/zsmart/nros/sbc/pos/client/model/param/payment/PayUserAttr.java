package com.welvitor.zsmart.nros.sbc.pos.client.model.param.payment;

import lombok.Data;

/**
 * 付款用户信息结构
 */
@Data
public class PayUserAttr {

    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 门店ID
     */
    private Integer storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 收银台代码
     */
    private String cashierDeskCode;

    /**
     * APPID
     */
    private String appId;

    /**
     * pay_user_serial 付款用户凭证
     */
    private String payUserSerial;


    /**
     * pay_user_serial_extra 付款用户凭证附加信息
     */
    private String payUserSerialExtra;
}
