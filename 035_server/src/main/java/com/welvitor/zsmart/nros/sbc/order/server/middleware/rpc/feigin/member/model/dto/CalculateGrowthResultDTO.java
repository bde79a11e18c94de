/*
 * Lombok result holder of a memberId, a BigDecimal amount, a Long growth and an effDate/expDate
 * pair.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto;

import java.math.BigDecimal;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.Date;

/**
 * 成长值计算结果
 *
 */
@Data
public class CalculateGrowthResultDTO extends BaseModel {

    private Long memberId;

    private BigDecimal amount;

    /**
     * This is a Long, while GrowthSaveForOrderCenterParams.growth is an Integer, so copying
     * between them needs narrowing.
     */
    private Long growth;

    private Date effDate;

    private Date expDate;

}
