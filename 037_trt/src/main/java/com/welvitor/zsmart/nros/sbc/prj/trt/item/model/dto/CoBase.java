package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Common fields of the item centre's models, as the item centre sends them.
 */
@Data
public class CoBase implements Serializable {
    private Long id;
    private Long merchantCode;
    private Long appId;
    private Date gmtCreate;
    private Date gmtModified;
    /**
     * This is a boxed Boolean left null when unset; compare with Boolean.TRUE.equals, because
     * unboxing null throws NullPointerException.
     */
    private Boolean deleted;
    private JSONObject modifier;
    private JSONObject creator;
}
