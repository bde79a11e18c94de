/*
 * Declares the client contract for warehouse sourcing rules: create, update, delete, fetch by id,
 * and list and page by query. It also offers a batch find over many queries, a single find by
 * query, and an isLastInOrg check by org id.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.WarehouseSourcingRuleDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.WarehouseSourcingRuleParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.WarehouseSourcingRuleQuery;

import java.util.List;

public interface WarehouseSourcingRuleService {

    WarehouseSourcingRuleDTO addWarehouseSourcingRule(WarehouseSourcingRuleParam param);

    Integer updateWarehouseSourcingRule(WarehouseSourcingRuleParam param);

    Integer deleledById(Long id);

    WarehouseSourcingRuleDTO getWarehouseSourcingRuleById(Long id);

    List<WarehouseSourcingRuleDTO> getWarehouseSourcingRuleList(WarehouseSourcingRuleQuery query);

    PageInfo<WarehouseSourcingRuleDTO> getWarehouseSourcingRulePage(WarehouseSourcingRuleQuery query);

    /**
     * Takes many queries at once and returns one flat list of DTOs.
     */
    List<WarehouseSourcingRuleDTO> findWarehouseSourcingRuleList(List<WarehouseSourcingRuleQuery> list);

    /**
     * Returns one DTO for a query, whereas getWarehouseSourcingRuleList returns a list for the
     * same query type.
     */
    WarehouseSourcingRuleDTO findSourcingRule(WarehouseSourcingRuleQuery query);

    Boolean isLastInOrg(Long orgId);
}
