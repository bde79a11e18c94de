/*
 * Carries what starts a flow instance for one business bill: its bill type and number, the
 * organization code and extra data, with accessors generated by Lombok @Data.
 */
package com.welvitor.zsmart.nros.flow.core.client.model.param;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "流程实例触发参数")
@Data
public class ActFlowInstTriggerParam implements Serializable {
    @ApiModelProperty(value = "关联业务单据类型")
    private String billType;

    @ApiModelProperty(value = "关联业务单据编号")
    private String billNo;

    @ApiModelProperty(value = "组织机构编码")
    private String orgNo;

    /**
     * A free-form fastjson object, so no key set is fixed here for the template's checks.
     */
    @ApiModelProperty(value = "需要提供给流程模版中判断用的额外信息")
    private JSONObject extInfo;


}
