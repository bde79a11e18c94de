/*
 * Stores one item snapshot of an order as a Lombok bean: the item's id and name, its price as
 * text, and a free-form detailInfo JSON map.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import com.alibaba.fastjson.JSONObject;

@Data
public class OrderSnapshotDO extends BaseModel implements Serializable {
    private JSONObject detailInfo;
    private String itemName;
    private Long itemId;
    private Long orderNo;
    /**
     * The price is a String and must be parsed before it can be used in arithmetic.
     */
    private String price;
}
