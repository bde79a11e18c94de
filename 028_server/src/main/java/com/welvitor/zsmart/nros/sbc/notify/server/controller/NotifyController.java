/*
 * Serves the NotifyRest endpoints by forwarding each call to the injected NotifyService and
 * wrapping its result in a success ResponseMsg. Only the paged query does more than pass a value
 * through, because it also copies the PageHelper paging data onto the response.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.controller;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.notify.client.api.NotifyService;
import com.welvitor.zsmart.nros.sbc.notify.client.api.rest.NotifyRest;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyParam;
import com.welvitor.zsmart.nros.sbc.notify.client.model.query.NotifyQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class NotifyController implements NotifyRest {

    private NotifyService notifyService;

    /**
     * Spring supplies the NotifyService bean through this constructor when it builds the
     * controller.
     */
    @Autowired
    public NotifyController(NotifyService notifyService) {
        this.notifyService = notifyService;
    }

    @Override
    public ResponseMsg<List<NotifyDTO>> queryUnreadNotifyByAccountId(Long userId) {
        return ResponseMsg.buildSuccess(notifyService.queryNotifyByAccountId(userId));
    }

    @Override
    public ResponseMsg<List<NotifyDTO>> queryThreeLatestUnreadNotify(Long userId) {
        return ResponseMsg.buildSuccess(notifyService.queryThreeLatestUnreadNotify(userId));
    }

    @Override
    public ResponseMsg queryNotifyPageByAccountId(Long userId, NotifyQuery notifyQuery) {
        // The list of the PageInfo becomes the response body, while total, current page number,
        // page size and page count go onto the response so a client can page further. For example,
        // 45 rows at page size 20 give 3 pages.
        PageInfo<NotifyDTO> page = notifyService.queryNotifyPageByAccountId(userId, notifyQuery);
        ResponseMsg<List<NotifyDTO>> responseMsg = ResponseMsg.buildSuccess(page.getList());
        responseMsg.setTotal(page.getTotal());
        responseMsg.setPageIndex(page.getPageNum());
        responseMsg.setPageSize(page.getPageSize());
        responseMsg.setPages(page.getPages());
        return responseMsg;
    }

    @Override
    public ResponseMsg<Integer> insert(NotifyParam notifyParam) {
        // The Integer from the service is returned unchanged.
        return ResponseMsg.buildSuccess(notifyService.insert(notifyParam));
    }

    /**
     * Passes the account id and the notice code to the service as given and returns its Integer
     * result unchanged.
     */
    @Override
    public ResponseMsg<Integer> read(Long userId, String notifyCode) {
        return ResponseMsg.buildSuccess(notifyService.read(userId, notifyCode));
    }
}
