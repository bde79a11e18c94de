/*
 * Parameter object for a card-number rule, carrying length, prefix, name, audit and invalidation
 * data; Lombok @Data supplies its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class NumberRuleParam extends BaseModel implements Serializable {

    //卡号长度
    private Integer cardNumberLength;

    //前缀
    private String preamble;

    private String addStoreCode;

    private String addValueCode;

    //规则名称
    private String ruleName;

    //审核人
    private JSONObject auditor;

    //审核时间
    private Date auditTime;

    //组织ID
    private Long orgId;

    //作废人
    private JSONObject invalider;

    //作废时间
    private Date invalidTime;

    //备注
    private String remark;

    //审核标记
    private String audit;

    /**
     * A fixed serial version keeps serialized instances compatible as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;


}
