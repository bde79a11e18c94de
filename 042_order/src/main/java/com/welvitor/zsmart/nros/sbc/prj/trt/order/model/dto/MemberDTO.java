package com.welvitor.zsmart.nros.sbc.prj.trt.order.model.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class MemberDTO implements Serializable {
    private String phone;
    /**
     * The member centre's id; boxed, so it is null when absent.
     */
    private Long id;
}
