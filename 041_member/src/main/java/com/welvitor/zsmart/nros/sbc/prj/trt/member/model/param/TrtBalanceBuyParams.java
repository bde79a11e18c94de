package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param;

import lombok.Data;

/**
 * @ClassName: TrtBalanceBuyParams
 * @Description: 余额购卡参数实体
 */
@Data
public class TrtBalanceBuyParams {
    //会员手机号
    private String phone;

    //费用总金额
    private String cost_cash;

    //卡编码
    private String card_code;

    //渠道编码
    private String channel;

    //消费时间
    private String cost_time;

    //业务流水
    private String biz_id;
}
