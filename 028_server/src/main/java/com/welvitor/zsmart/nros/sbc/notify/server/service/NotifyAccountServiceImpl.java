/*
 * Service for one user's link to a notification, built on NotifyAccountDomain. Lookups pass
 * straight through, while the write methods assemble a NotifyAccountParam from a notification code
 * and account id. Marking as read first loads the existing link, so that row must already exist; a
 * separate method creates a link that is read from the start, for notifications that had no row
 * for this user.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.service;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.notify.client.api.NotifyAccountService;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyAccountDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyAccountParam;
import com.welvitor.zsmart.nros.sbc.notify.server.common.ErrorCode;
import com.welvitor.zsmart.nros.sbc.notify.server.common.convertor.NotifyAccountConvertor;
import com.welvitor.zsmart.nros.sbc.notify.server.common.enums.ReadStatusEnum;
import com.welvitor.zsmart.nros.sbc.notify.server.domain.NotifyAccountDomain;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NotifyAccountServiceImpl implements NotifyAccountService {

    private NotifyAccountDomain notifyAccountDomain;

    @Autowired
    public NotifyAccountServiceImpl(NotifyAccountDomain notifyAccountDomain) {
        this.notifyAccountDomain = notifyAccountDomain;
    }

    public List<NotifyAccountDTO> queryEnableByAccountId(Long accountId) {
        return notifyAccountDomain.queryByAccountId(accountId);
    }

    public NotifyAccountDTO getByNotifyCodeAndAccountId(String code, Long accountId) {
        return notifyAccountDomain.getByNotifyCodeAndAccountId(code, accountId);
    }

    @Override
    public Integer insert(String code, Long accountId) {
        // Only code and account id are set; read status and read time are left for the domain
        // layer to fill or leave empty.
        NotifyAccountParam param = new NotifyAccountParam();
        param.setNotifyCode(code);
        param.setAccountId(accountId);

        return notifyAccountDomain.insert(param);
    }

    @Override
    public Integer updateToAlreadyRead(String code, Long accountId) {
        NotifyAccountDTO notifyAccountDTO = getByNotifyCodeAndAccountId(code, accountId);
        if(Objects.isNull(notifyAccountDTO)){
            throw new BusiException(ErrorCode.ENTITY_NOT_FOUND.getCode(), ErrorCode.ENTITY_NOT_FOUND.getMessage());
        }

        if(ReadStatusEnum.ALREADY_READ.getValue().equals(notifyAccountDTO.getReadStatus())){
            return 0;
        }

        // The converted param keeps the loaded row's fields, including its id, and only the read
        // time is replaced with the current time.
        NotifyAccountParam param = NotifyAccountConvertor.INSTANCE.dtoToParam(notifyAccountDTO);
        param.setReadTime(DateUtil.getCurrentDateTime());

        return notifyAccountDomain.updateToAlreadyRead(param);
    }

    @Override
    public Integer insertWithAlreadyRead(String code, Long accountId) {
        // Status and time are set at insert, so a single write both creates the link and records
        // it as read.
        NotifyAccountParam param = new NotifyAccountParam();
        param.setNotifyCode(code);
        param.setAccountId(accountId);
        param.setReadStatus(ReadStatusEnum.ALREADY_READ.getValue());
        param.setReadTime(DateUtil.getCurrentDateTime());

        return notifyAccountDomain.insert(param);
    }

}
