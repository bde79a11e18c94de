package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class TrtCardBindParams implements Serializable {
    private String phone;
    /**
     * Several card numbers bind to the one member phone in a single request.
     */
    private List<String> cardNOs;
}
