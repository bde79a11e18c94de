/*
 * Reads and writes notification records through two mappers: the generated one for single-table
 * queries by type, code list, id or code, and a customised one that lists a user's enabled
 * notifications filtered by keyword. Every generated query also requires the enabled status. Empty
 * or missing input is answered without a query: an empty list for list methods and null for single
 * lookups.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.repository;

import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.notify.server.common.enums.NotifyTypeEnum;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.mapper.NotifyDOMapper;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.mapper.customize.NotifyMapper;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.Example.NotifyDOExample;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.NotifyDO;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.dataobject.Notify;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository
public class NotifyRepository implements BaseRepository {

    private NotifyDOMapper notifyDoMapper;
    private NotifyMapper notifyMapper;

    @Autowired
    public NotifyRepository(NotifyDOMapper notifyDoMapper, NotifyMapper notifyMapper) {
        this.notifyDoMapper = notifyDoMapper;
        this.notifyMapper = notifyMapper;
    }

    public List<NotifyDO> queryEnableByType(NotifyTypeEnum type) {
        // A null type returns a new empty list rather than querying with a null value.
        if(Objects.isNull(type)){
            return Lists.newArrayList();
        }

        NotifyDOExample example = new NotifyDOExample();
        example.createCriteria()
                .andTypeEqualTo(type.getValue())
                .andStatusEqualTo(StatusEnum.ENABLE.getState());

        return notifyDoMapper.selectByExample(example);
    }

    public List<NotifyDO> queryByCodes(List<String> codes) {
        // An empty or null code list returns early, so no IN criterion is built from an empty
        // list.
        if(CollectionUtils.isEmpty(codes)){
            return Lists.newArrayList();
        }

        NotifyDOExample example = new NotifyDOExample();
        example.createCriteria()
                .andCodeIn(codes)
                .andStatusEqualTo(StatusEnum.ENABLE.getState());

        // Unlike queryEnableByAccountId, the mapper's result is returned as-is without an
        // empty-list guard.
        return notifyDoMapper.selectByExample(example);
    }

    public NotifyDO get(Long id) {
        if(Objects.isNull(id)){
            return null;
        }

        NotifyDOExample example = new NotifyDOExample();
        example.createCriteria()
                .andIdEqualTo(id)
                .andStatusEqualTo(StatusEnum.ENABLE.getState());

        List<NotifyDO> notifyDOS = notifyDoMapper.selectByExample(example);
        // Takes the first enabled row with this id, or null when there is none.
        return CollectionUtils.isEmpty(notifyDOS) ? null : notifyDOS.get(0);
    }

    public NotifyDO getByCode(String code) {
        // Null, empty and whitespace-only codes all return null without a query.
        if(StringUtils.isBlank(code)){
            return null;
        }

        NotifyDOExample example = new NotifyDOExample();
        example.createCriteria()
                .andCodeEqualTo(code)
                .andStatusEqualTo(StatusEnum.ENABLE.getState());

        List<NotifyDO> notifyDOS = notifyDoMapper.selectByExample(example);
        return CollectionUtils.isEmpty(notifyDOS) ? null : notifyDOS.get(0);
    }

    public Integer insert(NotifyDO notifyDO) {
        // Inserts the data object directly with no conversion; only non-null fields are written
        // and the affected-row count is returned.
        return notifyDoMapper.insertSelective(notifyDO);
    }

    /**
     * Delegates to the customised mapper, which receives the keyword unchanged; callers in this
     * service pass an empty string when they want no filtering.
     */
    public List<Notify> queryEnableByAccountId(Long accountId, String keyword) {
        if(Objects.isNull(accountId)){
            return Lists.newArrayList();
        }
        
        List<Notify> notifies = notifyMapper.queryEnableByAccountId(accountId, keyword);
        return ListUtils.emptyIfNull(notifies);
    }

}
