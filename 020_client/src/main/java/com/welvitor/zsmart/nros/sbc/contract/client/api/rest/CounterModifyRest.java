package com.welvitor.zsmart.nros.sbc.contract.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.CounterModifyLogParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 铺位变更
 */
@Api(value = "铺位变更",tags = "铺位变更")
@RequestMapping("counterModify")
public interface CounterModifyRest {

    /**
     * 铺位变更新增日志
     */
    @PostMapping(value="/insertLog")
    @ApiOperation(value = "新增-铺位变更日志")
    ResponseMsg insertCounterModifyLog(@RequestBody CounterModifyLogParam counterModifyLogParam);
}
