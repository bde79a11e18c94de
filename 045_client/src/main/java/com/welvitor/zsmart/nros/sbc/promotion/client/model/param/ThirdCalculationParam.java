package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 商品商业计算机组件参数
 *
 */
@Data
public class ThirdCalculationParam {
    //门店id
    @NotNull(message = "NROS-SBC-PROMOTION-0004")
    private Long storeId;
    //渠道id
    @NotNull(message = "NROS-SBC-PROMOTION-0006")
    private Long channelId;
    //会员id
    private Long memberId;
    //会员等级id
    private Long memberLevelId;
    //业务平台传入的补充标识，用于区分业务，如合约
    private String contractCode;
    //商品应付价格
    private BigDecimal paidPrice;
    //业务平台传入的是否预售单
    private Integer isAdvance;
    //会员标签id
    private Long memberTagId;

}
