/*
 * Declares lookups that return AreaDTO area records, singly by area id or area code, or as lists
 * keyed by parent id, an id batch or a bot area id.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.AreaDTO;

import java.util.List;

public interface AreaService {
    List<AreaDTO> queryAreaList(Long parentId);

    AreaDTO getAreaDtoById(Long areaId);

    AreaDTO getAreaDtoByCode(String areaCode);

    List<AreaDTO> queryAreaListByAreaIds(List<Long> areaIds);

    List<AreaDTO> queryAreaListByBotArea(Long botAreaId);
}
