package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over all fields. gmtCreate is public while the
 * rest are private, so it can also be set directly. Point counts are nullable Integer, so unboxing
 * an unset value throws.
 */
@Data
public class PointRecordVO {

    //会员id
    private Long memberId;
    //积分类型
    private String pointType;
    //积分
    private Integer point;
    //已用积分
    private Integer usedPoint;
    //剩余积分
    private Integer leftPoint;
    //生成积分的订单号
    private String bizOrder;
    //关联业务订单号
    private String linkBizOrder;
    //生效时间
    private Date effDate;
    //失效时间
    private Date expDate;
    //描述
    private String description;
    //渠道
    private String channel;
    //金额
    private Long amount;
    //生成时间
    public Date gmtCreate;
    //外部交易流水
    private String orderIdOut;
}
