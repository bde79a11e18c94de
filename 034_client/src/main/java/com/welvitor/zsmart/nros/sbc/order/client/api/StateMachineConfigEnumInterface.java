/*
 * Declares the HTTP contract for maintaining state machine enum configuration entries: create and
 * update take a StateMachineConfigEnumParam body at the root path, delete takes a numeric id in
 * the path, and lookups go either through a StateMachineConfigEnumQuery body posted to /search or
 * by an enum type string in the path. Each method returns a raw, untyped ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.order.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.StateMachineConfigEnumParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.StateMachineConfigEnumQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * All paths here sit under /stateMachineEnum, and /{id} and /{enumType} share one path template,
 * told apart only by HTTP method: DELETE binds the segment as a Long id, GET binds it as a String
 * type. Another mapping on that template with either verb would clash with them.
 */
@RequestMapping("/stateMachineEnum")
@Api(value = "状态机枚举模块", tags = "状态机枚举模块")
public interface StateMachineConfigEnumInterface {

    /**
     * 新增状态机枚举配置信息
     * @param param
     * @return
     */
    @PostMapping(value = "/")
    @ApiOperation(value = "新增状态机枚举配置信息", notes = "新增状态机枚举配置信息")
    ResponseMsg addStateMachineEnum(@RequestBody StateMachineConfigEnumParam param);

    /**
     * 更新状态机枚举配置信息
     * @param param
     * @return
     */
    @PutMapping(value = "/")
    @ApiOperation(value = "修改状态机枚举配置信息", notes = "修改状态机枚举配置信息")
    ResponseMsg updateStateMachineEnum(@RequestBody StateMachineConfigEnumParam param);

    /**
     * 删除状态机枚举配置信息
     * @param id
     * @return
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除状态机枚举配置信息", notes = "删除状态机枚举配置信息")
    ResponseMsg deleteStateMachineEnum(@PathVariable(name = "id") Long id);

    /**
     * 条件查询状态机枚举配置信息
     * @param query
     * @return
     */
    @PostMapping(value = "/search")
    @ApiOperation(value = "新增状态机枚举配置信息", notes = "新增状态机枚举配置信息")
    ResponseMsg queryStateMachineEnumWithPage(@RequestBody StateMachineConfigEnumQuery query);

    /**
     * 根据枚举类型查询枚举信息
     * @param enumType
     * @return
     */
    @GetMapping(value = "/{enumType}")
    @ApiOperation(value = "新增状态机枚举配置信息", notes = "新增状态机枚举配置信息")
    ResponseMsg queryStateMachineEnumList(@PathVariable(name = "enumType") String enumType);
}
