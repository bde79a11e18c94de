/*
 * Declares the lottery mini-program endpoints under /ticketBonus: a paged ticket query, saving a
 * list of winning ticket numbers, and reading the saved winners back.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.api;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.PosTicketContentQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * PosTicketBonusInterface
 * </p>
 *
 */
@RequestMapping("/ticketBonus")
@Api(value = "抽奖小程序", tags = {"抽奖小程序"})
public interface PosTicketBonusInterface {

	// The filter arrives as a JSON body of PosTicketContentQuery, so a POST is used for this read.
	@ApiOperation(value = "查询小票列表", notes = "查询小票列表")
	@PostMapping("/list/search")
	ResponseMsg getTicketContentList(@RequestBody PosTicketContentQuery query);

	// The body is bound as a raw fastjson JSONArray, so binding does not check the shape of each
	// winner entry.
	@ApiOperation(value = "保存中奖小票号名单", notes = "保存中奖小票号名单")
	@PostMapping("/saveBonus")
	ResponseMsg saveBonus(@RequestBody JSONArray bonusList);

	// Takes no parameters or body; it is mapped to POST even though it only reads the saved
	// winners.
	@ApiOperation(value = "查询中奖小票列表", notes = "查询中奖小票列表")
	@PostMapping("/list/searchBonus")
	ResponseMsg searchBonus();
}
