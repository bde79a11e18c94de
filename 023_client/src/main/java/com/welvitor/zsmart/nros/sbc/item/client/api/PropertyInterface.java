/*
 * Declares the HTTP contract for item properties and their values under the /property prefix,
 * using Spring MVC mapping annotations so that a controller can implement it and Swagger can
 * describe it. Every operation returns its payload wrapped in ResponseMsg. Property operations use
 * the bare prefix plus /search, /count and /delete, while value operations use /value and related
 * sub-paths. Several paths are shared across HTTP methods, so the method alone picks the handler.
 * Id parameters are declared optional, so a request without an id reaches the implementation as
 * null rather than being rejected by Spring.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.PropertyQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.PropertyValueQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every method path is relative to this class-level prefix, so the empty value on create, update
 * and get resolves to /property itself, and POST, PUT and GET are the only thing that tells those
 * three apart.
 */
@Api(description = "属性接口")
@RequestMapping("/property")
public interface PropertyInterface {

  /**
   * 创建属性
   */
  @ApiOperation(value = "创建属性", notes = "创建属性")
  @RequestMapping(value = "", method = RequestMethod.POST, consumes = "application/json")
  ResponseMsg<Property> createProperty(@RequestBody Property property);

  /**
   * 保存属性
   */
  @ApiOperation(value = "更新属性", notes = "更新属性")
  @RequestMapping(value = "", method = RequestMethod.PUT, consumes = "application/json")
  ResponseMsg<Property> updateProperty(@RequestBody Property property);

  /**
   * 根据id获取属性
   */
  @ApiOperation(value = "查询属性", notes = "通过id或者name查询属性")
  @ApiImplicitParams({
      // Because required is false both here and on the @RequestParam, a GET /property with no id
      // still binds and passes null, leaving the outcome to the implementation.
      @ApiImplicitParam(name = "id", value = "id", required = false, paramType = "query", dataType = "Long"),
  })
  @RequestMapping(value = "", method = RequestMethod.GET)
  ResponseMsg<Property> getProperty(@RequestParam(value = "id", required = false) Long id);

  /**
   * 模糊查询
   */
  @ApiOperation(value = "搜索属性", notes = "通过name模糊查询属性,返回一个列表")
  @RequestMapping(value = "/search", method = RequestMethod.POST)
  ResponseMsg<List<Property>> searchProperties(@RequestBody PropertyQuery query);

  /**
   * 获取所有属性值
   */
  @ApiOperation(value = "查询属性的属性值", notes = "通过属性id获取所有属性")
  @ApiImplicitParams({
      // The id here is a property id, not a value id, and the endpoint answers with every value
      // attached to that property at GET /property/values-of-property.
      @ApiImplicitParam(name = "id", value = "属性id", required = false, paramType = "query", dataType = "Long"),
  })
  @RequestMapping(value = "/values-of-property", method = RequestMethod.GET)
  ResponseMsg<List<PropertyValue>> getValuesOfProperty(
      @RequestParam(value = "id", required = false) Long id);

  /**
   * 删除属性
   */
  @ApiOperation(value = "删除属性", notes = "删除属性")
  @ApiImplicitParams({
      // Property deletion keeps the id in the query string of DELETE /property/delete and answers
      // with an Integer rather than the removed object.
      @ApiImplicitParam(name = "id", value = "属性id", required = false, paramType = "query", dataType = "Long"),
  })
  @RequestMapping(value = "/delete", method = RequestMethod.DELETE)
  ResponseMsg<Integer> removeProperty(@RequestParam(value = "id", required = false) Long id);

  /**
   * 按照搜索条件获取所有属性总记录数
   */
  @ApiOperation(value = "按照搜索条件获取所有属性总记录数", notes = "按照搜索条件获取所有属性总记录数")
  @ApiImplicitParams({
      // The count takes its keyword as an optional query parameter, while searchProperties takes a
      // PropertyQuery JSON body, so the two filter inputs arrive in different shapes.
      @ApiImplicitParam(name = "keyWord", value = "名称关键字", required = false, paramType = "query", dataType = "String"),
  })
  @RequestMapping(value = "/count", method = RequestMethod.GET)
  ResponseMsg<Integer> getPropertyCount(
      @RequestParam(value = "keyWord", required = false) String keyWord);

  /**
   * 创建属性值
   */
  @ApiOperation(value = "创建属性值", notes = "创建属性值，属性ID必填")
  @RequestMapping(value = "/value", method = RequestMethod.POST, consumes = "application/json")
  ResponseMsg<PropertyValue> createPropertyValue(@RequestBody PropertyValue propertyValue);

  /**
   * 根据id获取属性值
   */
  @ApiOperation(value = "查询属性值", notes = "通过id查询属性")
  @ApiImplicitParams({
      // GET, POST and PUT all map to /property/value, so only the HTTP method separates reading a
      // value from creating or updating one; the id is optional here and may arrive as null.
      @ApiImplicitParam(name = "id", value = "id", required = false, paramType = "query", dataType = "Long"),
  })
  @RequestMapping(value = "/value", method = RequestMethod.GET)
  ResponseMsg<PropertyValue> getPropertyValue(@RequestParam(value = "id", required = false) Long id);

  /**
   * 根据id获取子属性列表
   */
  @ApiOperation(value = "查询子属性列表", notes = "通过id查询子属性列表")
  @ApiImplicitParams({
      // Returns a list of child values for the given id at GET /property/value-children, with the
      // id optional as elsewhere.
      @ApiImplicitParam(name = "id", value = "id", required = false, paramType = "query", dataType = "Long"),
  })
  @RequestMapping(value = "/value-children", method = RequestMethod.GET)
  ResponseMsg<List<PropertyValue>> getChildPropertyValues(@RequestParam(value = "id", required = false) Long id);

  /**
   * 通过属性id列表查询属性值列表
   */
  @ApiOperation(value = "查询属性值列表", notes = "通过属性id列表查询属性值列表")
  @RequestMapping(value = "/getPropertyValueList", method = RequestMethod.POST)
  ResponseMsg<List<PropertyValue>> getPropertyValueList(@RequestBody List<Long> ids);

  /**
   * 查询属性的属性值数量
   */
  @ApiOperation(value = "查询属性的属性值数量", notes = "查询属性值数量")
  @RequestMapping(value = "/getPropertyValueCount", method = RequestMethod.POST)
  ResponseMsg<Integer> getPropertyValueCount(@RequestBody PropertyValueQuery query);

  /**
   * 查询属性的属性值列表
   */
  @ApiOperation(value = "查询属性的属性值列表", notes = "查询属性值列表")
  @RequestMapping(value = "/searchPropertyValueList", method = RequestMethod.POST)
  ResponseMsg<List<PropertyValue>> searchPropertyValueList(@RequestBody PropertyValueQuery query);

  /**
   * 更新属性值
   */
  @ApiOperation(value = "创建属性值", notes = "创建属性值，属性ID必填")
  @RequestMapping(value = "/value", method = RequestMethod.PUT, consumes = "application/json")
  ResponseMsg<PropertyValue> updatePropertyValue(@RequestBody PropertyValue propertyValue);

  /**
   * 删除属性值
   */
  @ApiOperation(value = "删除属性值", notes = "删除属性值")
  @ApiImplicitParams({
      // Value deletion has its own path, /property/deleteValue, rather than DELETE on
      // /property/value, and takes the value id as an optional query parameter.
      @ApiImplicitParam(name = "id", value = "属性值id", required = false, paramType = "query", dataType = "Long"),
  })
  @RequestMapping(value = "/deleteValue", method = RequestMethod.DELETE)
  ResponseMsg<Integer> removePropertyValue(@RequestParam(value = "id", required = false) Long id);
}
