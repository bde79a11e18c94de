/*
 * Declares the client contract for counters: create, update, delete and fetch by id, plus lookups
 * by ids, by org ids, by query, paged, and paged by org ids with a name match. It also covers
 * enable and disable, rent state changes by code, and area updates fed by AreaChangeParam.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.CounterDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.AreaChangeParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.CounterParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.CounterQuery;

import java.util.List;

public interface CounterService {

    CounterDTO addCounter(CounterParam param);

    Integer updateCounter(CounterParam param);

    /**
     * Takes the same CounterParam as updateCounter; which fields each of the two writes is decided
     * by the implementation.
     */
    Integer updateCounterBasicinf(CounterParam param);

    Integer deleledById(Long id);

    CounterDTO getCounterById(Long id);

    List<CounterDTO> getCounterListByIds(List<Long> ids);

    List<CounterDTO> getCounterList(CounterQuery query);

    List<CounterDTO> getCounterListByOrgIds(List<Long> orgIds);

    PageInfo<CounterDTO> getCounterPage(CounterQuery query);

    /**
     * Disabling needs a countingPoint argument besides the id, while enableCounter takes only the
     * id.
     */
    Integer disableCounter(Long id, Long countingPoint);

    Integer enableCounter(Long id);

    Boolean isExistCounterByOrgId(Long orgId);

    Integer rentCounter(String code);

    Integer waitRentCounter(String code);

    PageInfo<CounterDTO> getCounterPageByOrgIdsAndNameLike(CounterQuery query);

    /**
     * updateCounterArea and syncCounterArea share AreaChangeParam and both return a Long rather
     * than the Integer used by the other writes.
     */
    Long updateCounterArea(AreaChangeParam param);

    Long syncCounterArea(AreaChangeParam param);
}
