package com.welvitor.zsmart.nros.sbc.notify.client.api;

import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyAccountDTO;

import java.util.List;

/**
 * Per-account view of notifications: each row ties one notify code to one account and records
 * whether that account has read it.
 */
public interface NotifyAccountService {

    /**
     * 查询用户的启用消息
     *
     * @param accountId 用户id
     * @return 查询消息list
     */
    List<NotifyAccountDTO> queryEnableByAccountId(Long accountId);

    /**
     * 根据通知id和用户id查询
     *
     * @param notifyCode 通知id
     * @param accountId  用户id
     * @return 对应信息
     */
    NotifyAccountDTO getByNotifyCodeAndAccountId(String notifyCode, Long accountId);

    /**
     * 插入用户消息
     *
     * @param notifyCode 通知id
     * @param accountId  用户id
     * @return 插入结果
     */
    Integer insert(String notifyCode, Long accountId);

    /**
     * 修改已读状态
     *
     * @param notifyCode 通知id
     * @param accountId  用户id
     * @return 更新结果
     */
    Integer updateToAlreadyRead(String notifyCode, Long accountId);

    /**
     * 已读的用户信息插入
     * @param notifyCode 通知id
     * @param accountId 用户id
     * @return 插入结果
     */
    Integer insertWithAlreadyRead( String notifyCode, Long accountId);
}
