/*
 * A batch of StoreItemMQ entries with batchNo and batchSize, both held as strings.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.MQ;

import java.util.List;
import lombok.Data;

@Data
public class StoreMQ implements java.io.Serializable {
    private String batchNo;
    private String batchSize;
    private List<StoreItemMQ> items;
}
