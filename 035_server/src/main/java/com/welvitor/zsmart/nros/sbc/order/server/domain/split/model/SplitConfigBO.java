/*
 * Holds one split configuration entry: a code, name, sequence, stage and JSON apply rule; Lombok
 * generates the accessors, and equality ignores fields inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.split.model;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class SplitConfigBO extends BaseModel implements Serializable {

    private String splitCode;

    private Integer sequence;

    private JSONObject applyRule;

    private Integer splitStage;

    private String splitName;

}
