/*
 * Declares the client contract for sourcing configs: create, update, delete by id, a paged query
 * and a detail fetch by id. There is no unpaged list call, so callers page through PageInfo.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.SourcingConfigDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.SourcingConfigParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.SourcingConfigQuery;

public interface SourcingConfigService {

    SourcingConfigDTO addSourcingConfig(SourcingConfigParam param);

    Integer updateSourcingConfig(SourcingConfigParam param);

    Integer deleteById(Long id);

    PageInfo<SourcingConfigDTO> getSourcingConfigPage(SourcingConfigQuery query);

    SourcingConfigDTO getDetailById(Long id);
}
