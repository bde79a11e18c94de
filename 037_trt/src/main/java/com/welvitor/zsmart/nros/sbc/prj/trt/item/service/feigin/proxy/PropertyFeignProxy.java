/*
 * Declares a Feign client for properties on "trtitem". searchProperties posts a PropertyQuery as
 * the request body and gets back the matching Property list. getValuesOfProperty sends a property
 * id as a query value and gets back that property's PropertyValue list. Each call stands alone and
 * returns a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Property;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.PropertyValue;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.query.PropertyQuery;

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
public interface PropertyFeignProxy {

    /**
     * 通过name模糊查询属性
     *
     * @param propertyQuery
     * @return 待查结果对象
     */
    @ApiOperation(value = "搜索属性", notes = "通过name模糊查询属性,返回一个列表")
    @RequestMapping(value = "/nrosapi/item/v1/property/search", method = RequestMethod.POST)
    ResponseMsg<List<Property>> searchProperties(@RequestBody PropertyQuery propertyQuery);

    /**
     * 返回属性的属性值
     */
    @ApiOperation(value = "查询属性的属性值", notes = "通过属性id获取所有属性")
    @ApiImplicitParams({
            // id is optional in both the Swagger entry and the RequestParam, and its boxed Long
            // type lets a caller pass null.
            @ApiImplicitParam(name = "id", value = "属性id", required = false, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/nrosapi/item/v1/property/values-of-property", method = RequestMethod.GET)
    ResponseMsg<List<PropertyValue>> getValuesOfProperty(@RequestParam(value = "id", required = false) Long id);

}
