package com.welvitor.zsmart.nros.sbc.admin.notify.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyParam;
import com.welvitor.zsmart.nros.sbc.notify.client.model.query.NotifyQuery;

import java.util.List;

/**
 * Contract for in-site notification operations for a logged-in account. Implementations report
 * remote failures through published exceptions rather than error return values.
 */
public interface NotifyService {

  /**
   * 根据登陆的账号Id查询最新的未读站内信的列表集合（不分页）
   *
   * @param accountId
   * @return
   */
  List<NotifyDTO> queryCurrentUnreadNotifyList(Long accountId);

  /**
   * 添加站内信
   *
   * @param param
   * @return
   */
  Integer insert(NotifyParam param);

  /**
   * 阅读站内信
   *
   * @param accountId
   * @param param
   * @return
   */
  Integer read(Long accountId, String param);

  /**
   * 根据登陆的账号Id查询最新的前三条未读站内信的列表集合（不分页）
   *
   * @param accountId
   * @return
   */
  List<NotifyDTO> queryThreeLatestUnreadNotify(Long accountId);

  /**
   * 查询账号Id的所有的站内信，分页
   *
   * @param accountId
   * @param notifyQuery
   * @return
   */
  ResponseMsg queryNotifyPageByAccountId(Long accountId, NotifyQuery notifyQuery);
}
