/*
 * Declares one POST endpoint under the card prefix that takes a list of receipt audit states and
 * synchronises write-off status from them.
 */
package com.welvitor.zsmart.nros.sbc.card.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.ReceiptAuditSynParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The return type ResponseMsg with a wildcard leaves the payload type open, so callers cannot rely
 * on a specific result body.
 */
@Api(value = "资金到账审核同步")
@RequestMapping(value = "card")
public interface ReceiptsSynRest {

    /**
     * 同步核销状态
     * @param params 核销状态
     */
    @ApiOperation(value = "同步核销状态", notes = "同步核销状态")
    @PostMapping(value = "/receipt/synAudit")
    ResponseMsg<?> synAudit(@RequestBody List<ReceiptAuditSynParam> params);
}
