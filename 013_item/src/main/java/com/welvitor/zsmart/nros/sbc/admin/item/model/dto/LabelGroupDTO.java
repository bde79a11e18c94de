/*
 * Holds one label group as a name, a detail string and an extInfo JSON object, on top of BaseDTO's
 * fields; Lombok's equals and hashCode cover the inherited fields too.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code LabelGroup}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LabelGroupDTO extends BaseDTO implements Serializable {
    private String name;
    private String detail;
    /**
     * A fastjson JSONObject, so any keys can go in; its contents count toward equals and hashCode.
     */
    private JSONObject extInfo;
}
