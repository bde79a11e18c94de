package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param;

import lombok.Data;

/**
 * @Classname TrtPointUpdateParams
 * @Description 积分调减参数类
 */
@Data
public class TrtPointUpdateParams {
    //会员手机号
    private String phone;

    //调减积分
    private String calType;

    //调减时间
    private String exchangeTime;

    //兑换积分数
    private String exchangPoints;

    //调减原因编码
    private String pointsReason;

    //调减原因名称
    private String pointsReasonName;

    //业务订单号
    private String orderNo;

    //积分失效时间
    private String invalidTime;
}
