/*
 * Declares a Spring Cloud OpenFeign client that turns unit and unit-type (physical quantity)
 * management calls into HTTP requests to the item service. Each reply comes back wrapped in
 * ResponseMsg. Unit operations share the client's base path and differ only by HTTP verb, plus
 * /all, /count and /getUnitByType for queries. Unit-type operations repeat the same verb scheme
 * under /unitType. The interface keeps no state: Spring builds the implementation, and each method
 * is one remote call.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.UnitDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.UnitTypeDTO;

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
 * Besides the service name, the value carries a path prefix, and every mapping below is appended
 * to it.
 */
@FeignClient("trtitem/nrosapi/item/v1/unit/")
public interface UnitFeignProxy {

	/**
	 * Posts the unit as a JSON body; the operation notes require name and type to be set.
	 */
	@ApiOperation(value = "创建单位", notes = "创建单位，名称和type必填")
    @RequestMapping(value = "", method = RequestMethod.POST , consumes={"application/json"})
    ResponseMsg<UnitDTO> createUnit(@RequestBody UnitDTO unit);
	
    /**
     * Sends the id as a query parameter on the base path; only the DELETE verb separates this from
     * getUnit.
     */
    @ApiOperation(value = "删除单位", notes = "删除单位")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "id", value = "单位Id",
                required = false, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "", method = RequestMethod.DELETE)
    ResponseMsg<Integer> removeUnit(@RequestParam(value = "id", required = false) Long unitId);
    
    /**
     * Uses the same path and JSON body as createUnit; PUT instead of POST selects the update.
     */
    @ApiOperation(value = "更新物理单位", notes = "更新物理单位")
    @RequestMapping(value = "", method = RequestMethod.PUT , consumes={"application/json"})
    ResponseMsg<UnitDTO> updateUnit(@RequestBody UnitDTO unit);
    
    /**
     * Sends a GET on the base path, keyed by the optional id query parameter.
     */
    @ApiOperation(value = "获取单位", notes = "获取单位")
    @ApiImplicitParams({
	    @ApiImplicitParam(name = "id", value = "单位Id",
	            required = false, paramType = "query", dataType = "Long")
	})
	@RequestMapping(value = "", method = RequestMethod.GET)
	ResponseMsg<UnitDTO> getUnit(@RequestParam(value = "id", required = false) Long id);
    
    /**
     * Returns one page of units filtered by an optional keyWord. pageNum and pageSize are
     * primitive ints, so they are always sent. Pair this with getUnitCount using the same keyWord
     * to size the paging: a count of 45 with pageSize 20 gives 3 pages.
     */
    @ApiOperation(value = "获取所有单位", notes = "获取所有单位")
    @ApiImplicitParams({
	    @ApiImplicitParam(name = "keyWord", value = "关键词",
	            required = false, paramType = "query", dataType = "String"),
	    @ApiImplicitParam(name = "pageNum", value = "页码",
                required = true, paramType = "query", dataType = "int"),
	    @ApiImplicitParam(name = "pageSize", value = "页数量",
                required = true, paramType = "query", dataType = "int")
    })
	@RequestMapping(value = "/all", method = RequestMethod.GET)
	ResponseMsg<List<UnitDTO>> getAllUnits(@RequestParam(value = "keyWord", required = false) String keyWord,
			@RequestParam(value = "pageNum" , required = true) int pageNum , @RequestParam(value = "pageSize" , required = true) int pageSize);
	
	
	/**
	 * Counts the units that match keyWord without fetching them; the mapping allows a null
	 * keyWord.
	 */
	@ApiOperation(value = "按照搜索条件获取单位总记录数", notes = "按照搜索条件获取单位总记录数")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "keyWord", value = "关键字",
                required = false, paramType = "query", dataType = "String")
    })
    @RequestMapping(value = "/count", method = RequestMethod.GET)
	ResponseMsg<Integer> getUnitCount(@RequestParam(value = "keyWord", required = false)String keyWord);
	
	/**
	 * The boxed Integer lets callers pass null, because the parameter is declared optional.
	 */
	@ApiOperation(value = "按照type获取单位", notes = "按照type获取单位")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "type", value = "类型",
                required = false, paramType = "query", dataType = "Integer")
    })
    @RequestMapping(value = "/getUnitByType", method = RequestMethod.GET)
	ResponseMsg<List<UnitDTO>> getUnitByType(@RequestParam(value = "type", required = false) Integer type);
	
	
	/**
	 * Unit types follow the same one-verb-per-operation scheme as units, under the /unitType
	 * sub-path.
	 */
	@ApiOperation(value = "创建物理量", notes = "创建物理量，名称和type必填")
    @RequestMapping(value = "/unitType", method = RequestMethod.POST , consumes={"application/json"})
	ResponseMsg<UnitTypeDTO> createUnitType(@RequestBody UnitTypeDTO unitTypeDTO);
	
    /**
     * Deletes a unit type by id and returns a wrapped Integer, like removeUnit.
     */
    @ApiOperation(value = "删除物理量", notes = "删除物理量")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "id", value = "物理量Id",
                required = false, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/unitType", method = RequestMethod.DELETE)
    ResponseMsg<Integer> removeUnitType(@RequestParam(value = "id", required = false) Long unitTypeId);
    
    @ApiOperation(value = "更新物理量", notes = "更新物理量")
    @RequestMapping(value = "/unitType", method = RequestMethod.PUT , consumes={"application/json"})
    ResponseMsg<UnitTypeDTO> updateUnitType(@RequestBody UnitTypeDTO unitType);
    
    @ApiOperation(value = "获取物理量", notes = "获取物理量")
    @ApiImplicitParams({
	    @ApiImplicitParam(name = "id", value = "物理量Id",
	            required = false, paramType = "query", dataType = "Long")
	})
	@RequestMapping(value = "/unitType", method = RequestMethod.GET)
	ResponseMsg<UnitTypeDTO> getUnitType(@RequestParam(value = "id", required = false) Long id);
    
    /**
     * Takes no filter or paging, so all unit types arrive in one response.
     */
    @ApiOperation(value = "获取所有物理量", notes = "获取所有物理量")
	@RequestMapping(value = "/unitType/all", method = RequestMethod.GET)
	ResponseMsg<List<UnitTypeDTO>> getAllUnitTypes();
    
}
