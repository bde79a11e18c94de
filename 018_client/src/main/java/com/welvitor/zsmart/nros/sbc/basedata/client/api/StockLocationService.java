/*
 * Declares the client contract for stock locations: create, update, delete, fetch by id, and a
 * paged query. Further lookups work by warehouse id, by keeper id with a type code, or by a list
 * of ids, and a grouped view is available per keeper.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.StockLocationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.StockLocationGroupDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.StockLocationParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.StockLocationQuery;

import java.util.List;

public interface StockLocationService {

    StockLocationDTO addStockLocation(StockLocationParam param);

    Integer updateStockLocation(StockLocationParam param);

    Integer deleledById(Long id);

    StockLocationDTO getStockLocationById(Long id);

    PageInfo<StockLocationDTO> getStockLocationPageList(StockLocationQuery query);

    List<StockLocationDTO> getStockLocationListByWarehouseId(Long warehouseId);

    List<StockLocationDTO> getStockLocationListByKeeperId(Long stockLocationKeeperId, String typeCode);

    List<StockLocationDTO> getStockLocationListByIds(List<Long> ids);

    /**
     * Takes the same keeper id as getStockLocationListByKeeperId but no typeCode, and returns one
     * StockLocationGroupDTO rather than a list.
     */
    StockLocationGroupDTO getStockLocationGroupByKeeperId(Long stockLocationKeeperId);
}
