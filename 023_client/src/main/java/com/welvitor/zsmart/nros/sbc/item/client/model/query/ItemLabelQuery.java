/*
 * Query holding two id lists, one for labels and one for items.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import java.util.List;

import lombok.Data;

@Data
public class ItemLabelQuery {

    private List<Long> labelIds;

    private List<Long> itemIds;
}
