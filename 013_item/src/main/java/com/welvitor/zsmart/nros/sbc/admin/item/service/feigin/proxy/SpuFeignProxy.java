/*
 * Declares the client contract for the item service's SPU (product) endpoints: create, update,
 * read, search and delete. Spring Cloud OpenFeign implements it at runtime, sending each call to
 * the service registered as "trtitem" and wrapping replies in ResponseMsg. The methods share no
 * state and need no call order.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SpuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.SpuQuery;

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

@FeignClient("trtitem")
public interface SpuFeignProxy {

    /**
     * The SPU goes as the JSON body, as for update.
     */
    @ApiOperation(value = "创建产品", notes = "设置产品属性创建产品,关键属性唯一确定一个产品")
    @RequestMapping(value = "/nrosapi/item/v1/spu", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_UTF8_VALUE)
    ResponseMsg<SpuDTO> createSpu(@RequestBody SpuDTO requestSpu);

    /**
     * Shares the /spu path with createSpu, using PUT instead of POST, and sets the same JSON UTF-8
     * Content-Type.
     */
    @ApiOperation(value = "更新产品", notes = "更新产品信息")
    @RequestMapping(value = "/nrosapi/item/v1/spu", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_UTF8_VALUE)
    ResponseMsg<SpuDTO> updateSpu(@RequestBody SpuDTO requestSpu);

    /**
     * Both query parameters are optional, so a caller may pass only id or only name and leave the
     * other null.
     */
    @ApiOperation(value = "获取产品信息", notes = "根据id或者名称获取产品信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "id", value = "产品ID", required = false, paramType = "query", dataType = "Long"),
            @ApiImplicitParam(name = "name", value = "产品名称", required = false, paramType = "query", dataType = "String")})
    @RequestMapping(value = "/nrosapi/item/v1/spu", method = RequestMethod.GET)
    ResponseMsg<SpuDTO> getSpu(@RequestParam(value = "id", required = false) Long id, @RequestParam(value = "name", required = false) String name);

    /**
     * Posts the whole SpuQuery as JSON; searchAll takes the same query type at another path.
     */
    @ApiOperation(value = "搜索产品信息", notes = "根据关键字搜索产品信息")
    @RequestMapping(value = "/nrosapi/item/v1/spu/search", method = RequestMethod.POST)
    ResponseMsg<List<SpuDTO>> searchSpus(@RequestBody SpuQuery requestSpuQueryDto);

    /**
     * The Java parameter is spuId, but it goes out as the query parameter "id"; the reply is a
     * Boolean rather than the Integer the other delete calls return.
     */
    @ApiOperation(value = "删除spu", notes = "删除spu")
    @ApiImplicitParams(@ApiImplicitParam(name = "id", value = "id", required = true, paramType = "query", dataType = "Long"))
    @RequestMapping(value = "/nrosapi/item/v1/spu", method = RequestMethod.DELETE)
    ResponseMsg<Boolean> delSpu(@RequestParam(value = "id") Long spuId);

    /**
     * Per its operation note, filters SPUs by whether they have SKUs.
     */
    @ApiOperation(value = "查询spu列表，根据是否有sku", notes = "查询spu列表，根据是否有sku")
    @RequestMapping(value = "/nrosapi/item/v1/spu/searchAll", method = RequestMethod.POST)
    ResponseMsg<List<SpuDTO>> searchAll(@RequestBody SpuQuery requestSpuQueryDto);
}
