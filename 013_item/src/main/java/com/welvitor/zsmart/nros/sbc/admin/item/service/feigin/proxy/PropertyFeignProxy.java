/*
 * Declares the client contract for the item service's property and property-value endpoints.
 * Spring Cloud OpenFeign builds an implementation at runtime that turns each call into an HTTP
 * request to the service registered as "trtitem" and decodes the reply into a ResponseMsg wrapper,
 * which callers unwrap themselves. The methods share no state and need no call order. Each one
 * maps a single path and HTTP verb: @RequestBody arguments go out as a JSON body and @RequestParam
 * arguments as query parameters. The Swagger annotations only document the operations and do not
 * change the requests Feign sends.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.PropertyDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.PropertyValueDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.PropertyQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.PropertyValueQuery;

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

/**
 * The value names a service rather than a host, so the target address is resolved through the
 * application's service discovery when a call is made; changing it redirects every method of this
 * interface.
 */
@FeignClient("trtitem")
public interface PropertyFeignProxy {

    /**
     * The operation note describes a fuzzy match on name; the whole PropertyQuery is serialized as
     * the POST body, so its field names must match the JSON the remote endpoint reads.
     */
    @ApiOperation(value = "搜索属性", notes = "通过name模糊查询属性,返回一个列表")
    @RequestMapping(value = "/nrosapi/item/v1/property/search", method = RequestMethod.POST)
    ResponseMsg<List<PropertyDTO>> searchProperties(@RequestBody PropertyQuery query);

    /**
     * Returns a total rather than rows; keyWord is declared optional, so callers may pass null.
     */
    @ApiOperation(value = "按照搜索条件获取所有属性总记录数", notes = "按照搜索条件获取所有属性总记录数")
    @ApiImplicitParams(@ApiImplicitParam(name = "keyWord", value = "名称关键字", required = false, paramType = "query", dataType = "String"))
    @RequestMapping(value = "/nrosapi/item/v1/property/count", method = RequestMethod.GET)
    ResponseMsg<Integer> getPropertyCount(@RequestParam(value = "keyWord", required = false) String keyWord);

    @ApiOperation(value = "查询属性", notes = "通过id或者name查询属性")
    @ApiImplicitParams(@ApiImplicitParam(name = "id", value = "id", required = false, paramType = "query", dataType = "Long"))
    @RequestMapping(value = "/nrosapi/item/v1/property", method = RequestMethod.GET)
    ResponseMsg<PropertyDTO> getProperty(@RequestParam(value = "id", required = false) Long id);

    /**
     * The id list goes out as a JSON array in the POST body, so one request covers several
     * properties.
     */
    @ApiOperation(value = "查询属性值列表", notes = "通过属性id列表查询属性值列表")
    @RequestMapping(value = "/nrosapi/item/v1/property/getPropertyValueList", method = RequestMethod.POST)
    ResponseMsg<List<PropertyValueDTO>> getPropertyValueList(@RequestBody List<Long> propertyIdList);

    /**
     * Create, read and update share the path /nrosapi/item/v1/property and differ only by verb
     * (POST, GET, PUT), so each method attribute must stay as it is for the call to reach the
     * matching handler.
     */
    @ApiOperation(value = "创建属性", notes = "创建属性")
    @RequestMapping(value = "/nrosapi/item/v1/property", method = RequestMethod.POST)
    ResponseMsg<PropertyDTO> createProperty(@RequestBody PropertyDTO propertyDTO);

    /**
     * The consumes value makes Feign send a JSON UTF-8 Content-Type header with this PUT;
     * createProperty sets none.
     */
    @ApiOperation(value = "更新属性", notes = "更新属性")
    @RequestMapping(value = "/nrosapi/item/v1/property", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_UTF8_VALUE)
    ResponseMsg<PropertyDTO> updateProperty(@RequestBody PropertyDTO propertyDTO);

    @ApiOperation(value = "删除属性", notes = "删除属性")
    @ApiImplicitParams(@ApiImplicitParam(name = "id", value = "属性id", required = false, paramType = "query", dataType = "Long"))
    @RequestMapping(value = "/nrosapi/item/v1/property/delete", method = RequestMethod.DELETE)
    ResponseMsg<Integer> removeProperty(@RequestParam(value = "id", required = false) Long id);

    /**
     * Lists the values belonging to one property, addressed by its id as a query parameter,
     * whereas getPropertyValueList takes many ids in a body.
     */
    @ApiOperation(value = "查询属性的属性值", notes = "通过属性id获取所有属性")
    @ApiImplicitParams(@ApiImplicitParam(name = "id", value = "属性id", required = false, paramType = "query", dataType = "Long"))
    @RequestMapping(value = "/nrosapi/item/v1/property/values-of-property", method = RequestMethod.GET)
    ResponseMsg<List<PropertyValueDTO>> getValuesOfProperty(@RequestParam(value = "id", required = false) Long id);

    /**
     * Takes the same PropertyValueQuery type as searchPropertyValueList, so one query object can
     * yield both the total and the matching rows, as paged lists need.
     */
    @ApiOperation(value = "查询属性的属性值数量", notes = "查询属性值数量")
    @RequestMapping(value = "/nrosapi/item/v1/property/getPropertyValueCount", method = RequestMethod.POST)
    ResponseMsg<Integer> getPropertyValueCount(@RequestBody PropertyValueQuery query);

    @ApiOperation(value = "查询属性的属性值列表", notes = "查询属性值列表")
    @RequestMapping(value = "/nrosapi/item/v1/property/searchPropertyValueList", method = RequestMethod.POST)
    ResponseMsg<List<PropertyValueDTO>> searchPropertyValueList(@RequestBody PropertyValueQuery query);

    /**
     * The note requires the property id in the DTO; this client sends the DTO as given and checks
     * nothing, so that requirement is enforced, if anywhere, by the remote service.
     */
    @ApiOperation(value = "创建属性值", notes = "创建属性值，属性ID必填")
    @RequestMapping(value = "/nrosapi/item/v1/property/value", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_UTF8_VALUE)
    ResponseMsg<PropertyValueDTO> createPropertyValue(@RequestBody PropertyValueDTO propertyValueDTO);

    @ApiOperation(value = "修改属性值", notes = "修改属性值，属性ID必填")
    @RequestMapping(value = "/nrosapi/item/v1/property/value", method = RequestMethod.PUT)
    ResponseMsg<PropertyValueDTO> updatePropertyValue(@RequestBody PropertyValueDTO propertyValueDTO);

    /**
     * The value id travels as a query parameter of the DELETE, not in a body, and the reply
     * carries an Integer.
     */
    @ApiOperation(value = "删除属性值", notes = "删除属性值")
    @ApiImplicitParams(@ApiImplicitParam(name = "id", value = "属性值id", required = false, paramType = "query", dataType = "Long"))
    @RequestMapping(value = "/nrosapi/item/v1/property/deleteValue", method = RequestMethod.DELETE)
    ResponseMsg<Integer> removePropertyValue(@RequestParam(value = "id", required = false) Long id);
}
