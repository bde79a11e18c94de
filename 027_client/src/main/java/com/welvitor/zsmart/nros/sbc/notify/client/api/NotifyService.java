package com.welvitor.zsmart.nros.sbc.notify.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyParam;
import com.welvitor.zsmart.nros.sbc.notify.client.model.query.NotifyQuery;

import java.util.List;

/**
 * Notification operations scoped to an account; unread state lives per account, so the same notify
 * code can be read for one account and unread for another.
 */
public interface NotifyService {

    /**
     * 查询用户相关所有未读消息
     * @return 查询结果
     * @param accountId
     */
    List<NotifyDTO> queryNotifyByAccountId(Long accountId);

    /**
     * 插入前端消息
     * @param notifyParam
     * @return 插入结果
     */
    Integer insert(NotifyParam notifyParam);

    /**
     * 修改通知的读取
     * @param userId
     * @param notifyCode
     * @return 修改结果
     */
    Integer read(Long userId,String notifyCode);

    /**
     * 查询用户相关的最新三个未读消息
     * @return 查询结果
     * @param accountId
     */
    List<NotifyDTO> queryThreeLatestUnreadNotify(Long accountId);

    /**
     * 根据用户id，分页查询相关notify
     * @param accountId 用户id
     * @param notifyQuery 分页参数
     * @return 查询结果
     */
    PageInfo<NotifyDTO> queryNotifyPageByAccountId(Long accountId, NotifyQuery notifyQuery);

}
