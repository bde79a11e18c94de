/*
 * Declares the client contract for pay modes: create from PayModeParam, update, delete and fetch
 * by id. Queries go through PayModeQuery and return either a full list or a PageHelper PageInfo
 * page.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.PayModeDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.PayModeParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.PayModeQuery;

import java.util.List;

public interface PayModeService {

    PayModeDTO addPayMode(PayModeParam param);

    Integer updatePayMode(PayModeParam param);

    Integer deleledById(Long id);

    PayModeDTO getPayModeById(Long id);

    List<PayModeDTO> getPayModeList(PayModeQuery query);

    PageInfo<PayModeDTO> getPayModePage(PayModeQuery query);

}
