/*
 * Holds a label with a group id and group name, a detail text, an alive time and extension JSON.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code Label}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LabelDTO extends BaseDTO implements Serializable {
    private String label;
    private Long groupId;
    private String detail;
    /**
     * This is a Long with no unit shown in the code, so check callers before changing it.
     */
    private Long aliveTime;
    private String groupName;
    private JSONObject extInfo;
}
