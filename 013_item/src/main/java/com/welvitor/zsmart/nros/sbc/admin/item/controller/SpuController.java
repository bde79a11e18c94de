/*
 * Serves HTTP endpoints under /spu that create, update, fetch, search and delete products through
 * the injected SpuService. Create, update and fetch start from ResponseMsg.buildSuccess() and set
 * the DTO the service returns as data. Search, delete and searchAll return the ResponseMsg that
 * the service builds. Create and update accept only JSON bodies.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SpuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.SpuQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.SpuService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

import static org.springframework.web.bind.annotation.RequestMethod.DELETE;
import static org.springframework.web.bind.annotation.RequestMethod.GET;
import static org.springframework.web.bind.annotation.RequestMethod.POST;
import static org.springframework.web.bind.annotation.RequestMethod.PUT;

@SessionController
@Api(value = "spu管理",tags = "spu管理")
@RequestMapping("/spu")
public class SpuController {

    /**
     * Spring injects this field, and every handler forwards to it.
     */
    @Autowired
    private SpuService spuService;

    /**
     * The DTO returned by createSpu, not the posted body, becomes the response data.
     */
    @ApiOperation(value = "创建产品", notes = "设置产品属性创建产品,关键属性唯一确定一个产品")
    @RequestMapping(value = "", method = POST, consumes = "application/json")
    ResponseMsg<SpuDTO> createSpu(@RequestBody SpuDTO spu) {
        ResponseMsg<SpuDTO> responseMsg = ResponseMsg.buildSuccess();
        SpuDTO spuDTO = spuService.createSpu(spu);
        responseMsg.setData(spuDTO);
        return responseMsg;
    }

    @ApiOperation(value = "更新产品", notes = "更新产品信息")
    @RequestMapping(value = "", method = PUT, consumes = "application/json")
    ResponseMsg<SpuDTO> updateSpu(@RequestBody SpuDTO spu) {
        ResponseMsg<SpuDTO> responseMsg = ResponseMsg.buildSuccess();
        SpuDTO spuDTO = spuService.updateSpu(spu);
        responseMsg.setData(spuDTO);
        return responseMsg;
    }

    /**
     * Both id and name are optional and are passed together, so a request may send either, both or
     * neither, and choosing between them is left to spuService.getSpu.
     */
    @ApiOperation(value = "获取产品信息", notes = "根据id或者名称获取产品信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "产品ID", required = false, paramType = "query", dataType = "Long"),
            @ApiImplicitParam(name = "name", value = "产品名称", required = false, paramType = "query", dataType = "String"),
             })
    @RequestMapping(value = "", method = GET)
    ResponseMsg<SpuDTO> getSpu(@RequestParam(value = "id", required = false) Long id,
                              @RequestParam(value = "name", required = false) String name) {
        ResponseMsg<SpuDTO> responseMsg = ResponseMsg.buildSuccess();
        SpuDTO spuDTO = spuService.getSpu(id, name);
        responseMsg.setData(spuDTO);
        return responseMsg;
    }

    /**
     * The SpuQuery body goes to the service unchanged, and the list together with any paging
     * fields comes back in the service's ResponseMsg.
     */
    @ApiOperation(value = "搜索产品信息", notes = "根据关键字搜索产品信息")
    @RequestMapping(value = "/search", method = POST)
    ResponseMsg<List<SpuDTO>> searchSpus(@RequestBody SpuQuery spuQuery) {
        return spuService.searchSpus(spuQuery);
    }

    /**
     * The id is required, and the Boolean result with its response wrapper comes straight from
     * spuService.delSpu.
     */
    @ApiOperation(value = "删除spu", notes = "删除spu")
    @ApiImplicitParams({
    @ApiImplicitParam(name = "id", value = "id", required = true, paramType = "query", dataType = "Long") })
    @RequestMapping(value = "", method = DELETE)
    ResponseMsg<Boolean> delSpu(@RequestParam("id") Long id){
        return spuService.delSpu(id);
    }

    /**
     * This takes the same SpuQuery type as /search but calls searchAll, and its Swagger text says
     * it lists SPUs according to whether they have SKUs.
     */
    @ApiOperation(value = "查询spu列表，根据是否有sku", notes = "查询spu列表，根据是否有sku")
    @RequestMapping(value = "/searchAll", method = POST)
    ResponseMsg<List<SpuDTO>> searchAll(@RequestBody SpuQuery spuQuery){
        return spuService.searchAll(spuQuery);
    }

}
