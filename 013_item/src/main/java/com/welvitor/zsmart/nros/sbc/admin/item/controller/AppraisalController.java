/*
 * Exposes the review endpoints under /appraisal: creating a review, liking and unliking it,
 * replying to it, and listing reviews and replies by keyword, by a query object or by review. Each
 * handler passes its bound request data straight to AppraisalService and returns that service's
 * ResponseMsg unchanged. Checks on the input and paging are left to the service.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.AppraisalDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.AppraisalLikeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.AppraisalReplyDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.AppraisalQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.AppraisalReplyQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.AppraisalService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@SessionController
@RequestMapping("/appraisal")
@Api(value = "评价管理", tags = "评价管理")
public class AppraisalController {

	@Autowired
	private AppraisalService appraisalService;

	/**
	 * Accepts only JSON bodies because of the consumes setting; Spring rejects other content types
	 * before the service is reached.
	 */
	@RequestMapping(value = "", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation("创建评价")
	public ResponseMsg<AppraisalDTO> createAppraisal(@RequestBody AppraisalDTO appraisalDTO) {

		return appraisalService.save(appraisalDTO);
	}

	@RequestMapping(value = "/like", method = RequestMethod.POST)
	@ApiOperation("评价点赞")
	public ResponseMsg<AppraisalLikeDTO> giveAppraisalLike(@RequestBody AppraisalLikeDTO appraisalLikeDTO) {
		return appraisalService.giveAppraisalLike(appraisalLikeDTO);
	}

	/**
	 * Removing a like uses DELETE with a JSON body carrying the same like data that was posted to
	 * /like.
	 */
	@RequestMapping(value = "/cancel", method = RequestMethod.DELETE)
	@ApiOperation("评价取消点赞")
	public ResponseMsg<Integer> cancelAppraisalLike(@RequestBody AppraisalLikeDTO appraisalLikeDTO) {
		return appraisalService.cancelAppraisalLike(appraisalLikeDTO);
	}

	@RequestMapping(value = "/reply", method = RequestMethod.POST)
	@ApiOperation("评价回复")
	public ResponseMsg<AppraisalReplyDTO> giveAppraisalReply(@RequestBody AppraisalReplyDTO appraisalReplyDTO) {
		return appraisalService.giveAppraisalReply(appraisalReplyDTO);
	}

	/**
	 * keyWord may be absent and arrives as null, while a missing pageIndex or pageSize makes
	 * Spring reject the request; both are bound as primitive ints.
	 */
	@RequestMapping(value = "/search", method = RequestMethod.GET)
	@ApiOperation("关键字获取评价列表")
	ResponseMsg<List<AppraisalDTO>> searchAll(@RequestParam(value = "keyWord", required = false) String keyWord,
			@RequestParam(value = "pageIndex",required = true) int pageIndex,
			@RequestParam(value = "pageSize",required = true) int pageSize){

		return appraisalService.searchAll(keyWord,pageIndex,pageSize);
	}

	@RequestMapping(value = "/searchByQuery", method = RequestMethod.POST)
    @ApiOperation("多个查询条件查询评价列表")
	ResponseMsg<List<AppraisalDTO>> searchByQuery (@RequestBody AppraisalQuery appraisalQuery){
		return appraisalService.searchByQuery(appraisalQuery);
	}

	/**
	 * Replies are looked up through a POSTed query object rather than a path variable, so the
	 * lookup criteria travel in the request body.
	 */
	@ApiOperation(value = "根据评价id获取回复信息", notes = "评价查询")
	@RequestMapping(value = "/searchReply", method = RequestMethod.POST)
	ResponseMsg<List<AppraisalReplyDTO>> searchReply(@RequestBody AppraisalReplyQuery appraisalReplyQuery){
		return appraisalService.searchReply(appraisalReplyQuery);
	}
}
