/*
 * Adapts remote notify calls to the NotifyService interface: each method forwards its arguments to
 * the Feign proxy and checks isSuccess on the reply. An unsuccessful reply is logged as JSON and
 * published under a method-specific FAILED code, while any exception is logged and published under
 * the matching ERROR code with the cause attached. Most methods return the reply's data, but the
 * paged query returns the whole reply after turning its data into NotifyDTO objects. The proxy,
 * injected once through the constructor, is the only state.
 */
package com.welvitor.zsmart.nros.sbc.admin.notify.service.feigin;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.notify.common.enums.ErrorCode;
import com.welvitor.zsmart.nros.sbc.admin.notify.service.NotifyService;
import com.welvitor.zsmart.nros.sbc.admin.notify.service.feigin.proxy.NotifyProxy;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyParam;
import com.welvitor.zsmart.nros.sbc.notify.client.model.query.NotifyQuery;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NotifyServiceImpl implements NotifyService {

  private static final Logger log = LoggerFactory.getLogger(NotifyServiceImpl.class);

  /**
   * Set only by the constructor, and every remote call in this class goes through it.
   */
  private NotifyProxy notifyProxy;

  @Autowired
  public NotifyServiceImpl(NotifyProxy notifyProxy) {
    this.notifyProxy = notifyProxy;
  }

  @Override
  public List<NotifyDTO> queryCurrentUnreadNotifyList(Long userId) {

    // Declared outside the try so the return after the catch can read it.
    ResponseMsg<List<NotifyDTO>> responseMsg = null;

    try {
      responseMsg = this.notifyProxy.queryUnreadNotifyByAccountId(userId);

      // A reply that arrives but reports failure gets the FAILED code, while a thrown exception
      // gets the ERROR code below.
      if (!responseMsg.isSuccess()) {
        log.error("{} failed:{}",
            NotifyService.class.getSimpleName() + "#queryCurrentUnreadNotifyList",
            JsonUtil.bean2JsonStr(responseMsg));

        ExceptionHandler.publish(ErrorCode.QUERY_CURRENT_UNREAD_NOTIFY_LIST_FAILED.getCode(),
            ErrorCode.QUERY_CURRENT_UNREAD_NOTIFY_LIST_FAILED.getMessage());
      }

    } catch (Exception e) {
      // Only the message is logged here; the exception itself goes to publish as the cause.
      log.error("{} exception:{}",
          NotifyService.class.getSimpleName() + "#queryCurrentUnreadNotifyList", e.getMessage());
      // Anything thrown inside the try, including from the publish call above, lands in this catch
      // and is reported again under the ERROR code.
      ExceptionHandler.publish(ErrorCode.QUERY_CURRENT_UNREAD_NOTIFY_LIST_ERROR.getCode(),
          ErrorCode.QUERY_CURRENT_UNREAD_NOTIFY_LIST_ERROR.getMessage(), e);
    }

    // The list is passed back as the remote sent it, with no filtering or sorting here.
    return responseMsg.getData();
  }

  @Override
  public Integer insert(NotifyParam param) {

    // Stays null unless the assignment from the reply's data runs.
    Integer updateNum = null;

    try {
      ResponseMsg<Integer> responseMsg = this.notifyProxy.insert(param);
      if (!responseMsg.isSuccess()) {
        log.error("{} failed:{}", NotifyService.class.getSimpleName() + "#insert",
            JsonUtil.bean2JsonStr(responseMsg));

        ExceptionHandler.publish(ErrorCode.INSERT_NOTIFY_FAILED.getCode(),
            ErrorCode.INSERT_NOTIFY_FAILED.getMessage());
      }
      // The Integer payload of the remote reply becomes the result.
      updateNum = responseMsg.getData();

    } catch (Exception e) {
      log.error("{} exception:{}", NotifyService.class.getSimpleName() + "#insert",
          e.getMessage());
      ExceptionHandler.publish(ErrorCode.INSERT_NOTIFY_ERROR.getCode(),
          ErrorCode.INSERT_NOTIFY_ERROR.getMessage(), e);
    }
    return updateNum;
  }

  @Override
  public Integer read(Long accountId, String notifyCode) {

    Integer updateNum = null;

    try {
      // Both arguments are forwarded unchanged to the remote read call.
      ResponseMsg<Integer> responseMsg = notifyProxy.read(accountId, notifyCode);

      if (!responseMsg.isSuccess()) {
        log.error("{} failed:{}", NotifyService.class.getSimpleName() + "#read",
            JsonUtil.bean2JsonStr(responseMsg));

        ExceptionHandler.publish(ErrorCode.READ_NOTIFY_FAILED.getCode(),
            ErrorCode.READ_NOTIFY_FAILED.getMessage());
      }
      updateNum = responseMsg.getData();

    } catch (Exception e) {
      log.error("{} exception:{}", NotifyService.class.getSimpleName() + "#read", e.getMessage());
      ExceptionHandler.publish(ErrorCode.READ_NOTIFY_ERROR.getCode(),
          ErrorCode.READ_NOTIFY_ERROR.getMessage(), e);
    }
    return updateNum;
  }

  @Override
  public List<NotifyDTO> queryThreeLatestUnreadNotify(Long accountId) {
    ResponseMsg<List<NotifyDTO>> responseMsg = null;

    try {
      // Any limit to three entries comes from the remote endpoint, since nothing here trims the
      // list.
      responseMsg = this.notifyProxy.queryThreeLatestUnreadNotify(accountId);

      if (!responseMsg.isSuccess()) {
        log.error("{} failed:{}",
            NotifyService.class.getSimpleName() + "#queryThreeLatestUnreadNotify",
            JsonUtil.bean2JsonStr(responseMsg));

        ExceptionHandler.publish(
            ErrorCode.QUERY_CURRENT_UNREAD_THREE_LATEST_NOTIFY_LIST_FAILED.getCode(),
            ErrorCode.QUERY_CURRENT_UNREAD_THREE_LATEST_NOTIFY_LIST_FAILED.getMessage());
      }

    } catch (Exception e) {
      log.error("{} exception:{}",
          NotifyService.class.getSimpleName() + "#queryThreeLatestUnreadNotify", e.getMessage());
      ExceptionHandler.publish(
          ErrorCode.QUERY_CURRENT_UNREAD_THREE_LATEST_NOTIFY_LIST_ERROR.getCode(),
          ErrorCode.QUERY_CURRENT_UNREAD_THREE_LATEST_NOTIFY_LIST_ERROR.getMessage(), e);
    }
    return responseMsg.getData();
  }

  @Override
  public ResponseMsg queryNotifyPageByAccountId(Long accountId, NotifyQuery notifyQuery) {

    ResponseMsg responseMsg = null;

    try {
      responseMsg = this.notifyProxy.queryNotifyPageByAccountId(accountId, notifyQuery);

      if (!responseMsg.isSuccess()) {
        log.error("{} failed:{}",
            NotifyService.class.getSimpleName() + "#queryNotifyPageByAccountId",
            JsonUtil.bean2JsonStr(responseMsg));

        ExceptionHandler.publish(ErrorCode.QUERY_CURRENT_NOTIFY_LIST_FAILED.getCode(),
            ErrorCode.QUERY_CURRENT_NOTIFY_LIST_FAILED.getMessage());
      }

      // With no data there is nothing to convert, so the reply is returned untouched.
      if (Objects.isNull(responseMsg.getData())) {
        return responseMsg;
      }
      // Serializing the data to a JSON string and parsing it back as an array yields typed
      // NotifyDTO objects, whatever generic form the data was first decoded into; for example, an
      // array of two objects becomes a list of two DTOs. If the data is not a JSON array,
      // parseArray throws and the catch reports the ERROR code.
      List<NotifyDTO> dtos = JSON.parseArray(JSON.toJSONString(responseMsg.getData()),
          NotifyDTO.class);

      // runTranslateByList receives the original reply together with a supplier of the typed list.
      return CommonFunctions.runTranslateByList(responseMsg, () -> dtos);
    } catch (Exception e) {
      log.error("{} exception:{}",
          NotifyService.class.getSimpleName() + "#queryNotifyPageByAccountId", e.getMessage());
      ExceptionHandler.publish(ErrorCode.QUERY_CURRENT_NOTIFY_LIST_ERROR.getCode(),
          ErrorCode.QUERY_CURRENT_NOTIFY_LIST_ERROR.getMessage(), e);
    }
    // Reached only through the catch path, because the try returns on both of its branches.
    return responseMsg;
  }

}
