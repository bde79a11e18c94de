/*
 * Serves notification messages as DTOs: per-account listings filtered by keyword, the enabled
 * ALL_USERS broadcast list, single lookups by id or code, and creation. Reads go from the
 * repository through NotifyConvertor, and the per-account listing then passes through
 * handleDefaultValue. Writes go from param to BO to DO before reaching NotifyRepository.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.domain;

import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyParam;
import com.welvitor.zsmart.nros.sbc.notify.server.common.convertor.NotifyConvertor;
import com.welvitor.zsmart.nros.sbc.notify.server.common.enums.NotifyTypeEnum;
import com.welvitor.zsmart.nros.sbc.notify.server.common.enums.ReadStatusEnum;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.NotifyDO;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.dataobject.Notify;
import com.welvitor.zsmart.nros.sbc.notify.server.domain.model.NotifyBO;
import com.welvitor.zsmart.nros.sbc.notify.server.repository.NotifyRepository;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NotifyDomain {

    private NotifyAccountDomain notifyAccountDomain;
    private NotifyRepository notifyRepository;

    @Autowired
    public NotifyDomain(NotifyAccountDomain notifyAccountDomain, NotifyRepository notifyRepository) {
        this.notifyAccountDomain = notifyAccountDomain;
        this.notifyRepository = notifyRepository;
    }

    /**
     * 根据账号ID及关键字查询所有生效的通知消息
     *
     * @param accountId 账号id
     * @param keyword   搜索关键字
     * @return 所有生效的通知消息
     */
    public List<NotifyDTO> queryEnableByAccountId(Long accountId, String keyword) {
        // The keyword is passed straight to the repository query, which decides how it narrows the
        // result.
        List<Notify> notifies = notifyRepository.queryEnableByAccountId(accountId, keyword);
        List<NotifyDTO> dtoList = NotifyConvertor.INSTANCE.dataObjectsToDtos(notifies);
        return handleDefaultValue(accountId, dtoList);
    }

    public List<NotifyDTO> queryAllUsersNotify() {
        List<NotifyDO> notifyDOS = notifyRepository.queryEnableByType(NotifyTypeEnum.ALL_USERS);
        // Only enabled ALL_USERS notifications are returned, and emptyIfNull guarantees a non-null
        // list.
        return ListUtils.emptyIfNull(NotifyConvertor.INSTANCE.dosToDtos(notifyDOS));
    }

    public NotifyDTO get(Long id) {
        if(Objects.isNull(id)) {
            return null;
        }
        NotifyDO notifyDO = notifyRepository.get(id);
        return NotifyConvertor.INSTANCE.doToDTO(notifyDO);
    }

    public NotifyDTO getByCode(String code) {
        // A blank code (null, empty or whitespace) returns null before any repository lookup.
        if(StringUtils.isBlank(code)) {
            return null;
        }
        NotifyDO notifyDO = notifyRepository.getByCode(code);
        return NotifyConvertor.INSTANCE.doToDTO(notifyDO);
    }

    /**
     * 新增通知消息
     *
     * @param param 请求参数
     * @return 新增数量
     */
    public Integer insert(NotifyParam param) {
        NotifyBO notifyBO = NotifyConvertor.INSTANCE.paramToBO(param);
        // The DO is built from the BO, not directly from the param, so the converter's param-to-BO
        // mapping applies first; the count comes from the repository insert.
        NotifyDO notifyDO = NotifyConvertor.INSTANCE.boToDO(notifyBO);
        return notifyRepository.insert(notifyDO);
    }


    /**
     * 处理默认字段
     *
     * @param accountId 用户ID
     * @param dtoList   通知消息dto集合
     * @return dtoList 处理默认字段后的通知消息dto集合
     */
    private List<NotifyDTO> handleDefaultValue(Long accountId, List<NotifyDTO> dtoList) {
        // Null entries are filtered out before peek, so the setters never see a null DTO; peek
        // mutates the same DTO objects, which are collected into a new list.
        return dtoList.stream().filter(Objects::nonNull).peek(notifyDTO ->{
            // Only null is replaced: a null readStatus becomes UNREAD, while an empty string is
            // kept as it is.
            notifyDTO.setReadStatus(Objects.isNull(notifyDTO.getReadStatus())? ReadStatusEnum.UNREAD.getValue() : notifyDTO.getReadStatus());
            // For example, with accountId 42, a DTO with no accountId gets 42, while one already
            // carrying 7 keeps 7.
            notifyDTO.setAccountId(Objects.isNull(notifyDTO.getAccountId())? accountId : notifyDTO.getAccountId());
        }).collect(Collectors.toList());
    }
}
