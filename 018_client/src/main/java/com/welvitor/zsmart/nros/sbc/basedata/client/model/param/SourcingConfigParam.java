/*
 * Parameter object for a sourcing configuration: its name and remark, and the store and stock
 * location it applies to.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class SourcingConfigParam extends BaseModel {
    private String configName;
    private String configRemark;
    private Long storeId;
    private String storeName;
    private Long stockLocationId;
    private String stockLocationCode;
    private String stockLocationName;
    /**
     * The channel, org, counter and item scopes are untyped fastjson arrays, so their element
     * shape is not checked here.
     */
    private JSONArray configChannel;
    private JSONArray configOrg;
    private JSONArray configCounter;
    private JSONArray configItem;
}
