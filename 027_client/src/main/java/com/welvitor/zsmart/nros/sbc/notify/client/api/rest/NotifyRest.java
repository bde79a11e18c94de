/*
 * Declares the HTTP contract for user notifications and wraps every result in ResponseMsg. Four
 * endpoints take the user id from the path: two GETs list unread notifications (all, or the latest
 * three), a POST pages them with a NotifyQuery body, and a PUT marks one as read. The PUT binds
 * the path segment notify_code to the notifyCode argument. A bare POST creates a notification from
 * a NotifyParam body.
 */
package com.welvitor.zsmart.nros.sbc.notify.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyParam;
import com.welvitor.zsmart.nros.sbc.notify.client.model.query.NotifyQuery;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * This prefix is joined to every method path, so user 42's unread list is GET
 * /notify/42/unreadNotify and marking code ABC read is PUT /notify/42/read/ABC.
 */
@RequestMapping("/notify")
public interface NotifyRest {

    /**
     * 查询用户相关所有未读消息
     * @param userId 用户id
     * @return 查询结果
     */
    @GetMapping(value = "/{userId}/unreadNotify")
    ResponseMsg<List<NotifyDTO>> queryUnreadNotifyByAccountId(@PathVariable(name = "userId") Long userId);

    /**
     * 查询用户相关的最新三个未读消息
     * @param userId 用户id
     * @return 查询结果
     */
    @GetMapping("/{userId}/threeLatestUnreadNotify")
    ResponseMsg<List<NotifyDTO>> queryThreeLatestUnreadNotify(@PathVariable(name = "userId") Long userId);

    /**
     * 根据用户id，分页查询相关notify
     * @param userId 用户id
     * @param notifyQuery 分页参数
     * @return 查询结果
     */
    @PostMapping("/{userId}/notifyPage")
    ResponseMsg queryNotifyPageByAccountId(@PathVariable(name = "userId") Long userId, @RequestBody NotifyQuery notifyQuery);

    /**
     * 插入前端消息
     * @param notifyParam
     * @return 插入结果
     */
    @PostMapping
    ResponseMsg<Integer> insert(@NotEmpty @RequestBody NotifyParam notifyParam);

    /**
     * 修改notify_account读取状态
     * @param userId 用户id
     * @param notifyCode
     * @return 修改结果
     */
    @PutMapping("/{userId}/read/{notify_code}")
    ResponseMsg<Integer> read(@PathVariable(name = "userId") Long userId, @PathVariable(name = "notify_code")String notifyCode);


}
