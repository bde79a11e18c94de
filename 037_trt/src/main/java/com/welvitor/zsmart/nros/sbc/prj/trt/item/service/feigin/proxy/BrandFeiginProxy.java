/*
 * Declares a Spring Cloud OpenFeign client for brand operations. Each method becomes one HTTP
 * request to the service registered as "trtitem-wth", and the JSON reply is decoded into a
 * ResponseMsg that wraps a brand, a brand list or an Integer. Spring builds the implementation at
 * runtime from the RequestMapping, RequestParam and RequestBody annotations; the Swagger
 * annotations only document the parameters. createBrand and updateBrandById share the empty path
 * and differ only by POST versus PUT. The methods share no state and need no call order.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Brand;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.BrandDTO;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The value is the service name used for discovery. No url or path attribute is set, so each
 * mapping below is appended directly to that service's base address; short paths such as "/remove"
 * and "/search" are therefore sent from the service root.
 */
@FeignClient(value = "trtitem-wth")
public interface BrandFeiginProxy {

    /**
     * 创建品牌
     */
    @ApiOperation(value = "创建品牌", notes = "创建品牌")
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = "application/json")
    ResponseMsg<BrandDTO> createBrand(@RequestBody BrandDTO brandDTO);

    /**
     * 删除品牌
     */
    @ApiOperation(value = "删除品牌", notes = "删除品牌")
    @ApiImplicitParams({
            // The id travels as a query parameter on a DELETE, so id=7 becomes DELETE
            // /remove?id=7. The Integer in the reply is passed through exactly as the service
            // returns it.
            @ApiImplicitParam(name = "id", value = "id", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/remove", method = RequestMethod.DELETE)
    ResponseMsg<Integer> removeBrand(@RequestParam(value = "id", required = true) Long id);

    /**
     * 通过id查询品牌
     */
    @ApiOperation(value = "查询品牌", notes = "通过id查询品牌")
    @ApiImplicitParams({
            // Unlike the other brand calls, this mapping carries the full /nrosapi/item/v1/brand
            // path, and it decodes into Brand rather than BrandDTO.
            @ApiImplicitParam(name = "id", value = "id", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/nrosapi/item/v1/brand", method = RequestMethod.GET)
    ResponseMsg<Brand> getBrand(@RequestParam("id") Long id);

    /**
     * 通过number查询品牌
     */
    @ApiOperation(value = "查询品牌", notes = "通过number查询品牌")
    @ApiImplicitParams({
        // The number is sent as a query string value, so number=B01 becomes GET
        // /number?number=B01.
        @ApiImplicitParam(name = "number", value = "number", required = true, paramType = "query", dataType = "String")
    })
    @RequestMapping(value = "/number", method = RequestMethod.GET)
    ResponseMsg<BrandDTO> getBrandByNumber(@RequestParam("number") String number);


    /**
     * 按照搜索条件获取品牌
     */
    @ApiOperation(value = "按照搜索条件获取所有品牌", notes = "按照搜索条件获取品牌")
    @ApiImplicitParams({
            // pageNum and pageSize are primitive ints, so a caller can never leave them out and
            // required=false has no effect here; passing 0 sends 0. Only keyWord, being a
            // reference type, can be null. For example, ("tea", 1, 20) becomes GET
            // /search?keyWord=tea&pageNum=1&pageSize=20.
            @ApiImplicitParam(name = "keyWord", value = "名称关键字", required = false, paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "pageNum", value = "页码", required = false, paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "pageSize", value = "页数量", required = false, paramType = "query", dataType = "int")
    })
    @RequestMapping(value = "/search", method = RequestMethod.GET)
    ResponseMsg<List<BrandDTO>> searchBrands(@RequestParam(value = "keyWord", required = false) String keyWord,
                                                    @RequestParam(value = "pageNum", required = false) int pageNum,
                                                    @RequestParam(value = "pageSize", required = false) int pageSize);
    /**
     * 更新品牌信息
     */
    @ApiOperation(value = "更新品牌信息", notes = "更新品牌信息")
    @RequestMapping(value = "", method = RequestMethod.PUT, consumes = "application/json")
    ResponseMsg<BrandDTO> updateBrandById(@RequestBody BrandDTO brandDTO);

    /**
     * 按照搜索条件获取品牌总记录数
     */
    @ApiOperation(value = "按照搜索条件获取所有品牌总记录数", notes = "按照搜索条件获取所有品牌总记录数")
    @ApiImplicitParams({
        // This call takes the same keyWord filter as searchBrands but no paging values. Calling it
        // with the same keyWord gives the total record count for that filter, which a single page
        // cannot show.
        @ApiImplicitParam(name = "keyWord", value = "名称关键字", required = false, paramType = "query", dataType = "String")
    })
    @RequestMapping(value = "/count", method = RequestMethod.GET)
    ResponseMsg<Integer> getBrandListTotal(@RequestParam(value = "keyWord", required = false) String keyWord);

    /**
     * 查询所有品牌
     */
    @ApiOperation(value = "查询所有品牌", notes = "查询所有品牌")
    @RequestMapping(value = "/all", method = RequestMethod.GET)
    ResponseMsg<List<BrandDTO>> getAllBrands();
}
