/*
 * Holds one membership card's number, name, description and validity window, with the start and
 * end times kept as plain strings.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import lombok.Data;

/**
 * Lombok accessors keep the snake_case field names as they stand, e.g. getCard_no.
 */
@Data
public class PrivilegeCardVO {

    /**
     * 会员卡号
     */
    private  String card_no;

    /**
     * 会员卡名
     */
    private  String name;

    /**
     * 卡描述
     */
    private String privilege_desc;

    /**
     * 开始生效时间
     */
    private String begin_time;

    /**
     * 结束生效时间
     */
    private String end_time;

}
