/*
 * Declares the HTTP contract for units and for physical quantity types under the /unit prefix, as
 * Spring MVC mappings with Swagger descriptions. Units use the bare prefix plus /all, /count and
 * /getUnitByType, while quantity types live under /unit/unitType. On both of these base paths,
 * POST creates, PUT updates, GET reads and DELETE removes, so the HTTP method alone selects the
 * operation. Every result comes wrapped in ResponseMsg, and the deletes return an Integer.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.Unit;
import com.welvitor.zsmart.nros.sbc.item.client.model.UnitType;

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
 * Method paths are relative to this prefix, so value "" means /unit and value "/unitType" means
 * /unit/unitType.
 */
@Api(description = "单位管理接口")
@RequestMapping("/unit")
public interface UnitInterface {

  /**
   * 创建单位
   *
   * @param unit 单位对象
   */
  @ApiOperation(value = "创建单位", notes = "创建单位，名称和type必填")
  @RequestMapping(value = "", method = RequestMethod.POST, consumes = "application/json")
  ResponseMsg<Unit> createUnit(@RequestBody Unit unit);

  /**
   * 删除单位
   */
  @ApiOperation(value = "删除单位", notes = "删除单位")
  @ApiImplicitParams({
      // DELETE /unit reads the unit id from the query string, and since required is false, a
      // missing id binds as null instead of Spring rejecting the request.
      @ApiImplicitParam(name = "id", value = "单位Id", required = false, paramType = "query", dataType = "Long")
  })
  @RequestMapping(value = "", method = RequestMethod.DELETE)
  ResponseMsg<Integer> removeUnit(@RequestParam(value = "id", required = false) Long id);

  /**
   * 更新物理单位
   *
   * @param unit 单位对象
   */
  @ApiOperation(value = "更新物理单位", notes = "更新物理单位")
  @RequestMapping(value = "", method = RequestMethod.PUT, consumes = "application/json")
  ResponseMsg<Unit> updateUnit(@RequestBody Unit unit);

  /**
   * 根据id获取单位
   *
   * @param unitId 单位Id
   */
  @ApiOperation(value = "获取单位", notes = "获取单位")
  @ApiImplicitParams({
      // The query name id maps onto the Java parameter unitId through the @RequestParam value, so
      // renaming the parameter does not change the URL.
      @ApiImplicitParam(name = "id", value = "单位Id", required = false, paramType = "query", dataType = "Long")
  })
  @RequestMapping(value = "", method = RequestMethod.GET)
  ResponseMsg<Unit> getUnit(@RequestParam(value = "id", required = false) Long unitId);

  /**
   * 获取所有单位列表
   */
  @ApiOperation(value = "获取所有单位", notes = "获取所有单位")
  @ApiImplicitParams({
      // Unlike the other lookups, pageNum and pageSize are required primitive ints, so a request
      // without them fails binding before the implementation runs. Only keyWord may be omitted, in
      // which case it arrives as null.
      @ApiImplicitParam(name = "keyWord", value = "关键词", required = false, paramType = "query", dataType = "String"),
      @ApiImplicitParam(name = "pageNum", value = "页码", required = true, paramType = "query", dataType = "int"),
      @ApiImplicitParam(name = "pageSize", value = "页数量", required = true, paramType = "query", dataType = "int"),
  })
  @RequestMapping(value = "/all", method = RequestMethod.GET)
  ResponseMsg<List<Unit>> getAllUnits(
      @RequestParam(value = "keyWord", required = false) String keyWord,
      @RequestParam(value = "pageNum", required = true) int pageNum,
      @RequestParam(value = "pageSize", required = true) int pageSize);

  /**
   * 按照搜索条件获取单位总记录数
   */
  @ApiOperation(value = "按照搜索条件获取单位总记录数", notes = "按照搜索条件获取单位总记录数")
  @ApiImplicitParams({
      // Takes the same optional keyWord as /all but no paging values, and returns the count as an
      // Integer.
      @ApiImplicitParam(name = "keyWord", value = "关键字", required = false, paramType = "query", dataType = "String"),
  })
  @RequestMapping(value = "/count", method = RequestMethod.GET)
  ResponseMsg<Integer> getUnitCount(@RequestParam(value = "keyWord", required = false) String keyWord);

  /**
   * 按照type获取单位列表
   */
  @ApiOperation(value = "按照type获取单位", notes = "按照type获取单位")
  @ApiImplicitParams({
      // The type is a boxed Integer with required false, so it can be left out and bound as null.
      @ApiImplicitParam(name = "type", value = "类型", required = false, paramType = "query", dataType = "Integer"),
  })
  @RequestMapping(value = "/getUnitByType", method = RequestMethod.GET)
  ResponseMsg<List<Unit>> getUnitByType(@RequestParam(value = "type", required = false) Integer type);

  /**
   * 创建物理量
   *
   * @param unitType 物理量对象
   */
  @ApiOperation(value = "创建物理量", notes = "创建物理量，名称和type必填")
  @RequestMapping(value = "/unitType", method = RequestMethod.POST, consumes = "application/json")
  ResponseMsg<UnitType> createUnitType(@RequestBody UnitType unitType);

  /**
   * 删除物理量
   */
  @ApiOperation(value = "删除物理量", notes = "删除物理量")
  @ApiImplicitParams({
      // Quantity types repeat the unit operations one path deeper, and deletion likewise takes an
      // optional id query parameter and returns an Integer.
      @ApiImplicitParam(name = "id", value = "物理量Id", required = false, paramType = "query", dataType = "Long")
  })
  @RequestMapping(value = "/unitType", method = RequestMethod.DELETE)
  ResponseMsg<Integer> removeUnitType(@RequestParam(value = "id", required = false) Long id);

  /**
   * 更新物理量
   *
   * @param unitType 物理量对象
   */
  @ApiOperation(value = "更新物理量", notes = "更新物理量")
  @RequestMapping(value = "/unitType", method = RequestMethod.PUT, consumes = "application/json")
  ResponseMsg<UnitType> updateUnitType(@RequestBody UnitType unitType);

  /**
   * 根据id获取物理量
   *
   * @param unitId 物理量Id
   */
  @ApiOperation(value = "获取物理量", notes = "获取物理量")
  @ApiImplicitParams({
      // As with getUnit, the query name id binds to the Java parameter unitId, which here holds a
      // quantity type id.
      @ApiImplicitParam(name = "id", value = "物理量Id", required = false, paramType = "query", dataType = "Long")
  })
  @RequestMapping(value = "/unitType", method = RequestMethod.GET)
  ResponseMsg<UnitType> getUnitType(@RequestParam(value = "id", required = false) Long unitId);

  /**
   * 获取所有物理量列表
   */
  @ApiOperation(value = "获取所有物理量", notes = "获取所有物理量")
  @RequestMapping(value = "/unitType/all", method = RequestMethod.GET)
  ResponseMsg<List<UnitType>> getAllUnitTypes();
}
