/*
 * Declares the client contract for pay rates: create, update, delete, fetch by id, and list and
 * page by query. It also offers a batch lookup over a list of queries and a single lookup by bank
 * code.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.PayRateDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.PayRateParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.PayRateQuery;

import java.util.List;

public interface PayRateService {

    PayRateDTO addPayRate(PayRateParam param);

    Integer updatePayRate(PayRateParam param);

    Integer deleledById(Long id);

    PayRateDTO getPayRateById(Long id);

    List<PayRateDTO> getPayRateList(PayRateQuery query);

    PageInfo<PayRateDTO> getPayRatePage(PayRateQuery query);

    /**
     * Takes a list of PayRateQuery objects and returns one flat list of DTOs.
     */
    List<PayRateDTO> getPayRates(List<PayRateQuery> list);

    PayRateDTO getPayMethodByBankCode(String code);

}
