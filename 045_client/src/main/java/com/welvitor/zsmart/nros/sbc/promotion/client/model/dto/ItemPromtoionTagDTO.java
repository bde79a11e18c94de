/*
 * Holds the promotion records for one order line, identified by item code and order line number.
 * It is a serializable value holder whose getters, setters and equality methods Lombok generates.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.cache.ItemRecordCache;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订单行商品促销信息，存储商品参与的全部促销活动
 */
@Data
public class ItemPromtoionTagDTO implements Serializable {

    private static final long serialVersionUID = 4966178656304365289L;

    private String itemCode;

    private String orderLineNo;

    /**
     * Holds cached promotion records of type ItemRecordCache, and stays null until it is set.
     */
    private List<ItemRecordCache> itemPromotionDTOList;
}
