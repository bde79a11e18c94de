/*
 * Stores and reads member tags. Inserts and selective updates go through the generated
 * TagDOMapper, and parameter searches and deletion by tag id go through TagMapper, with
 * TagConvertor translating BOs into DOs and results into DTOs.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.TagConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.TagDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.TagDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.TagMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.TagBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * @Description 会员标签 Repository
 */
@Repository
public class TagRepository implements BaseRepository {

    @Autowired
    private TagDOMapper tagDOMapper;
    @Autowired
    private TagMapper tagMapper;

    public Long insertSelective(TagBO tagBO){
        TagDO record = TagConvertor.INSTANCE.boToDO(tagBO);
        // A new snowflake id overwrites any id on the BO, and that id is what the method returns.
        record.setId(SnowflakeIdWorker.generateId());
        tagDOMapper.insertSelective(record);
        return record.getId();
    }

    public Long updateByPrimaryKeySelective(TagBO tagBO){
        // The BO must carry the id of the row to change; only non-null fields are written, and the
        // id is echoed back.
        TagDO record = TagConvertor.INSTANCE.boToDO(tagBO);
        tagDOMapper.updateByPrimaryKeySelective(record);
        return record.getId();
    }

    public List<TagDTO> findTagByParam(TagBO tagBO){
        TagDO record = TagConvertor.INSTANCE.boToDO(tagBO);
        List<TagDO> doList = tagMapper.selectTagByParam(record);
        return TagConvertor.INSTANCE.doListToDTO(doList);
    }

    public void deleteByTagId(Long id){
        tagMapper.deleteByTagId(id);
    }


}
