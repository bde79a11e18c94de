/*
 * Persists and queries tag configuration records, turning business objects into data objects
 * through TagConfigConvertor and results back into DTOs. Inserts, selective updates and key
 * lookups use the generated TagConfigDOMapper, while filtered searches use TagConfigMapper. The
 * paged search wraps its query with PageHelper so that page totals survive the DTO conversion.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagConfigQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.TagConfigConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.PageInfoHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.TagConfigDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.TagConfigDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.TagConfigMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.TagConfigBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * @Description 标签配置Repository
 */
@Repository
public class TagConfigRepository implements BaseRepository {

    @Autowired
    private TagConfigDOMapper tagConfigDOMapper;
    @Autowired
    private TagConfigMapper tagConfigMapper;

    public Long insertSelective(TagConfigBO tagConfigBO){
        TagConfigDO record = TagConfigConvertor.INSTANCE.boToDO(tagConfigBO);
        // The id is generated here before the insert and replaces any id carried on the BO, so the
        // returned value is the new row's key.
        record.setId(SnowflakeIdWorker.generateId());
        tagConfigDOMapper.insertSelective(record);
        return record.getId();
    }

    public Long updateByPrimaryKeySelective(TagConfigBO tagConfigBO){
        TagConfigDO record = TagConfigConvertor.INSTANCE.boToDO(tagConfigBO);
        // The selective update keys on the id taken from the BO, so callers must set it; null
        // fields are left as stored, and the same id is returned.
        tagConfigDOMapper.updateByPrimaryKeySelective(record);
        return record.getId();
    }

    public PageInfo<TagConfigDTO> findTagConfigByParamForPage(TagConfigBO tagConfigBO,int pageIndex, int pageSize){
        TagConfigDO record = TagConfigConvertor.INSTANCE.boToDO(tagConfigBO);
        // startPage applies to the next query run on this thread, so it must come directly before
        // selectByParams; pageIndex and pageSize are passed through as given.
        PageHelper.startPage(pageIndex,pageSize);
        List<TagConfigDO> doList  = tagConfigMapper.selectByParams(record);
        // The PageInfo is built from the mapper's own list, which carries the page totals that the
        // converted DTO list lacks, so the totals are read here and the DTOs are copied in
        // afterwards.
        PageInfo<TagConfigDO> pageInfo  = new PageInfo<>(doList);
        List<TagConfigDTO> dtoList = TagConfigConvertor.INSTANCE.doListToDTO(doList);
        return PageInfoHandler.copy(pageInfo,dtoList);
    }

    public TagConfigDTO selectByPrimaryKey(Long id){
        TagConfigDO configDO = tagConfigDOMapper.selectByPrimaryKey(id);
        return TagConfigConvertor.INSTANCE.doToDTO(configDO);
    }

    public List<TagConfigDTO> findTagConfigByParam(TagConfigQuery query){
        List<TagConfigDO> doList = tagConfigMapper.selectTagConfigByParam(query);
        return TagConfigConvertor.INSTANCE.doListToDTO(doList);
    }
}
