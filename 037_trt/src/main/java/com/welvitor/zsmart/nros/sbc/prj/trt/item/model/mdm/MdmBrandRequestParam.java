/*
 * Describes the JSON body of the MDM brand request: a REQUEST object whose body pairs the shared
 * API_ATTRS call parameters with a REQUEST_DATA list of brand records.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * mdm 品牌接口 调用参数实体类
 */
@Data
public class MdmBrandRequestParam implements Serializable {

    @JSONField(name = "REQUEST")
    private MdmBrandRequestData request;

    @Data
    public static class MdmBrandRequestData {

        @JSONField(name = "API_ATTRS")
        private MdmApiAttrs mdmApiAttrs;

        @JSONField(name = "REQUEST_DATA")
        private List<MdmBrandDataDTO> requestData;
    }
}
