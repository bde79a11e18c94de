/*
 * Declares the client contract for business formats: create, update and delete, fetch by id, list
 * or page by BusinessFormatQuery, and a no-argument map lookup.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.BusinessFormatDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.BusinessFormatParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.BusinessFormatQuery;

import java.util.List;
import java.util.Map;

public interface BusinessFormatService {

    BusinessFormatDTO addBusinessFormat(BusinessFormatParam param);

    Integer updateBusinessFormat(BusinessFormatParam param);

    Integer deleledById(Long id);

    BusinessFormatDTO getBusinessFormatById(Long id);

    List<BusinessFormatDTO> getBusinessFormatList(BusinessFormatQuery query);

    PageInfo<BusinessFormatDTO> getBusinessFormatPage(BusinessFormatQuery query);

    /**
     * Takes no query, so the caller cannot filter the String-to-String map it gets back.
     */
    Map<String, String> getBusinessFormatMap();
}
