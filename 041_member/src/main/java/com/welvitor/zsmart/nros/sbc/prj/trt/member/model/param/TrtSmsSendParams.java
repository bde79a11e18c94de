package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param;

import com.alibaba.fastjson.JSONObject;
import java.io.Serializable;
import lombok.Data;
import java.util.Map;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class TrtSmsSendParams implements Serializable {
    private String phone;
    /**
     * A string-to-string map, null unless the caller sets it.
     */
    private Map<String, String> params;
}
