/*
 * Declares the HTTP contract under /card for blank-card stock. A POST reads a custodian's ledger
 * entries, and a PUT records a card-making operation. The interface holds no state and imposes no
 * call order. Each result comes back wrapped in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.card.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.BlankCardLedgeDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.query.BlankCardLedgeQuery;
import com.welvitor.zsmart.nros.sbc.card.client.model.query.OperateCardRecordDO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The search endpoint declares that it consumes JSON, so Spring rejects a request with any other
 * Content-Type with 415 before the method runs. The insert endpoint declares no consumes and
 * returns a raw ResponseMsg with no typed payload.
 */
@Api(value = "空白卡库存处理")
@RequestMapping(value = "/card")
public interface BlankCardCountRest {

	/**
	 * 提取空白卡库存
	 * @param query 保管人
	 */
	@ApiOperation(value = "提取空白卡库存", notes = "提取保管人库存")
	@PostMapping(value = "/allot/searchBlankCardLedge", consumes = MediaType.APPLICATION_JSON_VALUE)
	ResponseMsg<List<BlankCardLedgeDTO>> searchBlankCardLedge(@RequestBody BlankCardLedgeQuery query);

	/**
	 * 增加制作卡操作记录
	 * @param operateCardRecord
	 */
	@ApiOperation(value = "增加表成卡操作记录表记录", notes = "增加表成卡操作记录表记录")
	@PutMapping(value = "/insertOperateCardRecord")
	ResponseMsg insertOperateCardRecord(@RequestBody OperateCardRecordDO operateCardRecord);
}
