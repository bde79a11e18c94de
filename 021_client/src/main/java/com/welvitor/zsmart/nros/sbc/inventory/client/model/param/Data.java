/*
 * Holds a list of DataParam stock sync entries.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import java.util.List;

/**
 * This is fully qualified because the class's own name, Data, clashes with lombok.Data.
 */
@lombok.Data
public class Data {
  private List<DataParam> ztStockSyncRequestList;
}
