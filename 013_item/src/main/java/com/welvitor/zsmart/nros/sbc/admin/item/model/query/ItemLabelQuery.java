/*
 * Lombok data holder pairing a list of label ids with a list of item ids.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.query;

import java.util.List;

import lombok.Data;

/**
 * 商品标签关系的查询实体
 *
 */
@Data
public class ItemLabelQuery {
    private List<Long> labelIds;
    private List<Long> itemIds;
}
