package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param;

import lombok.Data;

/**
 * @ClassName: TrtBalanceRefundMoneyParams
 * @Description: 余额退款参数实体
 */
@Data
public class TrtBalanceRefundMoneyParams {
    //会员手机号
    private String phone;

    //退款金额
    private String balance_cash;

    //渠道编码
    private String channel;

    //退款时间
    private String balance_time;

    //申请业务流水
    private String biz_id;

    //退款业务流水
    private String refundBizId;

}
