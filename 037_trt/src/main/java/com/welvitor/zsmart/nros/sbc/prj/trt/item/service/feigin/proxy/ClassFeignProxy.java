/*
 * Declares a Feign client that reads, creates and lists classes on "trtitem" under
 * /nrosapi/item/v1/class. The DTO named Class is written fully qualified everywhere because a bare
 * Class would resolve to the implicitly imported java.lang.Class. Each call stands alone and
 * returns a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "trtitem")
public interface ClassFeignProxy {

    /**
     * 根据品类id获取品类信息
     * @param id
     * @return 待查结果对象
     */
    @ApiOperation(value = "获取品类信息",notes = "通过品类名获取品类信息")
    @ApiImplicitParams({
            // Both the Swagger entry and the RequestParam mark id as optional. Because the method
            // takes a Long parameter, getClass overloads Object.getClass() rather than overriding
            // it.
            @ApiImplicitParam(name="id",value="品类id",required=false,paramType = "query",dataType = "Long")
    })
    @RequestMapping(value = "/nrosapi/item/v1/class",method = RequestMethod.GET)
    ResponseMsg<com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Class> getClass(@RequestParam(value = "id",required = false) Long id);

    /**
     * 创建品类, 名称必填，品类名称不允许重复
     */
    @ApiOperation(value = "创建品类", notes = "创建品类, 名称必填，品类名称不允许重复")
    @RequestMapping(value = "/nrosapi/item/v1/class", method = RequestMethod.POST, consumes = "application/json")
    ResponseMsg<com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Class> createClass(@RequestBody com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Class cls);

    /**
     * 搜索所有品类
     */
    @ApiOperation(value = "搜索所有品类", notes = "搜索所有品类")
    @RequestMapping(value = "/nrosapi/item/v1/class/searchAll", method = RequestMethod.GET)
    ResponseMsg<List<com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Class>> searchAllClasses();

}
