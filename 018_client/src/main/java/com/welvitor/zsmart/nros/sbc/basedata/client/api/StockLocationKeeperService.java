/*
 * Declares the client contract for stock location keepers: create, update, delete and fetch by id,
 * list by query, and a bulk insert.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.StockLocationKeeperDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.StockLocationKeeperParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.StockLocationKeeperQuery;

import java.util.List;

public interface StockLocationKeeperService {

    StockLocationKeeperDTO addStockLocationKeeper(StockLocationKeeperParam param);

    Integer updateStockLocationKeeper(StockLocationKeeperParam param);

    Integer deleledById(Long id);

    StockLocationKeeperDTO getStockLocationKeeperById(Long id);

    List<StockLocationKeeperDTO> getStockLocationKeeperList(StockLocationKeeperQuery query);

    /**
     * The bulk insert takes a list of StockLocationKeeperDTO objects, not params, and returns an
     * Integer.
     */
    Integer bulkInsertSaleLocation(List<StockLocationKeeperDTO> dtoList);
}
