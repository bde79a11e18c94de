/*
 * Transactional facade over TagConfigDomain for creating, changing, listing and reading tag
 * configurations. It also deletes a tag by clearing member tags through TagDomain before removing
 * the configuration. Each write runs in a transaction rolled back on any exception, and the reads
 * run without one.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.TagConfigService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagConfigParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagConfigQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.TagConfigDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.TagDomain;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TagConfigServiceImpl implements TagConfigService, BaseService {

    @Autowired
    private TagConfigDomain tagConfigDomain;
    @Autowired
    private TagDomain tagDomain;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long saveTagConfig(TagConfigParams params) {
        return tagConfigDomain.saveTagConfig(params);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long modifyTagConfig(TagConfigParams params) {
        return tagConfigDomain.modifyTagConfig(params);
    }

    /**
     * Member tag rows for this id are removed before the configuration row, inside one
     * transaction, so a failure in either step rolls back both. The same value serves as the tag
     * id for TagDomain and the record id for TagConfigDomain.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteTag(Long tagId) {
        tagDomain.deleteByTagId(tagId);
        tagConfigDomain.deleteById(tagId);
    }

    @Override
    public PageInfo<TagConfigDTO> findTagConfigList(TagConfigQuery query) {
        return tagConfigDomain.findTagConfigList(query);
    }

    @Override
    public TagConfigDTO findTagConfigDetail(Long id) {
        return tagConfigDomain.findTagConfigDetail(id);
    }

    @Override
    public List<TagConfigDTO> findTagConfigByParam(TagConfigQuery query) {
        return tagConfigDomain.findTagConfigByParam(query);
    }
}
