package com.welvitor.zsmart.nros.sbc.notify.server.dao.mapper.customize;

import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.dataobject.Notify;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 通知消息自定义mapper
 *
 */
public interface NotifyMapper {
    /**
     * 根据账户ID查询所有生效的通知消息
     *
     * @param accountId 账户id
     * @param keyword   搜索关键字，用来根据账户ID及关键字查询时使用
     * @return 所有生效的通知消息
     */
    List<Notify> queryEnableByAccountId(@Param("accountId") Long accountId, @Param("keyword") String keyword);
}
