/*
 * Plain Lombok data holder for a refund request: top-level serials, reason and signature fields,
 * plus nested operator and payer attributes and a list of per-channel refund entries.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import java.util.List;

import lombok.Data;

@Data
public class RefundOrderParam {

    private String refundUserSerial;    //退款流水ID
    private String paySerialId;            //订单主流水ID(退)
    private String notifyUrl;            //异步通知地址(退)
    private String refundReason;        //退款原因
    private String sign;                //签名
    private String signType;            //签名算法
    private OperAttrStruct operAttrStruct;
    private PayUserAttr payUserAttr;
    /**
     * Holds one entry per refund channel; nothing here stops the list being null or empty.
     */
    private List<RefundAssemblyAttr> refundAssemblyAttrList;

    @Data
    public static class RefundAssemblyAttr {
        private Integer payMethodId;        //退款渠道
        /**
         * Amounts are whole fen, so 12.50 yuan is stored as 1250; refundFee uses the same unit.
         */
        private Integer totalAmount;        //原总金额(单位:分)
        private String refundChannelSerial; //三方退款流水
        private String operSerialId;        //交易流水ID
        private Integer refundFee;          //退款金额(单位:分)
    }

    @Data
    public static class PayUserAttr {
        private Integer storeCode;          //商户号
        private Integer appId;
        private String payUserSerial;       //商户交易流水ID
    }

    @Data
    public static class OperAttrStruct {
        private Integer staffId;    //员工ID
        private Integer operOrgId;  //操作归属组织ID
        /**
         * Kept as a raw string, with no format enforced here.
         */
        private String operTime;    //操作时间
        private String operPost;    //操作岗位
    }
}
