package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;

import java.util.List;

/**
 * describe: 虚拟仓Service层
 *
 */
public interface VirtualWarehouseService {


    /**
     * 通过vitual_warehouse_code获取虚拟仓
     *
     * @param virtualWarehouseCode
     * @return VirtualWarehouseDTO
     */
    VirtualWarehouseDTO getVirtualWarehousByCode(String virtualWarehouseCode);


    /**
     * 根据查询条件查询虚拟仓信息
     *
     * @param virtualWarehouseQuery
     * @return PageInfo
     */
    PageInfo getVirtualWarehouseListWithDetails(VirtualWarehouseQuery virtualWarehouseQuery);

    /**
     * 根据查询条件查询虚拟仓信息
     *
     * @param virtualWarehouseQuery
     * @return PageInfo
     */
    PageInfo getVirtualWarehouseList(VirtualWarehouseQuery virtualWarehouseQuery);

    /**
     * 根据真实仓库编码查询虚拟仓库结果
     *
     * @param realWarehouseCodes
     * @return List<VirtualWarehouseDTO>
     */
    List<VirtualWarehouseDTO> getVirtualWarehouseListByRealWarehouseCodes(List<String> realWarehouseCodes);

    /**
     * 根据查询条件查询虚拟仓条数
     *
     * @param virtualWarehouseQuery
     * @return
     */
    int getVirtualWarehouseCount(VirtualWarehouseQuery virtualWarehouseQuery);


    /**
     * 新增虚拟仓
     *
     * @param virtualWarehouseParam
     * @return
     */
    String addVirtualWarehouse(VirtualWarehouseParam virtualWarehouseParam);


    /**
     * 更新虚拟仓
     *
     * @param virtualWarehouseParam
     * @return
     */
    int updateVirtualWarehouse(VirtualWarehouseParam virtualWarehouseParam);

    /**
     * 删除虚拟仓
     *
     * @param code
     * @return
     */
    int deleteVirtualWarehouse(String code);
}
