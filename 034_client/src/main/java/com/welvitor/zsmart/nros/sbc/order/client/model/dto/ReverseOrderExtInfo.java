package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors for every field, and Serializable lets instances be stored or sent
 * whole. The version field is a Date, not a number, so ordering compares timestamps.
 */
@Data
public class ReverseOrderExtInfo implements Serializable {
    /**
     * memberNumber: 会员号
     */
    private String memberNumber;
    /**
     * memberName: 会员姓名
     */
    private String memberName;
    /**
     * consentTime: 同意时间
     */
    private Date consentTime;
    /**
     * processTime: 处理时间
     */
    private Date processTime;
    /**
     * cancelRefundReason: 取消退款原因
     */
    private String cancelRefundReason;

    /**
     * returnMessage: 退货留言
     */
    private String returnMessage;


    /**
     * refundNum: 退货数量
     */
    private Integer refundNum;

    /**
     * phase: 正逆向处理阶段判断标识
     */
    private String phase;

    /**
     * version: 版本号
     */
    private Date version;

    /**
     * postageBearer: 运费承担
     */
    private String postageBearer;

    /**
     * endTime:结束时间（退单操作完成时间）
     */
    private Date endTime;
    /**
     * initiator: 发起方
     */
    private String initiator;

    /**
     * Unlike its neighbours, phone carries no description; it is a plain String with no format
     * enforced here.
     */
    private String phone;
    /**
     * memberLevel: 会员等级
     * */
    private String memberLevel;
}
