/*
 * Declares the deprecated theme-card endpoints under /card. One charges a card from a sale record
 * and returns the updated card. The other checks a card number and returns a String result, with
 * both wrapped in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.card.client.api.rest;

import com.welvitor.zsmart.nros.base.annotation.CenterController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.CardDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.SaleChargeRecordParam;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.Charge;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@CenterController
@RequestMapping(value = "/card")
@Api(value = "卡管中心-主题卡充值", tags = {"卡管中心-主题卡充值"})
@Deprecated
public interface ThemeCardChargeRest {

    // Only constraints in the Charge group are checked on the SaleChargeRecordParam body.
    @PostMapping(value = "/cardCharge")
    @ApiOperation(value = "卡充值", notes = "卡充值")
    ResponseMsg<CardDTO> chargeThemeCard(@Validated(Charge.class) @RequestBody SaleChargeRecordParam saleChargeRecordDO);

    // Although this is a POST, cardNumber is a required query parameter rather than a JSON body.
    // Omitting it fails with 400 before the method runs.
    @PostMapping(value = "/checkCard")
    @ApiOperation(value = "卡校验", notes = "卡校验")
    ResponseMsg<String> checkCard(@RequestParam("cardNumber") String cardNumber);

}
