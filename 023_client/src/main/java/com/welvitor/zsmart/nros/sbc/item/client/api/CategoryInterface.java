/*
 * Declares the REST contract for categories under /category. It covers single-category CRUD, tree
 * navigation through children and roots, and full lists and keyword lookups filtered by category
 * type. It also covers lookups by brand, the items in a category, the list of category types and
 * an import push. The bare /category path carries POST, GET, PUT and DELETE, told apart only by
 * HTTP method. Every list query that takes a type requires it, so callers need a category type
 * first; getAllCategoryType returns the CategoryType list.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.Category;
import com.welvitor.zsmart.nros.sbc.item.client.model.CategoryType;
import com.welvitor.zsmart.nros.sbc.item.client.model.Item;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "类目接口")
@RequestMapping("/category")
public interface CategoryInterface {

    /**
     * Creates from the JSON body alone, since the parameter block is empty; the consumes setting
     * rejects other content types.
     */
    @ApiOperation(value = "创建类目", notes = "根据名称创建类目")
    @ApiImplicitParams({
    })
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = "application/json")
    ResponseMsg<Category> createCategory(@RequestBody Category category);


    @ApiOperation(value = "获取类目信息", notes = "根据ID获取类目信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "类目id", paramType = "query", dataType = "Long", required = true
            )})
    @RequestMapping(value = "", method = RequestMethod.GET)
    ResponseMsg<Category> getCategory(@RequestParam("id") Long id);

    /**
     * The notes document -1 as the id that returns root nodes. The id is still a required boxed
     * Long, so it must be sent even in that case.
     */
    @ApiOperation(value = "获取类目子节点列表", notes = "根据ID获取类目子节点列表,如果ID是-1，表示获取根结点")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "类目id", paramType = "query", dataType = "Long", required = true
            )})
    @RequestMapping(value = "/children", method = RequestMethod.GET)
    ResponseMsg<List<Category>> getCategoryChildren(@RequestParam("id") Long id);


    /**
     * The notes describe a search expression held on the category. It is a JSON object with a type
     * such as And and a conditionList of nested conditions, such as ClassIdIn or ProductIdIn, each
     * carrying an idList. The expression arrives inside the Category body, and this signature
     * neither parses nor checks it.
     */
    @ApiOperation(value = "更新类目", notes = "设置类目检索表达式，检索表达式是一个JSON对象，参照Search.java文件中相关定义，类似于\n" +
            "{\"type\":\"And\",\n" +
            "\"conditionList\":[{\"type\":\"ClassIdIn\",\"idList\":[1]},\n" +
            "{\"type\":\"ProductIdIn\",\"idList\":[2}]}")
    @RequestMapping(value = "", method = RequestMethod.PUT, consumes = "application/json")
    ResponseMsg<Category> updateCategory(@RequestBody Category category);


    @ApiOperation(value = "删除类目", notes = "根据ID删除类目")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "类目id", paramType = "query", dataType = "Long", required = true
            )})
    @RequestMapping(value = "", method = RequestMethod.DELETE)
    ResponseMsg<Integer> deleteCategory(@RequestParam("id") Long id);


    @ApiOperation(value = "查询类目商品列表", notes = "查询类目商品列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "类目id", paramType = "query", dataType = "Long", required = true
            ),
            @ApiImplicitParam(
                    name = "pageNum", value = "页码", paramType = "query", dataType = "int", defaultValue = "0"
            ),
            @ApiImplicitParam(name = "pageSize", value = "页大小", paramType = "query", dataType = "int", defaultValue = "0")
    })
    @RequestMapping(value = "/items", method = RequestMethod.GET)
    ResponseMsg<List<Item>> getItems(@RequestParam("id") Long id, @RequestParam("pageNum") int pageNum, @RequestParam("pageSize") int pageSize);


    /**
     * Roots and the full list share the required Integer type filter and differ only in path:
     * /categoryParentList versus /categoryList.
     */
    @ApiOperation(value = "查询根类目列表", notes = "查询根类目列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "类目类型", paramType = "query", dataType = "Integer", required = true)
    })
    @RequestMapping(value = "/categoryParentList", method = RequestMethod.GET)
    ResponseMsg<List<Category>> getRootCategory(@RequestParam("type") Integer type);


    @ApiOperation(value = "查询全部类目列表", notes = "查询全部类目列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "类目类型", paramType = "query", dataType = "Integer", required = true)
    })
    @RequestMapping(value = "/categoryList", method = RequestMethod.GET)
    ResponseMsg<List<Category>> getAllCategory(@RequestParam("type") Integer type);

    /**
     * code and name are optional and arrive as null when absent. type is required, so it must be
     * supplied on every keyword lookup.
     */
    @ApiOperation(value = "根据关键字查询类目", notes = "根据关键字查询类目")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "code", value = "类目code", paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "name", value = "类目name", paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "type", value = "类目type", paramType = "query", dataType = "Integer", required = true)
    })
    @RequestMapping(value = "/queryCategoryByKeyWord", method = RequestMethod.GET)
    ResponseMsg<List<Category>> getCategoryByKeyWord(
            @RequestParam(value = "code", required = false) String code,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "type", required = true) Integer type);

    @ApiOperation(value = "导入类目推送", notes = "导入类目推送")
    @RequestMapping(value = "/pushImport", method = RequestMethod.GET)
    ResponseMsg<Integer> pushImport();

    @ApiOperation(value = "获取全部类目类型", notes = "获取全部类目类型")
    @RequestMapping(value = "/getAllCategoryType", method = RequestMethod.GET)
    ResponseMsg<List<CategoryType>> getAllCategoryType();

    /**
     * Here id is a brand id, not a category id, and both it and type are required query
     * parameters.
     */
    @ApiOperation(value = "根据品牌查询类目", notes = "根据品牌查询类目")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "品牌id", paramType = "query", dataType = "Long", required = true),
            @ApiImplicitParam(name = "type", value = "类目类型", paramType = "query", dataType = "Integer", required = true)
    })
    @RequestMapping(value = "/queryCategoryByBrand", method = RequestMethod.GET)
    ResponseMsg<List<Category>> getCategoryByBrand(@RequestParam("id") Long id,
                                                   @RequestParam("type") Integer type);

}
