/*
 * Declares one POST endpoint that takes a CardTypeQuery JSON body and returns the matching card
 * types as a list inside ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.card.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.CardTypeDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.query.CardTypeQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@Api(value = "卡管基础数据")
@RequestMapping(value = "card")
public interface CardTypeRest {
    /**
     * The full path joins the type prefix card with /cardType/search. The JSON body carries no
     * validation annotation, so no bean constraints are checked.
     */
    @ApiOperation(value = "查询卡类型", notes = "查询卡类型")
    @PostMapping(value = "/cardType/search")
    ResponseMsg<List<CardTypeDTO>> searchCardType(@RequestBody CardTypeQuery query);
}
