/*
 * Describes the JSON body of the MDM product request: a REQUEST object whose body pairs the shared
 * API_ATTRS call parameters with a REQUEST_DATA list of product records.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 产品mdm接口调用请求实体类
 */
@Data
public class MdmProductRequestParam implements Serializable {

    @JSONField(name = "REQUEST")
    private MdmProductDataRequest request;

    /**
     * mdm产品 接口调用 传递消息
     */
    @Data
    public static class MdmProductDataRequest {

        @JSONField(name = "API_ATTRS")
        private MdmApiAttrs mdmApiAttrs;
        @JSONField(name = "REQUEST_DATA")
        private List<RequestData> requestData;

        /**
         * One product record; each JSONField name sets the JSON key for its field, so the keys
         * match the upper-case field names exactly as written.
         */
        @Data
        public static class RequestData {
            @JSONField(name = "MD_NUM")
            private String MD_NUM;
            @JSONField(name = "SOURCE_CODE")
            private String SOURCE_CODE;
            @JSONField(name = "VERSION")
            private String VERSION;
            @JSONField(name = "STATUS_CODE")
            private String STATUS_CODE;
            @JSONField(name = "TYPE_CATE_HIRE")
            private String TYPE_CATE_HIRE;
            @JSONField(name = "MD_ID")
            private String MD_ID;
            @JSONField(name = "ORGANIZATION_ID")
            private String ORGANIZATION_ID;
            /**
             * The product's business data is nested as one object under BUS_DATA instead of being
             * spread across this record.
             */
            @JSONField(name = "BUS_DATA")
            private MdmProductDataDTO BUS_DATA;
        }

    }
}
