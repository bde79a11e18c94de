/*
 * Declares the external card-management HTTP contract under /externalInterface. It covers member
 * binding, card consume, refund and reversal, balance and card lookups, and receipt deductions
 * paid by cheque, wire or deposit. It also covers theme-card rules and charging, status changes
 * and bank-flow notifications. Each method maps one path and HTTP verb to a request DTO or query
 * parameters and wraps its result in ResponseMsg. Several endpoints validate a shared param type
 * such as ConsumeRecordParam against a named group, so only that group's constraints apply on that
 * path.
 */
package com.welvitor.zsmart.nros.sbc.card.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.ActivityItemDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.CardDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.InvestCardDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.MemberConsumeDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.ReceiptsDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.CardParam;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.ConsumePosRecordParam;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.ConsumeRecordParam;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.InvestCardParam;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.ReceiptChequeCableCheckParam;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.UpdateCardStatusParam;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.external.CardExternalQueryParam;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.external.ConsumeQueryParam;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.external.NotifyBankFlowParam;
import com.welvitor.zsmart.nros.sbc.card.client.model.query.ActivityItemQuery;
import com.welvitor.zsmart.nros.sbc.card.client.model.query.CardQuery;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CardConsume;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CardRetreat;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.GetCardBalance;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ReceiptsConsume;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ReceiptsRetreat;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * bindingCard validates its CardParam with the default group, while untying takes the same type
 * with no validation. Constraints on CardParam are therefore enforced for binding only.
 */
@Api(value = "卡管中心-卡管外部接口", tags = {"卡管中心-卡管外部接口"})
@RequestMapping(value = "/externalInterface")
public interface ExternalInterfaceRest {

	/**
	 * 绑卡
	 * @param userParam
	 */
	@PutMapping(value = "/bindingCard")
	@ApiOperation(value = "绑卡", notes = "绑卡")
	ResponseMsg<CardDTO> bindingCard(@Validated @RequestBody CardParam userParam);

	// The Java name untying differs from the path /unboundMember. Clients call the path, so
	// renaming the method leaves the API unchanged.
	@PutMapping(value = "/unboundMember")
	@ApiOperation(value = "解绑会员", notes = "解绑会员")
	ResponseMsg<CardDTO> untying(@RequestBody CardParam userParam);

	// Takes a batch of consume records checked under the CardConsume group and returns the
	// affected cards as a list. @ResponseBody writes that return value straight to the response
	// body.
	@PostMapping("/consume")
    @ResponseBody
	@ApiOperation(value = "卡消费", notes = "卡消费")
    ResponseMsg<List<CardDTO>> cardConsume(@RequestBody @Validated(CardConsume.class) List<ConsumeRecordParam> consumeRecordDoList);

	// Same shape as cardConsume but with ConsumePosRecordParam elements, still under the
	// CardConsume group. A constraint on the POS type is only checked here if it is declared in
	// that group.
	@PostMapping("/consumePos")
    @ResponseBody
	@ApiOperation(value = "Pos卡扣款", notes = "Pos卡扣款")
    ResponseMsg<List<CardDTO>> cardConsumePos(@RequestBody @Validated(CardConsume.class) List<ConsumePosRecordParam> consumeRecordDoList);

	// Refunds share ConsumeRecordParam with consume but validate under CardRetreat. Only
	// constraints in that group apply to this path.
	@PostMapping("/retreat")
	@ApiOperation(value = "卡退款", notes = "卡退款")
	ResponseMsg<List<CardDTO>> cardRetreat(@RequestBody @Validated(CardRetreat.class) List<ConsumeRecordParam> cardRetreatParamList);

	// Online refund takes the same record list with no validation annotation, so no bean
	// constraints are checked here.
	@PostMapping("/retreat/online")
    @ResponseBody
	@ApiOperation(value = "卡在线退款", notes = "卡在线退款")
    ResponseMsg<List<CardDTO>> onlineRetreat(@RequestBody List<ConsumeRecordParam> consumeRecordDoList);

	// Reversal declares a list of Object as its payload, so the contract does not fix the element
	// type.
	@PostMapping(value = "/repeal")
	@ApiOperation(value = "卡退款撤销", notes = "卡退款撤销")
	ResponseMsg<List<Object>> cardRepeal(@RequestBody List<ConsumeRecordParam> records);

	// Balance lookup takes a single ConsumeRecordParam checked under GetCardBalance and returns
	// the amount as a BigDecimal.
	@PostMapping("/getCardBalance")
	@ApiOperation(value = "卡余额查询", notes = "卡余额查询")
	ResponseMsg<BigDecimal> getCardBalance(@Validated(GetCardBalance.class) @RequestBody ConsumeRecordParam record);

	/**
	 * 通过磁道内容查询内部卡信息
	 * @param checkContent
	 */
	@GetMapping("/getCardInfoByCheckContent")
	@ApiOperation(value = "通过磁道内容查询内部卡信息", notes = "通过磁道内容查询内部卡信息")
	ResponseMsg<CardDTO> getCardInfoByCheckContent(@RequestParam("checkContent") String checkContent);

	// Per the API text, this widens getCardInfoByCheckContent to internal, employee affinity and
	// co-branded cards. Here, in getCardInfoByCheckContent and in getCardInfoByNo, the query
	// parameter is required, so omitting it gives a 400 before the method runs.
	@GetMapping("/getAllCardInfoByCheckContent")
	@ApiOperation(value = "通过磁道内容查询内部卡/员工认同卡/联名卡信息", notes = "通过磁道内容查询内部卡/员工认同卡/联名卡信息")
	ResponseMsg<CardDTO> getAllCardInfoByCheckContent(@RequestParam("checkContent") String checkContent);

	/**
	 * 通过卡号查询卡信息
	 * @param cardNumber
	 */
	@GetMapping("/getCardInfoByNo")
	@ApiOperation(value = "通过卡号查卡信息", notes = "通过卡号查卡信息")
	ResponseMsg<CardDTO> getCardInfoByNo(@RequestParam("cardNumber") String cardNumber);
	
	// Receipt deduction and the refund below both reuse ConsumeRecordParam, under ReceiptsConsume
	// and ReceiptsRetreat respectively. Each returns a single ReceiptsDTO.
	@ApiOperation(value = "支票/电汇/暂存款扣款", notes = "支票/电汇/暂存款扣款")
	@PostMapping(value = "/receipts/consume")
	ResponseMsg<ReceiptsDTO> receiptsConsume(@Validated(ReceiptsConsume.class) @RequestBody ConsumeRecordParam param);

	@ApiOperation(value = "支票电汇暂存款退款", notes = "支票电汇暂存款退款")
	@PostMapping(value = "/receipts/retreat")
	ResponseMsg<ReceiptsDTO> receiptsRetreat(@Validated(ReceiptsRetreat.class) @RequestBody ConsumeRecordParam param);

	// The method name searchCard differs from the path /getCardPackage. Per the API text, setting
	// outOfDate to 0 returns only card packages that have not expired.
	@PostMapping("/getCardPackage")
	@ApiOperation(value = "查询卡包-outOfDate传0获取未过期卡包", notes = "查询卡包-outOfDate传0获取未过期卡包")
	ResponseMsg<List<CardDTO>> searchCard(@RequestBody CardQuery query);

	// Two overloads share the path /checkChequeAndCable and are told apart by HTTP verb. This
	// deprecated GET takes a required property query parameter, while the PUT below takes a
	// validated JSON body.
	@Deprecated
	@ApiOperation(value = "支票电汇校验", notes = "支票电汇校验")
	@GetMapping("/checkChequeAndCable")
	ResponseMsg<ReceiptsDTO> checkChequeAndCable(@RequestParam("property") String property);

	@ApiOperation(value = "支票电汇校验", notes = "支票电汇校验")
	@PutMapping("/checkChequeAndCable")
	ResponseMsg<ReceiptsDTO> checkChequeAndCable(@Validated @RequestBody ReceiptChequeCableCheckParam param);

	// Returns the theme-card rules for a store. getRuleDetail binds the query parameter named id
	// to ruleId, so clients must send id, not ruleId.
	@ApiOperation(value = "主题卡规则查询", notes = "主题卡规则查询")
	@GetMapping("/getThemeCardRule")
	ResponseMsg<List<RuleDTO>> getThemeCardRule(@RequestParam("storeId") Long storeId);

	@ApiOperation(value = "主题卡规则详情", notes = "主题卡规则详情")
	@GetMapping("/getThemeCardRuleDetail")
	ResponseMsg<RuleDTO> getRuleDetail(@RequestParam("id") Long ruleId);

	// Validated with the default group. Per the API text, it supplies goods information and
	// activity amounts to the trading side.
	@ApiOperation(value = "给交易提供商品信息和活动金额", notes = "给交易提供商品信息和活动金额")
	@PostMapping("/getActivity")
    ResponseMsg<ActivityItemDTO> getActivity(@Validated @RequestBody ActivityItemQuery param);

	// Batch charge takes an unvalidated InvestCardParam body and returns a single InvestCardDTO
	// for the whole batch.
	@ApiOperation(value = "主题卡批量充值", notes = "主题卡批量充值")
	@PostMapping("/batchCardCharge")
	ResponseMsg<InvestCardDTO> batchCardCharge(@RequestBody InvestCardParam param);

	// Declares a raw ResponseMsg, so this contract carries no typed payload saying whether
	// charging is allowed.
	@ApiOperation(value = "主题卡是否允许充值", notes = "主题卡是否允许充值")
	@GetMapping("/allowCharge")
	ResponseMsg allowCharge(@RequestParam("cardNumber") String cardNumber);

	// Takes a required cardNumber query parameter and reports validity of a permission card as a
	// Boolean.
	@ApiOperation(value = "权限卡是否有效", notes = "权限卡是否有效")
	@GetMapping("/isValid")
	ResponseMsg<Boolean> isValid(@RequestParam("cardNumber") String cardNumber);

	// The type parameter is optional and arrives as null when absent. The v2 endpoint below moves
	// both values into an UpdateCardStatusParam body, and both endpoints are deprecated.
	@Deprecated
	@ApiOperation(value = "修改卡状态", notes = "修改卡状态")
	@PutMapping("/updateCardStatus")
	ResponseMsg<Boolean> updateCardStatus(@RequestParam("cardNumber") String cardNumber,
										  @RequestParam(value = "type", required = false) String type);

	@Deprecated
	@ApiOperation(value = "修改卡状态(最新)", notes = "修改卡状态(最新)")
	@PutMapping("/updateCardStatus/v2")
	ResponseMsg<Boolean> updateCardStatusV2(@RequestBody UpdateCardStatusParam param);

	// Batch sell and batch retreat reuse the single-receipt validation groups on a list body and
	// return a list of ReceiptsDTO.
	@ApiOperation(value = "批量校验发售", notes = "批量校验发售")
	@PostMapping("/batch/sell")
	ResponseMsg<List<ReceiptsDTO>> batchReceiptsConsumeForSellItem(@Validated(ReceiptsConsume.class) @RequestBody List<ConsumeRecordParam> recordList);

	@ApiOperation(value = "批量", notes = "批量")
	@PostMapping("/batch/retreat")
	ResponseMsg<List<ReceiptsDTO>> batchReceiptsRetreat(@Validated(ReceiptsRetreat.class) @RequestBody List<ConsumeRecordParam> recordList);

	// Track lookup takes a CardQuery in a POST body, unlike the GET lookups above that pass
	// checkContent as a query parameter.
	@ApiOperation(value = "根据磁道内容获取卡信", notes = "根据磁道内容获取卡信")
	@PostMapping("/track")
	ResponseMsg<CardDTO> getCardInfoByTrack(@RequestBody CardQuery query);

	// Takes its filters in a CardExternalQueryParam body, which has no validation annotation, and
	// returns the matching cards as a list.
	@ApiOperation(value = "根据条件批量查询卡号信息", notes = "根据条件批量查询卡号信息")
	@PostMapping("/batchSearchCardInfoByCondition")
	ResponseMsg<List<CardDTO>> batchSearchCardInfoByCondition(@RequestBody CardExternalQueryParam param);

	// Reuses ActivityItemQuery and ActivityItemDTO from getActivity but without validation. The
	// API text ties it to POS refunds.
	@ApiOperation(value = "pos退款查询虚拟商品", notes = "pos退款查询虚拟商品")
	@PostMapping("/searchVirtual")
	ResponseMsg<ActivityItemDTO> searchVirtual(@RequestBody ActivityItemQuery query);

	// Looks up consumption by a required memberId query parameter. searchConsumeListByCondition
	// below takes a ConsumeQueryParam body for other filters.
	@ApiOperation(value = "根据会员id查询消费信息", notes = "根据会员id查询消费信息")
	@GetMapping("/searchConsumeByMemberId")
	ResponseMsg<List<MemberConsumeDTO>> searchConsumeByMemberId(@RequestParam("memberId") Long memberId);

	@ApiOperation(value = "根据相关条件查询消费信息", notes = "根据相关条件查询消费信息")
	@PostMapping("/searchConsumeListByCondition")
    ResponseMsg<List<MemberConsumeDTO>> searchConsumeListByCondition(@RequestBody ConsumeQueryParam param);


	// Receives a list of bank-flow notifications sent once funds reach the account and returns an
	// Integer result. It uses PUT and performs no validation.
	@ApiOperation(value = "银行资金到账后主动通知卡管", notes = "银行资金到账后主动通知卡管")
	@PutMapping("/notifyMoneyToAccount")
    ResponseMsg<Integer> notifyMoneyToAccount(@RequestBody List<NotifyBankFlowParam> param);

}
