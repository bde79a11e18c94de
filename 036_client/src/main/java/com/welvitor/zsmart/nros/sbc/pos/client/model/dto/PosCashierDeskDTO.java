/*
 * Carries one POS cashier desk's settings: its network and terminal identity, the store and area
 * it belongs to, its permissions, and its sales, payment and receipt options. Most coded settings
 * pair an Integer with a String holding its readable label. These are plain separate fields, so
 * nothing here keeps a code and its label in step. List-valued settings are held as fastjson
 * JSONArray values with no element type.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields declared below.
 */
@Data
public class PosCashierDeskDTO extends BaseModel {

        /**
         * ip
         */
        private String ip;

        /**
         * 收银台编码
         */
        private String cashierDeskCode;


        /**
         * 门店Id
         */
        private Long storeId;


        /**
         * 门店编号
         */
        private String storeCode;

        /**
         * 门店名称
         */
        private String storeName;


        /**
         * 折扣权限
         */
        private  Integer discountAuth;

        /**
         * Readable label for discountAuth, set separately from the code.
         */
        private String discountAuthDesc;


        /**
         * 退货权限
         */
        private Integer returnAuth;

        /**
         * Label for returnAuth, despite the shorter name.
         */
        private String returnDesc;

        /**
         * 报表权限
         */
        private Integer reportAuth;

        private String reportAuthDesc;

        /**
         * 是否合并交易状态
         */
        private Integer combineTransactionStatus;

        /**
         * Label for combineTransactionStatus.
         */
        private String combineTransactionStatusDesc;

        /**
         * 销售地点
         */
        private String saleAddress;

        /**
         * 销售地点名称
         */
        private String saleAddressName;

        /**
         * 设备类型
         */
        private  Integer deviceType;

        private String deviceTypeDesc;


        /**
         * POS销售类型
         */

        private  Integer salesType;

        private String salesTypeDesc;

        /**
         * Coded setting whose label is carried in molingTypeName.
         */
        private  Integer molingType;

        private String molingTypeName;

        /**
         * 销售组织
         */
        private JSONArray salesGroupOrgId;

        /**
         * 柜台编码
         */
        private JSONArray counterCode;

        /**
         * 支付分组
         */
        private String paymentGroupId;

        /**
         * Label for paymentGroupId; Lombok builds getPaymengGroupName and setPaymengGroupName from
         * the name exactly as spelled.
         */
        private String paymengGroupName;

        /**
         * 商情类型
         */
        private  Integer merchantType;

        private String merchantTypeDesc;

        /**
         * 销售渠道
         */

        private String plaformChannel;

        /**
         * 销售渠道名称
         */

        private String plaformChannelName;

        /**
         * 小票抬头
         */
        private String ticketTitle;


        /**
         * 卖卡权限
         */

        private JSONArray sellCard;

        /**
         * An untyped list like sellCard, so readers must know what element type the filling code
         * put in it.
         */
        private JSONArray simpleCode;

        /**
         * 收银台类型
         */
        private  Integer cashierDeskType;

        /**
         * Label for cashierDeskType.
         */
        private String cashierDeskTypeDesc;

        /**
         * 区域ID
         */
        private Long orgId;

        /**
         * 收银完是否线下并账标识
         */
        private String isunified;

        /**
         * TUSN编号
         */
        private String tusn;

        /**
         * 终端ID
         */
        private String terminalCode;

        //特殊柜台类型名称
        private String specialCounterName;




}
