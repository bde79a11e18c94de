/*
 * Reads and writes the per-user notification rows that link a notification code to an account and
 * carry that user's read status and read time. Each query adds an enabled-status criterion, so
 * disabled rows are never returned, and lookups that expect one row return the first match or
 * null. Writes take the domain object, convert it to the table object and return the mapper's
 * affected-row count.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.repository;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.notify.server.common.convertor.NotifyAccountConvertor;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.mapper.NotifyAccountDOMapper;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.Example.NotifyAccountDOExample;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.NotifyAccountDO;
import com.welvitor.zsmart.nros.sbc.notify.server.domain.model.NotifyAccountBO;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class NotifyAccountRepository implements BaseRepository {

    private NotifyAccountDOMapper notifyAccountMapper;

    @Autowired
    public NotifyAccountRepository(NotifyAccountDOMapper notifyAccountMapper) {
        this.notifyAccountMapper = notifyAccountMapper;
    }

    /**
     * 根据用户查询消息通知
     */
    public List<NotifyAccountDO> queryByAccountId(Long accountId) {
        // Unlike NotifyRepository, a null account id is rejected with an exception instead of
        // yielding an empty list.
        if(Objects.isNull(accountId)){
            throw new BusiException("accountId can not be null.");
        }

        NotifyAccountDOExample notifyAccountDOExample = new NotifyAccountDOExample();
        notifyAccountDOExample.createCriteria()
                .andAccountIdEqualTo(accountId)
                .andStatusEqualTo(StatusEnum.ENABLE.getState());

        List<NotifyAccountDO> notifyAccountDOS = notifyAccountMapper.selectByExample(notifyAccountDOExample);
        // Callers always get a list, empty when nothing matches.
        return ListUtils.emptyIfNull(notifyAccountDOS);
    }

    /**
     * Selective insert writes only the non-null fields of the converted object, so unset columns
     * keep their database defaults.
     */
    public Integer insert(NotifyAccountBO notifyAccountBO) {
        NotifyAccountDO notifyAccountDO = NotifyAccountConvertor.INSTANCE.boToDO(notifyAccountBO);
        return notifyAccountMapper.insertSelective(notifyAccountDO);
    }

    /**
     * Matches on primary key only, with no status criterion, so the converted object must carry
     * the row id; null fields are left unchanged.
     */
    public Integer update(NotifyAccountBO notifyAccountBO) {
        NotifyAccountDO notifyAccountDO = NotifyAccountConvertor.INSTANCE.boToDO(notifyAccountBO);
        return notifyAccountMapper.updateByPrimaryKeySelective(notifyAccountDO);
    }

    public NotifyAccountDO get(Long id) {
        NotifyAccountDOExample example = new NotifyAccountDOExample();
        example.createCriteria().andIdEqualTo(id).andStatusEqualTo(StatusEnum.ENABLE.getState());

        List<NotifyAccountDO> notifyAccountDOS = notifyAccountMapper.selectByExample(example);
        // Returns null both when no row has this id and when the row exists but is not enabled.
        return CollectionUtils.isEmpty(notifyAccountDOS) ? null : notifyAccountDOS.get(0);
    }

    public NotifyAccountDO getByNotifyCodeAndAccountId(String code, Long accountId) {
        NotifyAccountDOExample example = new NotifyAccountDOExample();
        example.createCriteria()
                .andNotifyCodeEqualTo(code)
                .andAccountIdEqualTo(accountId)
                .andStatusEqualTo(StatusEnum.ENABLE.getState());

        List<NotifyAccountDO> notifyAccountDOS = notifyAccountMapper.selectByExample(example);
        // If several enabled rows share the code and account, only the first returned by the
        // mapper is used.
        return CollectionUtils.isEmpty(notifyAccountDOS) ? null : notifyAccountDOS.get(0);
    }

}
