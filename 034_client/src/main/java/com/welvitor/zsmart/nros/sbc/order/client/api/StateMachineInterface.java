/*
 * Declares the Spring MVC HTTP contract under /stateMachine for managing state machine
 * configurations, their actions and their event nodes, with Swagger labels for API docs. Every
 * method returns ResponseMsg and only maps a route and binds its input; an implementing controller
 * supplies the behaviour. Configurations are created, updated, paged, deleted, fetched by id and
 * have their flow chart updated. Actions and events each get add, update and delete endpoints
 * under their own path prefix. Two endpoints list failures: events through a log query body, and
 * actions through an event id.
 */
package com.welvitor.zsmart.nros.sbc.order.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.StateMachineActionParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.StateMachineConfigParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.StateMachineEventParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.StateMachineActionQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.StateMachineConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.StateMachineLogQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 *  前端控制器
 * </p>
 *
 */
@RequestMapping("/stateMachine")
@Api(value = "状态机功能模块", tags = "状态机功能模块")
public interface StateMachineInterface {


    /**
     * Posting to the base path "/stateMachine/" creates a configuration, with the whole JSON body
     * bound into StateMachineConfigParam.
     */
    @PostMapping("/")
    @ApiOperation(value = "新增状态机配置信息", notes = "新增状态机配置信息")
    ResponseMsg createStateMachine(@RequestBody StateMachineConfigParam param);

    /**
     * Uses PUT on its own sub-path and takes the same param type as creation.
     */
    @ApiOperation(value = "修改状态机配置")
    @PutMapping("/update-config")
    ResponseMsg updateStateMachine(@RequestBody StateMachineConfigParam param);

    @ApiOperation(value="分页查询状态机列表")
    @PostMapping("/machine-list")
    ResponseMsg getStateMachineList(@RequestBody StateMachineConfigQuery param);

    /**
     * Deletion is a POST with a JSON body, while the action and event deletes are DELETE requests
     * that take the id from the path.
     */
    @ApiOperation("删除状态机配置")
    @PostMapping("/delete-config")
    ResponseMsg deleteStateMachineConfig(@RequestBody StateMachineConfigParam param);

    @ApiOperation(value="查询状态机详情")
    @GetMapping("/get-detail")
    ResponseMsg getStateMachineDetail(@RequestParam Long stateMachineId);

    /**
     * Takes no input and returns the action mappings.
     */
    @ApiOperation(value="获取所有动作映射")
    @GetMapping("/all-actions")
    ResponseMsg actionsReflect();

    /**
     * Flow-chart updates go through a separate POST route from /update-config, though both take
     * StateMachineConfigParam.
     */
    @ApiOperation(value = "更新状态机流程图")
    @PostMapping("/update-machine-details")
    ResponseMsg updateMachineDetails(@RequestBody StateMachineConfigParam param);


    /**
     * Add and update share the "/action/" path and differ only by HTTP method, POST versus PUT.
     */
    @ApiOperation("状态机Action--新增action配置")
    @PostMapping("/action/")
    ResponseMsg addStateMachineAction(@RequestBody StateMachineActionParam param);

    /**
     * Search and list take the same query body; the Swagger labels mark search as paged and list
     * as not.
     */
    @ApiOperation("状态机Action--分页查询action配置")
    @PostMapping("/action/search")
    ResponseMsg queryStateMachineActionWithPage(@RequestBody StateMachineActionQuery query);

    @ApiOperation("状态机Action--列表查询action配置")
    @PostMapping("/action/list")
    ResponseMsg queryStateMachineActionList(@RequestBody StateMachineActionQuery query);

    @ApiOperation("状态机Action--修改action配置")
    @PutMapping("/action/")
    ResponseMsg updateStateMachineAction(@RequestBody StateMachineActionParam param);

    /**
     * The id comes from the {id} path segment, which the annotation binds by explicit name.
     */
    @ApiOperation("状态机Action--删除action配置")
    @DeleteMapping("/action/{id}")
    ResponseMsg deleteStateMachineAction(@PathVariable(name = "id") Long id);

    /**
     * Event routes mirror the action ones: POST and PUT on "/event/", DELETE and GET on
     * "/event/{id}".
     */
    @ApiOperation("状态机事件Event--新增事件节点")
    @PostMapping("/event/")
    ResponseMsg addStateMachineEvent(@RequestBody StateMachineEventParam param);

    @ApiOperation("状态机事件Event--修改事件节点")
    @PutMapping("/event/")
    ResponseMsg updateStateMachineEvent(@RequestBody StateMachineEventParam param);

    @ApiOperation("状态机事件Event--删除事件节点")
    @DeleteMapping("/event/{id}")
    ResponseMsg deleteStateMachineEvent(@PathVariable(name = "id") Long id);

    @ApiOperation("状态机事件Event--根据ID查询事件节点详情")
    @GetMapping("/event/{id}")
    ResponseMsg getStateMachineEventInfo(@PathVariable(name = "id") Long id);

    /**
     * Failed events are filtered by a StateMachineLogQuery sent as a POST body.
     */
    @ApiOperation("状态机事件Event--执行失败的事件列表")
    @PostMapping("/event/fail")
    ResponseMsg getFailedEventList(@RequestBody StateMachineLogQuery query);

    /**
     * GET under /action/fail, filtered by the required eventId query parameter.
     */
    @ApiOperation("状态机事件Event--执行失败的事件列表")
    @GetMapping("/action/fail")
    ResponseMsg getFailedActionList(@RequestParam Long eventId);


}
