package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class MemberListDetailVO implements Serializable {
    private String headPic;
    private String phone;
    private String name;
    private String gender;
    private String cardNo;
    private Integer points;
    private String channel;
    /**
     * level is text here, while MemberDetailVO holds it as an Integer with a separate levelName.
     */
    private String level;
}
