/*
 * Holds extra details for one order line and turns them into a fastjson JSONObject keyed by field
 * name.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class OrderLineExtInfoOldParam {
    private String skuName;
    private String skuUrl;
    private Long pointDeduction;
    private BigDecimal eventOffer;
    private String originalOrderId;
    private BigDecimal discountAmount;

    /**
     * Returns a fresh object each time with six keys. Values are stored as they are, so numbers
     * keep their Long and BigDecimal types and nulls stay null.
     */
    public JSONObject toJsonObject(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("skuName",skuName);
        jsonObject.put("skuUrl",skuUrl);
        jsonObject.put("pointDeduction",pointDeduction);
        jsonObject.put("eventOffer",eventOffer);
        jsonObject.put("originalOrderId",originalOrderId);
        jsonObject.put("discountAmount",discountAmount);
        return jsonObject;
    }
}
