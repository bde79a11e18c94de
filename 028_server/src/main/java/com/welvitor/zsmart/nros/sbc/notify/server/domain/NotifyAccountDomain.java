/*
 * Manages per-account read records for notifications, keyed by notification code and account id.
 * Each method converts between client params, BOs, DOs and DTOs through NotifyAccountConvertor and
 * hands persistence to NotifyAccountRepository. This class adds only the defaulting and
 * read-status rules: new records start unread unless a status is given, and updates mark a record
 * read.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.domain;

import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyAccountDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyAccountParam;
import com.welvitor.zsmart.nros.sbc.notify.server.common.convertor.NotifyAccountConvertor;
import com.welvitor.zsmart.nros.sbc.notify.server.common.enums.ReadStatusEnum;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.NotifyAccountDO;
import com.welvitor.zsmart.nros.sbc.notify.server.domain.model.NotifyAccountBO;
import com.welvitor.zsmart.nros.sbc.notify.server.repository.NotifyAccountRepository;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NotifyAccountDomain {

    private NotifyAccountRepository notifyAccountRepository;

    @Autowired
    public NotifyAccountDomain(NotifyAccountRepository notifyAccountRepository) {this.notifyAccountRepository = notifyAccountRepository;}

    /**
     * Never returns null: emptyIfNull turns a null conversion result into an empty list, so
     * callers can iterate directly.
     */
    public List<NotifyAccountDTO> queryByAccountId(Long accountId) {
        List<NotifyAccountDO> notifyAccountDos = notifyAccountRepository.queryByAccountId(accountId);
        return ListUtils.emptyIfNull(NotifyAccountConvertor.INSTANCE.dosToDtos(notifyAccountDos));
    }

    public Integer insert(NotifyAccountParam param) {
        NotifyAccountBO notifyAccountBo = NotifyAccountConvertor.INSTANCE.paramToBO(param);
        // Blank covers null, empty and whitespace-only values, so a status of " " is stored as
        // UNREAD; any non-blank value passes through unchanged.
        notifyAccountBo.setReadStatus(StringUtils.isBlank(notifyAccountBo.getReadStatus()) ? ReadStatusEnum.UNREAD.getValue() : notifyAccountBo.getReadStatus());
        return notifyAccountRepository.insert(notifyAccountBo);
    }

    public Integer updateToAlreadyRead(NotifyAccountParam param) {
        NotifyAccountBO notifyAccountBo = NotifyAccountConvertor.INSTANCE.paramToBO(param);
        // This overrides whatever status the param carried, so this path can only mark a record
        // read and never set it back to unread.
        notifyAccountBo.setReadStatus(ReadStatusEnum.ALREADY_READ.getValue());
        return notifyAccountRepository.update(notifyAccountBo);
    }

    public NotifyAccountDTO get(Long id) {
        // A null id returns null without calling the repository.
        if(Objects.isNull(id)) {
            return null;
        }
        NotifyAccountDO notifyAccountDO = notifyAccountRepository.get(id);
        return NotifyAccountConvertor.INSTANCE.doToDTO(notifyAccountDO);
    }

    public NotifyAccountDTO getByNotifyCodeAndAccountId(String code, Long accountId) {
        NotifyAccountDO notifyAccountDO = notifyAccountRepository.getByNotifyCodeAndAccountId(code, accountId);
        return NotifyAccountConvertor.INSTANCE.doToDTO(notifyAccountDO);
    }
}
