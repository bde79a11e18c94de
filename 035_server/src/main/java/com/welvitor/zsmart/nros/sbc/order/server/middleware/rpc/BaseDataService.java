/*
 * Base-data lookups for the order server: it returns the store list as SplitEnumDTO entries and
 * all warehouses as WarehouseDTO.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitEnumDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.dto.WarehouseDTO;

import java.util.List;

public interface BaseDataService {

    List<SplitEnumDTO> queryStoreList();

    List<WarehouseDTO> queryAllWarehouse();
}
