/*
 * Declares an OpenFeign client for the remote item service's class endpoints. It covers search,
 * counting, paging, create, read, update and delete, plus class property operations done singly or
 * in batches. Spring builds the implementation, and each call maps to one HTTP request. Ids and
 * paging values go as query parameters, and DTO or param objects go as JSON bodies. Every result
 * comes back inside ResponseMsg. The count methods take the same keyWord as the list methods, so a
 * caller can page a search and show its total. The methods hold no shared state and need no call
 * order.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ClassDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ClassPropertyDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.param.ClassPropertyParam;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ClassQuery;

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
 * Unlike the category client, the value here is only the service id, so each mapping spells out
 * the full /nrosapi/item/v1/class path.
 */
@FeignClient(value = "trtitem")
public interface ClassFeignProxy {



//搜索品类

    @ApiOperation(value = "搜索品类", notes = "通过name模糊查询品类,返回一个列表")
    @RequestMapping(value = "/nrosapi/item/v1/class/search", method = RequestMethod.POST)
    ResponseMsg<List<ClassDTO>> searchClasses(@RequestBody ClassQuery query);


//按照搜索条件获取类目总记录数

    @ApiOperation(value = "按照搜索条件获取类目总记录数", notes = "按照搜索条件获取类目总记录数")
    @ApiImplicitParams({
        // keyWord is optional. This count goes to the /count endpoint, while countClasses further
        // down goes to /countByName with the same kind of keyword.
        @ApiImplicitParam(name = "keyWord", value = "名称关键字", required = false, paramType = "query", dataType = "String")
    })
    @RequestMapping(value = "/nrosapi/item/v1/class/count", method = RequestMethod.GET)
    ResponseMsg<Integer> getClassCount(@RequestParam(value = "keyWord", required = false) String keyWord);


//创建品类

    @ApiOperation(value = "创建品类", notes = "创建品类, 名称必填，品类名称不允许重复")
    @RequestMapping(value = "/nrosapi/item/v1/class", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<ClassDTO> createClass(@RequestBody ClassDTO classDTO);


//获取品类信息

    @ApiOperation(value = "获取品类信息", notes = "通过品类id获取品类信息")
    @ApiImplicitParams({
        // id is declared optional, so the signature accepts a null id. The bare /class path serves
        // four operations: create (POST), this read (GET), update (PUT) and disableClass (DELETE).
        @ApiImplicitParam(name = "id", value = "品类id", required = false, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/nrosapi/item/v1/class", method = RequestMethod.GET)
    ResponseMsg<ClassDTO> getClass(@RequestParam(value = "id", required = false) Long id);


//更新品类

    @ApiOperation(value = "更新品类", notes = "更新品类")
    @RequestMapping(value = "/nrosapi/item/v1/class", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<ClassDTO> updateClass(@RequestBody ClassDTO classDTO);


//删除品类信息

    @ApiOperation(value = "删除品类信息", notes = "通过品类ID删除品类信息")
    @ApiImplicitParams({
        // disableClass is bound to DELETE on the bare class path. As in getClass, its id is
        // optional in the signature.
        @ApiImplicitParam(name = "id", value = "品类id", required = false, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/nrosapi/item/v1/class", method = RequestMethod.DELETE)
    ResponseMsg<Integer> disableClass(@RequestParam(value = "id", required = false) Long id);


//获取品类属性列表

    @ApiOperation(value = "获取品类属性列表", notes = "通过品类id获取属性列表")
    @ApiImplicitParams({
        // The documentation names this parameter id, but the request actually carries classId
        // (optional) together with the required pageIndex and pageSize. This method pages with
        // pageIndex, whereas getClasses uses pageNum.
        @ApiImplicitParam(name = "id", value = "品类id", required = true, paramType = "query", dataType = "Long"),
        @ApiImplicitParam(name = "pageIndex", value = "页码", required = true, paramType = "query", dataType = "int"),
        @ApiImplicitParam(name = "pageSize", value = "页数量", required = true, paramType = "query", dataType = "int")

    })
    @RequestMapping(value = "/nrosapi/item/v1/class/propertyList", method = RequestMethod.GET)
    ResponseMsg<ClassDTO> getPropertyByClass(@RequestParam(value = "classId", required = false) Long classId,
            @RequestParam(value = "pageIndex", required = true) int pageIndex,
            @RequestParam(value = "pageSize", required = true) int pageSize);


//按照品类属性总记录数

    @ApiOperation(value = "按照品类属性总记录数", notes = "通过品类id获取属性总记录数")
    @ApiImplicitParams({
        // Here classId is required, unlike in getPropertyByClass, so every call names the class
        // whose property total is wanted.
        @ApiImplicitParam(name = "classId", value = "品类id", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/nrosapi/item/v1/class/propertyCount", method = RequestMethod.GET)
    ResponseMsg<Integer> getClassPropertyCount(@RequestParam(value = "classId", required = true) Long classId);


//删除品类属性

    @ApiOperation(value = "删除品类属性", notes = "删除品类的属性")
    @RequestMapping(value = "/nrosapi/item/v1/class/property", method = RequestMethod.DELETE)
    ResponseMsg<Integer> removeClassProperty(@RequestParam(value = "classId", required = true) Long classId,
                                                @RequestParam(value = "propertyId", required = true) Long propertyId);

//创建品类属性

    @ApiOperation(value = "创建品类属性", notes = "创建品类的属性")
    @RequestMapping(value = "/nrosapi/item/v1/class/property", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<ClassPropertyDTO> createClassProperty(@RequestParam(value = "classId", required = true) Long classId,
                                                     @RequestBody ClassPropertyDTO classPropertyDTO);

//更新品类属性

    @ApiOperation(value = "更新品类属性", notes = "更新品类的属性")
    @RequestMapping(value = "/nrosapi/item/v1/class/property", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<ClassPropertyDTO> updateClassProperty(@RequestParam(value = "classId", required = true) Long classId,
                                                     @RequestBody ClassPropertyDTO classPropertyDTO);

//批量创建品类属性

    @ApiOperation(value = "批量创建品类属性", notes = "批量创建品类的属性")
    @RequestMapping(value = "/nrosapi/item/v1/class/batchProperty", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<List<ClassPropertyDTO>> batchCreateClassProperty(@RequestBody ClassPropertyParam classPropertyParam);


//批量删除品类属性

    @ApiOperation(value = "批量删除品类属性", notes = "批量删除品类的属性")
    @RequestMapping(value = "/nrosapi/item/v1/class/batchProperty", method = RequestMethod.DELETE)
    ResponseMsg<Integer> batchRemoveClassProperty(@RequestBody ClassPropertyParam classPropertyParam);

//搜索所有品类

    @ApiOperation(value = "搜索所有品类", notes = "搜索所有品类")
    @RequestMapping(value = "/nrosapi/item/v1/class/searchAll", method = RequestMethod.GET)
    ResponseMsg<List<ClassDTO>> searchAllClasses();


//获取品类

    @ApiOperation(value = "获取品类", notes = "获取品类")
    @ApiImplicitParams({
        // getClasses pages a keyword search with the required pageNum and pageSize, and keyWord
        // may be left out. countClasses below takes the same keyWord to give the total behind
        // those pages.
        @ApiImplicitParam(name = "keyWord", value = "关键词", required = false, paramType = "query", dataType = "String"),
        @ApiImplicitParam(name = "pageNum", value = "页码", required = true, paramType = "query", dataType = "int"),
        @ApiImplicitParam(name = "pageSize", value = "页数量", required = true, paramType = "query", dataType = "int")
    })
    @RequestMapping(value = "/nrosapi/item/v1/class/queryByName", method = RequestMethod.GET)
    ResponseMsg<List<ClassDTO>> getClasses(@RequestParam(value = "keyWord", required = false) String keyWord,
            @RequestParam(value = "pageNum", required = true) int pageNum,
            @RequestParam(value = "pageSize", required = true) int pageSize);


//按照搜索条件获取品类总记录数

    @ApiOperation(value = "按照搜索条件获取品类总记录数", notes = "按照搜索条件获取品类总记录数")
    @ApiImplicitParams({
        // This count targets /countByName, which matches the queryByName listing above, rather
        // than the /count endpoint used by getClassCount.
        @ApiImplicitParam(name = "keyWord", value = "关键字", required = false, paramType = "query", dataType = "String")
    })
    @RequestMapping(value = "/nrosapi/item/v1/class/countByName", method = RequestMethod.GET)
    ResponseMsg<Integer> countClasses(@RequestParam(value = "keyWord", required = false) String keyWord);


//根据品类id获取属性属性值

    @ApiOperation(value = "根据品类id获取属性属性值", notes = "根据品类id获取属性属性值")
    @ApiImplicitParams({
        // propertyList shares the /class/property path with removeClassProperty (DELETE),
        // createClassProperty (POST) and updateClassProperty (PUT). Only the GET method selects
        // this read, which returns a single ClassDTO rather than a paged list.
        @ApiImplicitParam(name = "classId", value = "品类id", required = false, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/nrosapi/item/v1/class/property", method = RequestMethod.GET)
    ResponseMsg<ClassDTO> propertyList(@RequestParam(value = "classId", required = false) Long classId);

}
