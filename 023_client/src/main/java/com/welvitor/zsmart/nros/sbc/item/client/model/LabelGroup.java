/*
 * A named label group with a detail text and a free-form extInfo JSON object.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

@Data
public class LabelGroup extends CoBase {
    private String name;
    private String detail;
    private JSONObject extInfo;
}
