/*
 * Query parameters for sourcing configurations, held in a Lombok @Data bean that extends
 * BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

@Data
public class SourcingConfigQuery extends BaseQuery {

    private String configName;

    private String configRemark;

    private Long storeId;
    private String storeName;

    private Long stockLocationId;
    private String stockLocationCode;
    private String stockLocationName;

    /**
     * The channel, org, counter and item settings are free-form fastjson arrays, and this class
     * does not fix the shape of their elements.
     */
    private JSONArray configChannel;

    private JSONArray configOrg;

    private JSONArray configCounter;

    private JSONArray configItem;

    //创建人
    private String creatorId;
    //创建人姓名
    private String creatorUserName;
}
