/*
 * Declares the client contract for counter Basicinf change applications, following the same shape
 * as the area change application service. It covers create, update, delete, fetch by id, and list
 * or page by query, then submit by id, examine with a param, and a no-argument execute call.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.CounterBasicinfChangeApplicationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.CounterBasicinfChangeApplicationParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.CounterBasicinfChangeApplicationQuery;

import java.util.List;

public interface CounterBasicinfChangeApplicationService {

    CounterBasicinfChangeApplicationDTO addCounterBasicinfChangeApplication(
            CounterBasicinfChangeApplicationParam param);

    Integer updateCounterBasicinfChangeApplication(CounterBasicinfChangeApplicationParam param);

    Integer deleledById(Long id);

    CounterBasicinfChangeApplicationDTO getCounterBasicinfChangeApplicationById(Long id);

    List<CounterBasicinfChangeApplicationDTO> getCounterBasicinfChangeApplicationList(
            CounterBasicinfChangeApplicationQuery query);

    PageInfo<CounterBasicinfChangeApplicationDTO> getCounterBasicinfChangeApplicationPage(
            CounterBasicinfChangeApplicationQuery query);

    Integer submitApplication(Long id);

    /**
     * Examination takes the whole param rather than an id, so every examination input must travel
     * inside CounterBasicinfChangeApplicationParam.
     */
    Integer examineApplication(CounterBasicinfChangeApplicationParam param);

    void executeCounterBasicinfChangeApplication();

}
