/*
 * Declares one lookup that returns the real warehouses matching a RealWarehouseQuery, each as a
 * CommonDataDTO.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;

import java.util.List;

public interface CommonDataService {
    List<CommonDataDTO> getRealWarehouses(RealWarehouseQuery query);
}
