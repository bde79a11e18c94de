/*
 * Declares a Spring Cloud OpenFeign client for the appraisal endpoints. Spring builds the
 * implementation at runtime, and each method call is sent as an HTTP request whose path is its
 * mapping under the client named in @FeignClient. The reply is decoded into a ResponseMsg wrapper.
 * Writes (create, like, cancel like, reply) send a JSON body, while reads use query parameters or
 * a query object. The interface keeps no state and needs no call order.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.AppraisalDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.AppraisalLikeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.AppraisalReplyDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.AppraisalQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.AppraisalReplyQuery;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("trtitem/nrosapi/item/v1/appraisal/")
public interface AppraisalFeiginProxy {
    @ApiOperation(value = "创建评价", notes = "评价时间 购买时间 评分 内容 图片必填")
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<AppraisalDTO> createAppraisal(@RequestBody AppraisalDTO appraisal);

    @ApiOperation(value = "评价点赞", notes = "评价点赞")
    @RequestMapping(value = "/like", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<AppraisalLikeDTO> giveAppraisalLike(@RequestBody AppraisalLikeDTO appraisalLike);

    /**
     * Cancelling sends a DELETE that still carries the like as a JSON body, so the like to remove
     * is identified by the body fields rather than by a path or query value.
     */
    @ApiOperation(value = "评价取消点赞", notes = "评价取消点赞")
    @ApiResponses(
            @ApiResponse(code = 200, message = "OK", response = AppraisalLikeDTO.class)
    )
    @RequestMapping(value = "/cancel", method = RequestMethod.DELETE, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<Integer> cancelAppraisalLike(@RequestBody AppraisalLikeDTO appraisalLike);

    @ApiOperation(value = "评价回复", notes = "评价回复")
    @RequestMapping(value = "/reply", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<AppraisalReplyDTO> giveAppraisalReply(@RequestBody AppraisalReplyDTO appraisalReply);

    /**
     * pageNum and pageSize are primitive ints, so every call sends a value for them even though
     * they are marked not required; only keyWord can be left null by the caller.
     */
    @ApiOperation(value = "获取评价列表", notes = "获取评价列表")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "keyWord", value = "keyWord", required = false, paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "pageNum", value = "页码", required = false, paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "pageSize", value = "页数量", required = false, paramType = "query", dataType = "int")
    })
    @RequestMapping(value = "/search", method = RequestMethod.GET)
    ResponseMsg<List<AppraisalDTO>> searchAppraisals(@RequestParam(value = "keyWord", required = false) String keyWord,
                                                                @RequestParam(value = "pageNum", required = false) int pageNum,
                                                                @RequestParam(value = "pageSize", required = false) int pageSize);

    /**
     * Unlike searchAppraisals, the filters travel in an AppraisalQuery POST body, which lets the
     * caller set several criteria in one request.
     */
    @ApiOperation(value = "多参数评价查询", notes = "评价查询")
    @RequestMapping(value = "/searchByQuery", method = RequestMethod.POST)
    ResponseMsg<List<AppraisalDTO>> searchAppraisalsByQuery(@RequestBody AppraisalQuery query);


    @ApiOperation(value = "根据评价id获取回复信息", notes = "评价查询")
    @RequestMapping(value = "/searchReply", method = RequestMethod.POST)
    ResponseMsg<List<AppraisalReplyDTO>> searchReply(@RequestBody AppraisalReplyQuery replyQuery);

    /**
     * Looks up by the id query parameter, and the reply is decoded as a list of appraisals.
     */
    @ApiOperation(value = "根据评价id获取评价信息", notes = "评价查询")
    @RequestMapping(value = "", method = RequestMethod.GET)
    ResponseMsg<List<AppraisalDTO>> searchAppraisal(@RequestParam("id") Long id);
}
