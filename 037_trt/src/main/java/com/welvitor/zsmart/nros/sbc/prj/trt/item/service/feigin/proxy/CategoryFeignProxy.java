/*
 * Declares a Feign client for categories on the "trtitem" service. Create, read, update and delete
 * all use /nrosapi/item/v1/category and are told apart only by POST, GET, PUT and DELETE, so
 * changing one mapping's path or method can make it collide with another. Tree and list reads go
 * to /children, /categoryParentList and /categoryList. Each call stands alone, and every result
 * arrives wrapped in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Category;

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
 * "trtitem" is also the target of the class, item, property and sku clients in this package, so
 * all their paths resolve against that one service.
 */
@FeignClient(value = "trtitem")
public interface CategoryFeignProxy {

    /**
     * 创建类目
     * @param category
     * @return Category
     */
    @ApiOperation(value = "创建类目",notes = "根据名称创建类目")
    @ApiImplicitParams({
    })
    @RequestMapping(value="/nrosapi/item/v1/category",method = RequestMethod.POST, consumes = "application/json")
    ResponseMsg<Category> createCategory(@RequestBody Category category);

    /**
     * 获取类目信息
     * @param id
     * @return Category
     */
    @ApiOperation(value = "获取类目信息",notes = "根据ID获取类目信息")
    @ApiImplicitParams({
            // The id is sent as a query value, so id=5 becomes GET /nrosapi/item/v1/category?id=5,
            // returning one Category.
            @ApiImplicitParam(name="id",value="类目id",required=true,paramType = "query",dataType = "Long")
    })
    @RequestMapping(value="/nrosapi/item/v1/category",method = RequestMethod.GET)
    ResponseMsg<Category> getCategory(@RequestParam("id") Long id);

    /**
     * 获取类目子节点列表
     * @param id
     * @return Category列表
     */
    @ApiOperation(value = "获取类目子节点列表",notes = "根据ID获取类目子节点列表,如果ID是-1，表示获取根结点")
    @ApiImplicitParams({
            // According to the operation notes, id -1 asks for the root nodes; any other id
            // returns that category's children as a list.
            @ApiImplicitParam(name="id",value="类目id",required=true,paramType = "query",dataType = "Long")
    })
    @RequestMapping(value="/nrosapi/item/v1/category/children",method = RequestMethod.GET)
    ResponseMsg<List<Category>> getCategoryChildren(@RequestParam("id") Long id);

    /**
     * 更新类目信息
     * @param category
     * @return Category
     */
    @ApiOperation(value = "更新类目",notes = "设置类目检索表达式，检索表达式是一个JSON对象，参照Search.java文件中相关定义，类似于\n" +
            "{\"type\":\"And\",\n" +
            "\"conditionList\":[{\"type\":\"ClassIdIn\",\"idList\":[1]},\n" +
            "{\"type\":\"ProductIdIn\",\"idList\":[2}]}")
    @RequestMapping(value="/nrosapi/item/v1/category",method = RequestMethod.PUT, consumes = "application/json")
    ResponseMsg<Category> updateCategory(@RequestBody Category category);

    /**
     * 删除类目
     * @param id
     * @return Integer
     */
    @ApiOperation(value = "删除类目" ,notes = "根据ID删除类目")
    @ApiImplicitParams({
            // This uses the same path and id parameter as getCategory, and only the DELETE method
            // separates them. The Integer in the reply is passed through unchanged.
            @ApiImplicitParam(name="id",value="类目id",required=true,paramType = "query",dataType = "Long")
    })
    @RequestMapping(value="/nrosapi/item/v1/category",method = RequestMethod.DELETE)
    ResponseMsg<Integer> deleteCategory(@RequestParam("id") Long id);

    /**
     * 查询根类目列表
     * @param type 类目类型
     * @return Category列表
     */
    @ApiOperation(value = "查询根类目列表" ,notes = "查询根类目列表")
    @ApiImplicitParams({
            // type is a boxed Integer that is marked required. It selects which kind of category's
            // root list is returned.
            @ApiImplicitParam(name = "type", value = "类目类型", required = true, paramType = "query", dataType = "Integer")
    })
    @RequestMapping(value="/nrosapi/item/v1/category/categoryParentList",method = RequestMethod.GET)
    ResponseMsg<List<Category>> getRootCategory(@RequestParam("type") Integer type);

    /**
     * 查询全部类目列表
     * @param type 类目类型
     * @return Category列表
     */
    @ApiOperation(value = "查询全部类目列表" ,notes = "查询全部类目列表")
    @ApiImplicitParams({
            // This takes the same type parameter as getRootCategory but calls /categoryList, which
            // returns the full list for that type rather than only the roots.
            @ApiImplicitParam(name = "type", value = "类目类型", required = true, paramType = "query", dataType = "Integer")
    })
    @RequestMapping(value="/nrosapi/item/v1/category/categoryList",method = RequestMethod.GET)
    ResponseMsg<List<Category>> getAllCategory(@RequestParam("type") Integer type);
}
