/*
 * Maps a refund record to and from JSON with fastjson, reading and writing most properties under
 * JSON keys that differ from the Java field names; Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 退款单信息实体类
 */
@Data
public class EcReverseOrderOldParam implements Serializable {

     @JSONField(name = "refundNumber")
     private String reverseOrderNo;

     @JSONField(name = "type")
     private Short tradeType;

     @JSONField(name = "originalTradeId")
     private String originalNumber;

     @JSONField(name = "channelId")
     private Long channelId;

     @JSONField(name = "refundFee")
     private BigDecimal amount;

     @JSONField(name = "status")
     private Integer refundStatus;

     @JSONField(name = "applyTime")
     private Date applyTime;

     /**
      * With no JSONField annotation the JSON key stays refundItem, and each element binds as an
      * EcReverseOrderLineOldParam.
      */
     private List<EcReverseOrderLineOldParam> refundItem;
}
