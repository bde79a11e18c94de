package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param;

import lombok.Data;

/**
 * @ClassName: TrtBalanceConsumeParams
 * @Description: 余额消费参数实体
 */
@Data
public class TrtBalanceConsumeParams {
    //会员手机号
    private String phone;

    //费用总金额
    private String cost_cash;

    //渠道编码
    private String channel;

    //业务流水
    private String biz_id;

    //消费时间
    private String cost_time;
}
