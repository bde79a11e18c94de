/*
 * Declares a Spring Cloud OpenFeign client for the remote category service. Spring builds the
 * implementation at runtime, and each method call becomes one HTTP request. Ids, types and paging
 * values go out as query parameters, and CategoryDTO objects go out as JSON bodies. The reply is
 * decoded into a ResponseMsg wrapper. The methods share no state and need no call order. The
 * Swagger annotations only document the endpoints and do not change the requests Feign builds.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CategoryTypeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemDTO;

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
 * The client value holds both the service id and the category path prefix, so each mapping below
 * holds only the suffix. The create, read, update and delete methods all map to the empty suffix
 * and differ only by HTTP method: POST, GET, PUT and DELETE.
 */
@FeignClient(value = "trtitem/nrosapi/item/v1/category/")
public interface CategoryFeignProxy {

//创建类目

    @ApiOperation(value = "创建类目", notes = "根据名称创建类目")
    @ApiImplicitParams(
            {
            }
    )
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<CategoryDTO> createCategory(@RequestBody CategoryDTO categoryDTO);


//获取类目信息

    @ApiOperation(value = "获取类目信息", notes = "根据ID获取类目信息")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "id", value = "类目id", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "", method = RequestMethod.GET)
    ResponseMsg<CategoryDTO> getCategory(@RequestParam("id")Long id);


//获取类目子节点列表

    @ApiOperation(value = "获取类目子节点列表", notes = "根据ID获取类目子节点列表,如果ID是-1，表示获取根结点")
    @ApiImplicitParams({
        // The id goes out as the id query parameter. A root listing is requested through the
        // sentinel id described in the notes, whereas getRootCategory selects roots by category
        // type instead.
        @ApiImplicitParam(name = "id", value = "类目id", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/children", method = RequestMethod.GET)
    ResponseMsg<List<CategoryDTO>> getCategoryChildren(@RequestParam("id")Long id);


//更新类目

    @ApiOperation(value = "更新类目", notes = "设置类目检索表达式，检索表达式是一个JSON对象，参照Search.java文件中相关定义，类似于\n" +
            "{\"type\":\"And\",\n" +
            "\"conditionList\":[{\"type\":\"ClassIdIn\",\"idList\":[1]},\n" +
            "{\"type\":\"ProductIdIn\",\"idList\":[2}]}")
    @RequestMapping(value = "", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<CategoryDTO> updateCategory(@RequestBody CategoryDTO categoryDTO);


//删除类目

    @ApiOperation(value = "删除类目", notes = "根据ID删除类目")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "id", value = "类目id", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "", method = RequestMethod.DELETE)
    ResponseMsg<Integer> deleteCategory(@RequestParam("id")Long id);


    @ApiOperation(value = "查询类目商品列表", notes = "查询类目商品列表")
    @ApiImplicitParams({
            // The defaultValue entries are documentation only. The method takes primitive ints
            // under @RequestParam with no default, so every call sends whatever pageNum and
            // pageSize the caller passes. For example, id=5, pageNum=1 and pageSize=20 become the
            // items suffix with id=5&pageNum=1&pageSize=20.
            @ApiImplicitParam(name = "id", value = "类目id", required = true, paramType = "query", dataType = "Long"),
            @ApiImplicitParam(name = "pageNum", value = "页码", defaultValue = "0", paramType = "query", dataType = "Long"),
            @ApiImplicitParam(name = "pageSize", value = "页大小", defaultValue = "0",paramType = "query", dataType = "int")

    })
    @RequestMapping(value = "/items", method = RequestMethod.GET)
    ResponseMsg<List<ItemDTO>> getItems(@RequestParam("id")Long id,  @RequestParam("pageNum")int pageNum, @RequestParam("pageSize")int pageSize);


    @ApiOperation(value = "查询根类目列表", notes = "查询根类目列表")
    @ApiImplicitParams({
            // type is required and selects which category tree's roots come back. getAllCategory
            // takes the same type but asks for the whole list rather than the roots.
            @ApiImplicitParam(name = "type", value = "类目类型", required = true, paramType = "query", dataType = "Integer")
    })
    @RequestMapping(value = "/categoryParentList", method = RequestMethod.GET)
    ResponseMsg<List<CategoryDTO>> getRootCategory(@RequestParam("type")Integer type);


    @ApiOperation(value = "查询全部类目列表", notes = "查询全部类目列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "类目类型", required = true, paramType = "query", dataType = "Integer")
    })
    @RequestMapping(value = "/categoryList", method = RequestMethod.GET)
    ResponseMsg<List<CategoryDTO>> getAllCategory(@RequestParam("type")Integer type);

    @ApiOperation(value = "根据关键字查询类目", notes = "根据关键字查询类目")
    @ApiImplicitParams({
            // Only type must be supplied. code and name are optional in the signature, so a caller
            // may filter by either, both or neither within that type.
            @ApiImplicitParam(name = "code", value = "类目code", required = false, paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "name", value = "类目name", required = false, paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "type", value = "类目type", required = true, paramType = "query", dataType = "Integer")
    })
    @RequestMapping(value = "/queryCategoryByKeyWord", method = RequestMethod.GET)
    ResponseMsg<List<CategoryDTO>> getCategoryByKeyWord(@RequestParam(value = "code", required = false) String code,
                                                        @RequestParam(value = "name", required = false) String name,
                                                        @RequestParam(value = "type", required = true) Integer type);


    /**
     * A bare GET with no arguments, so the request carries no data. The Integer payload in the
     * reply is passed back to the caller unchanged.
     */
    @ApiOperation(value = "导入类目推送", notes = "导入类目推送")
    @RequestMapping(value = "/pushImport", method = RequestMethod.GET)
    ResponseMsg<Integer> pushImport();


    @ApiOperation(value = "获取全部类目类型", notes = "获取全部类目类型")
    @RequestMapping(value = "/getAllCategoryType", method = RequestMethod.GET)
    ResponseMsg<List<CategoryTypeDTO>> getAllCategoryType();

    /**
     * Unlike the other write operations here, this move is mapped to GET rather than to POST or
     * PUT.
     */
    @ApiOperation(value = "移动类目树", notes = "移动类目树")
    @ApiImplicitParams({
            // Both ids are required query parameters. moveId names the category being moved, and
            // newParentId names the category it is placed under.
            @ApiImplicitParam(name = "newParentId", value = "新父类ID", required = true, paramType = "query", dataType = "Long"),
            @ApiImplicitParam(name = "moveId", value = "移动类目ID", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/moveCategoryTree", method = RequestMethod.GET)
    ResponseMsg<Integer> moveCategoryTree(@RequestParam("newParentId")Long newParentId,
                                          @RequestParam("moveId")Long moveId);

}
