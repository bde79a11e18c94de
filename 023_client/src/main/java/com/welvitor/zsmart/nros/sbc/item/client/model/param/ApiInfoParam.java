/*
 * Carries the description of one API endpoint: code, name, backing service, tag, HTTP method, real
 * URL and description.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class ApiInfoParam extends BaseModel implements Serializable {
    /**
     * A fixed serialization version keeps serialized instances readable after recompiling with
     * compatible fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * api编码
     */
    private String apiCode;
    /**
     * 接口名称
     */
    private String apiName;
    /**
     * 后台服务标识
     */
    private String centerId;
    /**
     * 接口标签
     */
    private String apiTag;
    /**
     * 接口方法，如GET/POST等
     */
    private String apiMethod;
    /**
     * 接口真实地址
     */
    private String apiUrl;
    /**
     * 接口描述
     */
    private String apiDesc;
}
