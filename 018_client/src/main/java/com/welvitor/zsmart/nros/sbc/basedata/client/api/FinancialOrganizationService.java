/*
 * Declares the client contract for financial organizations: create, update, delete, fetch by id,
 * and list and page by query. It also offers an existence check by org id and a tree lookup for an
 * ecOrgId.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.FinancialOrganizationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.FinancialOrganizationParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.FinancialOrganizationQuery;

import java.util.List;

public interface FinancialOrganizationService {

    FinancialOrganizationDTO addFinancialOrganization(FinancialOrganizationParam param);

    Integer updateFinancialOrganization(FinancialOrganizationParam param);

    Integer deleledById(Long id);

    FinancialOrganizationDTO getFinancialOrganizationById(Long id);

    List<FinancialOrganizationDTO> getFinancialOrganizationList(FinancialOrganizationQuery query);

    PageInfo<FinancialOrganizationDTO> getFinancialOrganizationPage(FinancialOrganizationQuery query);

    /**
     * Returns a boxed Boolean rather than a primitive.
     */
    Boolean isExistFinancialOrganizationByOrgId(Long orgId);

    /**
     * The tree result comes back as a List of FinancialOrganizationDTO for the given ecOrgId.
     */
    List<FinancialOrganizationDTO> getFinancialOrganizationTree(Long ecOrgId);
}
