/*
 * REST endpoints under /notify/notify for the current user's notifications. Each handler resolves
 * the user id, calls NotifyService, and converts DTOs to VOs with NotifyConvertor, wrapping the
 * outcome through CommonFunctions with a Chinese failure message. The user id comes from the
 * session when present, otherwise from the USERID request header held in RuntimeContext. Insert is
 * the only endpoint that does not look up the user.
 */
package com.welvitor.zsmart.nros.sbc.admin.notify.controller;

import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.base.util.BizHttpHeader;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.base.util.RuntimeContext;
import com.welvitor.zsmart.nros.common.session.SessionInfo;
import com.welvitor.zsmart.nros.sbc.admin.notify.common.convertor.NotifyConvertor;
import com.welvitor.zsmart.nros.sbc.admin.notify.model.vo.NotifyVO;
import com.welvitor.zsmart.nros.sbc.admin.notify.service.NotifyService;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyParam;
import com.welvitor.zsmart.nros.sbc.notify.client.model.query.NotifyQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Notify 接口
 */
@SessionController
@RequestMapping("/notify/notify")
@Api(value = "消息管理", tags = "消息管理")
public class NotifyController {

    private static final Logger log = LoggerFactory.getLogger(NotifyController.class);

    /**
     * Both collaborators are set once through the constructor and never reassigned.
     */
    private NotifyService notifyService;
    private NotifyConvertor notifyConvertor;

    @Autowired
    public NotifyController(NotifyService notifyService, NotifyConvertor notifyConvertor) {
        this.notifyService = notifyService;
        this.notifyConvertor = notifyConvertor;
    }

    @GetMapping("/unreadNotify")
    @ApiOperation(value = "获取当前用户所有未读消息", notes = "获取当前用户所有未读消息",response = ResponseMsg.class)
    public ResponseMsg<List<NotifyVO>> queryUnreadNotifyByAccountId() {
        Long currentUserId = getCurrentUserId();
        // The service is called here, before and outside the supplier, so only the VO conversion
        // runs inside runSupplierByList.
        List<NotifyDTO> dtoList = this.notifyService.queryCurrentUnreadNotifyList(currentUserId);
        return CommonFunctions.runSupplierByList(() -> notifyConvertor.dtosToVos(dtoList),"获取当前用户未读消息列表失败！");
    }

    @PostMapping
    @ApiOperation(value = "创建一条新的消息", notes = "创建一条新的消息",response = ResponseMsg.class)
    public ResponseMsg<Integer> insert(@RequestBody NotifyParam param) {
        // The insert call runs inside the supplier, and the resulting Integer becomes the response
        // data.
        return CommonFunctions.runSupplier(() -> this.notifyService.insert(param), "创建消息失败！");
    }

    @PutMapping("/read/{notify_code}")
    @ApiOperation(value = "消息置为已读",notes = "消息置为已读",response = ResponseMsg.class)
    public ResponseMsg<Integer> read(@PathVariable("notify_code") String notifyCode) {
        // The user id is resolved before the lambda, so the lambda captures only an already-known
        // value.
        Long currentUserId = getCurrentUserId();
        // The read call is given both the user id and the code from the path, not the code alone.
        return CommonFunctions.runSupplier(() -> this.notifyService.read(currentUserId, notifyCode), "消息置为已读失败！");
    }

    @GetMapping("/threeLatestUnreadNotify")
    @ApiOperation(value = "获取用户最新三条未读消息",notes = "获取用户最新未读三条消息")
    public ResponseMsg<List<NotifyVO>> queryThreeLatestUnreadNotify() {
        Long currentUserId = getCurrentUserId();
        // The service returns at most the latest three unread items; the conversion keeps their
        // order.
        List<NotifyDTO> dtoList = this.notifyService.queryThreeLatestUnreadNotify(currentUserId);
        return CommonFunctions.runSupplierByList(() -> notifyConvertor.dtosToVos(dtoList), "获取当前用户未读消息列表失败！");
    }
    
    @PostMapping("/notifyPage")
    @ApiOperation(value = "获取用户所有消息（分页）",notes = "获取用户所有消息（分页）")
    public ResponseMsg queryNotifyPageByAccountId(@RequestBody NotifyQuery notifyQuery) {
        Long currentUserId = getCurrentUserId();
        // The page result is already a ResponseMsg from the service; its data is converted below
        // instead of being rebuilt.
        ResponseMsg responseMsg = notifyService.queryNotifyPageByAccountId(currentUserId, notifyQuery);
        // Null data becomes an empty list, so the client gets [] rather than null when nothing
        // matches.
        return CommonFunctions.runTranslateByList(responseMsg, () -> {if (Objects.isNull(responseMsg.getData())) {
                                                    return Lists.newArrayList();
                                                }
                                                // Unchecked cast: the data must be a List of
                                                // NotifyDTO, otherwise mapping an element fails with
                                                // a ClassCastException.
                                                return notifyConvertor.dtosToVos((List<NotifyDTO>)responseMsg.getData());
                                                });
    }

    /**
     * Used by every endpoint except insert; the session user id takes priority over the request
     * header.
     */
    private Long getCurrentUserId () {
        SessionInfo sessionInfo = SessionUtils.getSessionInfo();
        // The header fallback is used when either the session or its user id is null.
        if(!Objects.isNull(sessionInfo)){
            Long currentUserId = sessionInfo.getUserId();
            if(!Objects.isNull(currentUserId)){
                return currentUserId;
            }
        }
        // Each caller logs under the same fixed method label.
        log.info("{}: get userId from the session is empty。", "NotifyController#queryUnreadNotifyByAccountId");
        String userId = RuntimeContext.getValue(BizHttpHeader.USERID);
        // If the header is missing or not numeric, Long.parseLong throws NumberFormatException,
        // and the request fails before reaching the service.
        Long currentUserId = Long.parseLong(userId);
        log.info("{}: get userId from the request header, userId:{}.", "NotifyController#queryUnreadNotifyByAccountId", currentUserId);
        return currentUserId;
    }

}
