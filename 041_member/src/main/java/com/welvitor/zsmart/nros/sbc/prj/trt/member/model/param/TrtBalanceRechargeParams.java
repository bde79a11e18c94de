package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param;

import lombok.Data;

/**
 * @ClassName: TrtBalanceRechargeParams
 * @Description: 余额充值参数实体
 */
@Data
public class TrtBalanceRechargeParams {
    //会员手机号
    private String phone;

    //充值金额
    private String balance_cash;

    //渠道编码
    private String channel;

    //流水时间
    private String balance_time;

    //业务流水
    private String biz_id;
}
