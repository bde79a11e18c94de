/*
 * Manages tag definitions: it creates, updates, disables and looks them up, checking required
 * inputs with NrosPreconditions before calling the repository. New configs with no status are set
 * to ENABLE. Deleting does not remove the row; it writes a DISABLE status through the same update
 * call that modifyTagConfig uses. Lists come either paged, through a BO built from the query, or
 * unpaged, by passing the query straight through.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagConfigParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagConfigQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.TagConfigConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.NrosStatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.TagConfigBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.TagConfigRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TagConfigDomain implements BaseDomain {

    @Autowired
    private TagConfigRepository tagConfigRepository;

    public Long saveTagConfig(TagConfigParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        // Only params and its value are required here; other fields reach the repository
        // unchecked.
        NrosPreconditions.notNull(params.getValue(), "NROS-SBC-MEMBER-0000", "value");
        TagConfigBO configBO = TagConfigConvertor.INSTANCE.paramToBO(params);
        // A status left empty by the caller defaults to enabled, so a new tag is active unless
        // stated otherwise.
        if (configBO.getStatus() == null) {
            configBO.setStatus(NrosStatusEnum.ENABLE.getStatus());
        }
        return tagConfigRepository.insertSelective(configBO);
    }

    public Long modifyTagConfig(TagConfigParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        // An id is required because the update is done by primary key; there is no check here that
        // the row exists.
        NrosPreconditions.notNull(params.getId(), "NROS-SBC-MEMBER-0000", "id");
        TagConfigBO configBO = TagConfigConvertor.INSTANCE.paramToBO(params);
        return tagConfigRepository.updateByPrimaryKeySelective(configBO);
    }

    public void deleteById(Long id) {
        NrosPreconditions.notNull(id, "NROS-SBC-MEMBER-0000", "id");
        // The BO carries only the id and a DISABLE status, so this marks the tag as inactive
        // rather than deleting the row.
        TagConfigBO configBO=new TagConfigBO();
        configBO.setId(id);
        configBO.setStatus(StatusEnum.DISABLE.getState());
        tagConfigRepository.updateByPrimaryKeySelective(configBO);
    }

    public PageInfo<TagConfigDTO> findTagConfigList(TagConfigQuery query) {
        NrosPreconditions.notNull(query, "NROS-SBC-MEMBER-0000", "query");
        // Paging needs both pageIndex and pageSize; each missing value is reported under its own
        // field name.
        NrosPreconditions.notNull(query.getPageIndex(), "NROS-SBC-MEMBER-0000", "pageIndex");
        NrosPreconditions.notNull(query.getPageSize(), "NROS-SBC-MEMBER-0000", "pageSize");
        TagConfigBO configBO = TagConfigConvertor.INSTANCE.queryToBO(query);
        return tagConfigRepository.findTagConfigByParamForPage(configBO, query.getPageIndex(), query.getPageSize());
    }

    public TagConfigDTO findTagConfigDetail(Long id) {
        NrosPreconditions.notNull(id, "NROS-SBC-MEMBER-0000", "id");
        return tagConfigRepository.selectByPrimaryKey(id);

    }

    public List<TagConfigDTO> findTagConfigByParam(TagConfigQuery query) {
        NrosPreconditions.notNull(query, "NROS-SBC-MEMBER-0000", "query");
        // Unlike the paged lookup, the query is passed through without being converted to a BO.
        return tagConfigRepository.findTagConfigByParam(query);
    }
}
