/*
 * Declares the REST contract for brands under /brand. It covers create, read by id or by number,
 * update, delete, listing all brands, a paged keyword search with a matching count, and an import
 * push. POST, GET and PUT share the bare /brand path and are told apart only by HTTP method. Every
 * result is wrapped in ResponseMsg, with an Integer returned where no entity comes back.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.Brand;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "品牌信息接口")
@RequestMapping("/brand")
public interface BrandInterface {

    @ApiOperation(value = "创建品牌", notes = "创建品牌")
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = "application/json")
    ResponseMsg<Brand> createBrand(@RequestBody Brand brand);

    /**
     * Delete is bound to /brand/remove rather than DELETE /brand. The id must be present, and
     * Spring rejects a request that lacks it.
     */
    @ApiOperation(value = "删除品牌", notes = "删除品牌")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "id", paramType = "query", dataType = "Long", required = true
            )})
    @RequestMapping(value = "/remove", method = RequestMethod.DELETE)
    ResponseMsg<Integer> removeBrand(@RequestParam(value = "id", required = true) Long id);

    @ApiOperation(value = "查询品牌", notes = "通过id查询品牌")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "id", paramType = "query", dataType = "Long", required = true
            )})
    @RequestMapping(value = "", method = RequestMethod.GET)
    ResponseMsg<Brand> getBrand(@RequestParam("id") Long id);

    @ApiOperation(value = "查询品牌", notes = "通过number查询品牌")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "number", value = "number", paramType = "query", dataType = "String", required = true
            )})
    @RequestMapping(value = "/number", method = RequestMethod.GET)
    ResponseMsg<Brand> getBrandByNumber(@RequestParam("number") String number);


    /**
     * PUT /brand with a JSON body; there is no separate id parameter, so any id used to pick the
     * brand comes from the body itself.
     */
    @ApiOperation(value = "更新品牌信息", notes = "更新品牌信息")
    @RequestMapping(value = "", method = RequestMethod.PUT, consumes = "application/json")
    ResponseMsg<Brand> updateBrandById(@RequestBody Brand brand);


    @ApiOperation(value = "查询所有品牌", notes = "查询所有品牌")
    @RequestMapping(value = "/all", method = RequestMethod.GET)
    ResponseMsg<List<Brand>> getAllBrands();

    /**
     * pageNum and pageSize are primitive ints marked required, so Spring rejects a request that
     * leaves either out or sends a non-number. Only keyWord may be absent, in which case it
     * arrives as null.
     */
    @ApiOperation(value = "获取所有品牌", notes = "获取所有品牌")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "keyWord", value = "关键词", paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "pageNum", value = "页码", paramType = "query", dataType = "int", required = true),
            @ApiImplicitParam(name = "pageSize", value = "页数量", paramType = "query", dataType = "int", required = true)})
    @RequestMapping(value = "/queryByName", method = RequestMethod.GET)
    ResponseMsg<List<Brand>> getBrands(
            @RequestParam(value = "keyWord", required = false) String keyWord,
            @RequestParam(value = "pageNum", required = true) int pageNum,
            @RequestParam(value = "pageSize", required = true) int pageSize);

    /**
     * Takes the same optional keyWord as getBrands, so a caller can fetch one page and the total
     * for that keyword with matching input.
     */
    @ApiOperation(value = "按照搜索条件获取品牌总记录数", notes = "按照搜索条件获取品牌总记录数")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "keyWord", value = "关键字", paramType = "query", dataType = "String")})
    @RequestMapping(value = "/countByName", method = RequestMethod.GET)
    ResponseMsg<Integer> getBrandCount(@RequestParam(value = "keyWord", required = false) String keyWord);

    @ApiOperation(value = "导入品牌推送", notes = "导入品牌推送")
    @RequestMapping(value = "/pushImport", method = RequestMethod.GET)
    ResponseMsg<Integer> pushImport();
}
