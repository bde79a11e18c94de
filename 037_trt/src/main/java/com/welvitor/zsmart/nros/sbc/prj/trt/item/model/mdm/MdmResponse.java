/*
 * The reply envelope: a return code, a description and a payload object, which fastjson writes
 * under upper-case keys.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class MdmResponse {

    @JSONField(name = "RETURN_CODE")
    private String RETURN_CODE;

    @JSONField(name = "RETURN_DATA")
    private Object RETURN_DATA;

    @JSONField(name = "RETURN_DESC")
    private String RETURN_DESC;
}
