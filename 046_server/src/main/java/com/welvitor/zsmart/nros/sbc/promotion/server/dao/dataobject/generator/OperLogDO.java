/*
 * Operation log row naming the operation's type and action and its target by id and name. The
 * target's state before and after the change is kept as fastjson objects.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class OperLogDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String operType;

    private String operAction;

    private String targetId;

    private String targetName;

    private JSONObject changeBefore;

    private JSONObject changeAfter;
}
