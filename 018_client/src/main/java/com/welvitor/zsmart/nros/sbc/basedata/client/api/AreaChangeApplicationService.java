/*
 * Declares the client contract for area change applications. Applications can be created, updated
 * and deleted, fetched by id, and listed or paged by query. They then move through submit and
 * examine steps, and a no-argument execute call completes the set. Data goes in as
 * AreaChangeApplicationParam and comes back as AreaChangeApplicationDTO.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.AreaChangeApplicationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.AreaChangeApplicationParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.AreaChangeApplicationQuery;

import java.util.List;

public interface AreaChangeApplicationService {

    AreaChangeApplicationDTO addAreaChangeApplication(AreaChangeApplicationParam param);

    Integer updateAreaChangeApplication(AreaChangeApplicationParam param);

    Integer deleledById(Long id);

    AreaChangeApplicationDTO getAreaChangeApplicationById(Long id);

    List<AreaChangeApplicationDTO> getAreaChangeApplicationList(AreaChangeApplicationQuery query);

    PageInfo<AreaChangeApplicationDTO> getAreaChangeApplicationPage(AreaChangeApplicationQuery query);

    Integer submitApplication(Long id);

    Integer examineApplication(AreaChangeApplicationParam param);

    /**
     * Takes no arguments and returns nothing, so it can only act on applications already stored
     * and reports no result to the caller.
     */
    void executeAreaChangeApplication();

}
