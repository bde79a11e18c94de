/*
 * Declares the HTTP contract for product appraisals under /appraisal. It covers creating
 * appraisals, liking and unliking them, replying to them, and searching them by keyword, by query
 * object or by id. Spring MVC reads the mapping annotations on the interface, so the implementing
 * controller and any client built from it share these paths and parameter rules. Each call returns
 * its payload inside a ResponseMsg envelope, and the Swagger annotations only shape the generated
 * API documentation.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.Appraisal;
import com.welvitor.zsmart.nros.sbc.item.client.model.AppraisalLike;
import com.welvitor.zsmart.nros.sbc.item.client.model.AppraisalReply;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.AppraisalQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.AppraisalReplyQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "评价接口")
@RequestMapping("/appraisal")
public interface AppraisalInterface {

    /**
     * Mapped to POST /appraisal, because the empty value leaves only the class prefix; only the
     * HTTP method separates it from searchAppraisal at the end of the interface. The consumes
     * setting makes Spring reject non-JSON bodies before this method runs, and nothing in the
     * signature enforces the fields the notes list as required.
     */
    @ApiOperation(value = "创建评价", notes = "评价时间 购买时间 评分 内容 图片必填")
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = "application/json")
    ResponseMsg<Appraisal> createAppraisal(@RequestBody Appraisal appraisal);

    /**
     * The keyword is optional; pageNum and pageSize default to 1 and 10 when left out.
     */
    @ApiOperation(value = "获取评价列表", notes = "获取评价列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "keyWord", value = "keyWord", paramType = "query", dataType = "String", required = false),
            @ApiImplicitParam(name = "pageNum", value = "页码", paramType = "query", dataType = "int", required = false),
            @ApiImplicitParam(name = "pageSize", value = "页数量", paramType = "query", dataType = "int", required = false)})
    @RequestMapping(value = "/search", method = RequestMethod.GET)
    ResponseMsg<List<Appraisal>> searchAppraisals(
            @RequestParam(value = "keyWord", required = false) String keyword,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") int pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") int pageSize);


    /**
     * Like and cancel take the same AppraisalLike body type; the like call echoes an
     * AppraisalLike, while cancel answers with an Integer.
     */
    @ApiOperation(value = "评价点赞", notes = "评价点赞")
    @RequestMapping(value = "/like", method = RequestMethod.POST, consumes = "application/json")
    ResponseMsg<AppraisalLike> giveAppraisalLike(@RequestBody AppraisalLike appraisalLike);


    @ApiOperation(value = "评价取消点赞", notes = "评价取消点赞")
    @ApiResponses({@ApiResponse(code = 200, message = "OK", response = AppraisalLike.class)
    })
    @RequestMapping(value = "/cancel", method = RequestMethod.DELETE, consumes = "application/json")
    ResponseMsg<Integer> cancelAppraisalLike(@RequestBody AppraisalLike appraisalLike);

    @ApiOperation(value = "评价回复", notes = "评价回复")
    @RequestMapping(value = "/reply", method = RequestMethod.POST, consumes = "application/json")
    ResponseMsg<AppraisalReply> giveAppraisalReply(@RequestBody AppraisalReply appraisalReply);


    /**
     * searchByQuery and searchReply use POST so the filter travels as a JSON body; no consumes
     * value is set, so Spring's message converters decide which content types are accepted.
     */
    @ApiOperation(value = "多参数评价查询", notes = "评价查询")
    @RequestMapping(value = "/searchByQuery", method = RequestMethod.POST)
    ResponseMsg<List<Appraisal>> searchAppraisalsByQuery(@RequestBody AppraisalQuery query);

    @ApiOperation(value = "根据评价id获取回复信息", notes = "评价查询")
    @RequestMapping(value = "/searchReply", method = RequestMethod.POST)
    ResponseMsg<List<AppraisalReply>> searchReply(@RequestBody AppraisalReplyQuery query);

    /**
     * Answers GET /appraisal?id=... with a required id, so Spring rejects a request whose id is
     * missing or non-numeric before the call. The result is a list even though only one id is
     * given.
     */
    @ApiOperation(value = "根据评价id获取评价信息", notes = "评价查询")
    @RequestMapping(value = "", method = RequestMethod.GET)
    ResponseMsg<List<Appraisal>> searchAppraisal(@RequestParam("id") Long id);
}
