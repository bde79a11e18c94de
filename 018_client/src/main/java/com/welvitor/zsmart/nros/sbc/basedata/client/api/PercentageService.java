/*
 * Declares the client contract for percentage bear items: list and page by
 * PercentageBearItemQuery, create, update, fetch by id and delete by id.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.PercentageBearItemDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.PercentageBearItemParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.PercentageBearItemQuery;

import java.util.List;

public interface PercentageService {

    /**
     * Every method name here carries PercentageBearItem rather than the interface's own name, and
     * the query methods come before the writes.
     */
    List<PercentageBearItemDTO> getPercentageBearItemList(PercentageBearItemQuery query);

    PageInfo<PercentageBearItemDTO> getPercentageBearItemPage(PercentageBearItemQuery query);

    PercentageBearItemDTO addPercentageBearItem(PercentageBearItemParam param);

    Integer updatePercentageBearItem(PercentageBearItemParam param);

    PercentageBearItemDTO getPercentageBearItem(Long id);

    Integer deletePercentageBearItem(Long id);
}
