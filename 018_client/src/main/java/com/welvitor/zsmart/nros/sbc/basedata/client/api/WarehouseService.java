/*
 * Declares the client contract for warehouses: create, update, delete, fetch by id, and list and
 * page by WarehouseQuery. It also offers a list by operantOrgId and a Boolean existence check by
 * org id.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.WarehouseDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.WarehouseParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.WarehouseQuery;

import java.util.List;

public interface WarehouseService {

    WarehouseDTO addWarehouse(WarehouseParam param);

    Integer updateWarehouse(WarehouseParam param);

    Integer deleledById(Long id);

    WarehouseDTO getWarehouseById(Long id);

    List<WarehouseDTO> getWarehouseList(WarehouseQuery query);

    PageInfo<WarehouseDTO> getWarehousePageList(WarehouseQuery query);

    List<WarehouseDTO> getWarehouseListByOrgId(Long operantOrgId);

    Boolean isExistWarehouseByOrgId(Long orgId);
}
