/*
 * Declares the client contract for sale locations: create, update, delete, fetch by id, and list
 * and page by SaleLocationQuery. It also offers an existence check by org id and a query that
 * returns SaleLocationStoreDTO rows instead of SaleLocationDTO.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.SaleLocationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.SaleLocationStoreDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.SaleLocationParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.SaleLocationQuery;

import java.util.List;

public interface SaleLocationService {

    SaleLocationDTO addSaleLocation(SaleLocationParam param);

    Integer updateSaleLocation(SaleLocationParam param);

    Integer deleledById(Long id);

    SaleLocationDTO getSaleLocationById(Long id);

    List<SaleLocationDTO> getSaleLocationList(SaleLocationQuery query);

    PageInfo<SaleLocationDTO> getSaleLocationPage(SaleLocationQuery query);

    Boolean isExistSaleLocationByOrgId(Long orgId);

    /**
     * Uses the same query type as getSaleLocationList but returns a different DTO type.
     */
    List<SaleLocationStoreDTO> getSaleLocationWithStore(SaleLocationQuery query);

}
