/*
 * Lombok result holder of a memberId, a BigDecimal amount, an Integer point and an effDate/expDate
 * pair.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto;

import java.math.BigDecimal;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.Date;

/**
 * 积分计算结果
 *
 */
@Data
public class CalculatePointResultDTO extends BaseModel {

    private Long memberId;

    private BigDecimal amount;

    /**
     * An Integer, like point in PointForOrderCenterParams and PointParams, so it copies over
     * unchanged.
     */
    private Integer point;

    private Date effDate;

    private Date expDate;

}
