package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param;

import lombok.Data;

/**
 * @ClassName: TrtPrivilegeCardRechargeParams
 * @Description: 特权充值参数实体
 */
@Data
public class TrtPrivilegeCardRechargeParams {
    //会员手机号
    private String phone;

    //卡编码
    private String card_code;

    //渠道编码
    private String channel;

    //购卡时间
    private String buy_time;

    //自定义流水ID
    private String biz_id;

}
