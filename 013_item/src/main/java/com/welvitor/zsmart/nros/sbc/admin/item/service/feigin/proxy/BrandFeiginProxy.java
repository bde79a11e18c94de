/*
 * Declares a Feign client for brand management on the item service, where each method maps to one
 * HTTP call whose reply comes back wrapped in ResponseMsg. Create and update send a BrandDTO as
 * JSON, while lookups, removal and counts pass values as query parameters. Two paged listings each
 * have a matching count call taking the same keyWord: /search with /count and /queryByName with
 * /countByName. This lets a caller fetch a page and the total separately. No state is kept between
 * calls.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.BrandDTO;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("trtitem/nrosapi/item/v1/brand/")
public interface BrandFeiginProxy {
    /**
     * Exact lookup by number, returning one brand; compare getBrandByName, which matches part of a
     * name and pages the results.
     */
    @ApiOperation(value = "查询品牌", notes = "通过number查询品牌")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "number", value = "number", required = true, paramType = "query", dataType = "String")
    )
    @RequestMapping(value = "/number", method = RequestMethod.GET)
    ResponseMsg<BrandDTO> getBrandByNumber(@RequestParam("number") String number);

    /**
     * All three parameters are required, so a caller must always supply a name fragment and paging
     * values.
     */
    @ApiOperation(value = "查询品牌", notes = "通过name模糊查询品牌")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "name", value = "不全的品牌名字", required = true, paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "pageNum", value = "页码", required = true, paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "pageSize", value = "页数量", required = true, paramType = "query", dataType = "int")
    })
    @RequestMapping(value = "/name", method = RequestMethod.GET)
    ResponseMsg<List<BrandDTO>> getBrandByName(@RequestParam(value = "name",required = true) String name,
                                                     @RequestParam(value = "pageNum", required = true) int pageNum,
                                                     @RequestParam(value = "pageSize", required = true) int pageSize);

    /**
     * Only keyWord may be null; the primitive pageNum and pageSize are always sent despite
     * required = false. The total for the same keyWord comes from getBrandListTotal.
     */
    @ApiOperation(value = "按照搜索条件获取所有品牌", notes = "按照搜索条件获取品牌")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "keyWord", value = "名称关键字", required = false, paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "pageNum", value = "页码", required = false, paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "pageSize", value = "页数量", required = false, paramType = "query", dataType = "int")
    })
    @RequestMapping(value = "/search", method = RequestMethod.GET)
    ResponseMsg<List<BrandDTO>> searchBrands(@RequestParam(value = "keyWord", required = false) String keyWord,
                                                       @RequestParam(value = "pageNum", required = false) int pageNum,
                                                       @RequestParam(value = "pageSize", required = false) int pageSize);

    /**
     * POST on the empty path creates. The PUT below on the same path updates, and the GET further
     * down reads by id, so the HTTP method alone selects the operation.
     */
    @ApiOperation(value = "创建品牌", notes = "创建品牌")
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<BrandDTO> createBrand(@RequestBody BrandDTO brand);


    /**
     * The brand to change is identified from the BrandDTO body, since no id parameter is passed
     * separately.
     */
    @ApiOperation(value = "更新品牌信息", notes = "更新品牌信息")
    @RequestMapping(value = "", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<BrandDTO> updateBrandById(@RequestBody BrandDTO brand);

    /**
     * Removal uses the /remove path with the id as a query parameter and returns an Integer
     * result.
     */
    @ApiOperation(value = "删除品牌", notes = "删除品牌")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "id", value = "id", required = true, paramType = "query", dataType = "Long")
    )
    @RequestMapping(value = "/remove", method = RequestMethod.DELETE)
    ResponseMsg<Integer> removeBrand(@RequestParam(value = "id", required = true) Long id);

    @ApiOperation(value = "查询品牌", notes = "通过id查询品牌")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "id", value = "id", required = true, paramType = "query", dataType = "Long")
    )
    @RequestMapping(value = "", method = RequestMethod.GET)
    ResponseMsg<BrandDTO> getBrand(@RequestParam(value = "id") Long id);

    /**
     * Counts brands for the same keyWord that searchBrands filters on, giving the total that its
     * paged results lack.
     */
    @ApiOperation(value = "按照搜索条件获取所有品牌总记录数", notes = "按照搜索条件获取所有品牌总记录数")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "keyWord", value = "名称关键字", required = false, paramType = "query", dataType = "String")
    )

    @RequestMapping(value = "/count", method = RequestMethod.GET)
    ResponseMsg<Integer> getBrandListTotal(@RequestParam(value = "keyWord", required = false) String keyWord);

    /**
     * Takes no paging parameters and returns every brand in one reply.
     */
    @ApiOperation(value = "查询所有品牌", notes = "查询所有品牌")
    @RequestMapping(value = "/all", method = RequestMethod.GET)
    ResponseMsg<List<BrandDTO>> getAllBrands();

    /**
     * Same parameter shape as searchBrands, but with paging required; its total comes from
     * getBrandCount.
     */
    @ApiOperation(value = "获取所有品牌", notes = "获取所有品牌")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "keyWord", value = "关键词", required = false, paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "pageNum", value = "页码", required = true, paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "pageSize", value = "页数量", required = true, paramType = "query", dataType = "int"),
    })
    @RequestMapping(value = "/queryByName", method = RequestMethod.GET)
    ResponseMsg<List<BrandDTO>> getBrands(@RequestParam(value = "keyWord", required = false) String keyWord,
                                                @RequestParam(value = "pageNum", required = true) int pageNum,
                                                @RequestParam(value = "pageSize", required = true) int pageSize);

    /**
     * Count that pairs with getBrands for the same keyWord.
     */
    @ApiOperation(value = "按照搜索条件获取品牌总记录数", notes = "按照搜索条件获取品牌总记录数")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "keyWord", value = "关键字", required = false, paramType = "query", dataType = "String")
    )

    @RequestMapping(value = "/countByName", method = RequestMethod.GET)
    ResponseMsg<Integer> getBrandCount(@RequestParam(value = "keyWord", required = false) String keyWord);



    /**
     * Takes no arguments and sends no body; it is a plain GET that returns an Integer in the
     * wrapper.
     */
    @ApiOperation(value = "导入品牌推送", notes = "导入品牌推送")
    @RequestMapping(value = "/pushImport", method = RequestMethod.GET)
    ResponseMsg<Integer> pushImport();
}
