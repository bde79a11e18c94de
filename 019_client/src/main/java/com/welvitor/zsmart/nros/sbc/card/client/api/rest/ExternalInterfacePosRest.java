/*
 * Declares the POS-facing endpoint that activates a card from an ActiveCardParam body and reports
 * the outcome as a Boolean inside ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.card.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.ActiveCardParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@Api(value = "卡管中心-卡管外部POS接口", tags = {"卡管中心-卡管外部POS接口"})
@RequestMapping(value = "/externalInterface/card")
public interface ExternalInterfacePosRest {

    /**
     * 卡自动激活
     * @param activeCardParam
     */
    @ApiOperation(value = "卡自动激活", notes = "卡自动激活")
    @PutMapping(value = "/active")
    ResponseMsg<Boolean> activeCard(@Valid @RequestBody ActiveCardParam activeCardParam);
}
