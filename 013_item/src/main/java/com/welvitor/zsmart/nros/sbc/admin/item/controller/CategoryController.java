/*
 * Exposes the category tree under /category as a thin REST layer. Each handler takes its query
 * parameters or JSON body, hands them unchanged to the injected CategoryService and returns the
 * service's ResponseMsg as is. Beyond that one service the controller holds no state. Validation,
 * error mapping, paging and tree rules therefore all live in the service, and no handler here has
 * to be called before another.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CategoryTypeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.service.CategoryService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(value = "类目管理", tags = "类目管理")
@SessionController
@RequestMapping(value = "/category")
public class CategoryController
{
    /**
     * The only collaborator. Every handler below forwards to it, so changing behaviour means
     * changing the service, not this class.
     */
    @Autowired
    private CategoryService categoryService;

    @ApiOperation(value = "创建类目", notes = "根据名称创建类目")
            @ApiImplicitParams({
            })
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<CategoryDTO> createCategory(@RequestBody CategoryDTO categoryDTO)
    {
        // The body is forwarded untouched. Any checks on id, name or parent happen in the service.
        return categoryService.createCategory(categoryDTO);
    }

    @ApiOperation(value = "获取类目信息", notes = "根据ID获取类目信息")
            @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name = "id",value = "类目id",required = true,dataType = "Long"),
    })
    @RequestMapping(value = "", method = RequestMethod.GET)
    ResponseMsg<CategoryDTO> getCategory(@RequestParam("id") Long id)
    {
        // The id parameter is required by @RequestParam, so a request without it fails in Spring
        // binding before the service is reached.
        return categoryService.getCategory(id);
    }

    @ApiOperation(value = "获取类目子节点列表", notes = "根据ID获取类目子节点列表,如果ID是-1，表示获取根结点")
            @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name = "id",value = "类目id",required = true,dataType = "Long"),
    })
    @RequestMapping(value = "/children", method = RequestMethod.GET)
    ResponseMsg<List<CategoryDTO>> getCategoryChildren(@RequestParam("id") Long id)
    {
        // The id goes through as given. The -1 root convention described in the API notes is
        // handled entirely inside the service's getCategoryChildren.
        return categoryService.getCategoryChildren(id);
    }

    @ApiOperation(value = "更新类目", notes = "设置类目检索表达式，检索表达式是一个JSON对象，参照Search.java文件中相关定义，类似于\n" +
            "{\"type\":\"And\",\n" +
            "\"conditionList\":[{\"type\":\"ClassIdIn\",\"idList\":[1]},\n" +
            "{\"type\":\"ProductIdIn\",\"idList\":[2}]}")
        @RequestMapping(value = "", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<CategoryDTO> updateCategory(@RequestBody CategoryDTO categoryDTO)
    {
        // The search expression described in the notes travels inside the CategoryDTO as part of
        // the JSON body. This layer neither parses nor checks it.
        return categoryService.updateCategory(categoryDTO);
    }

    @ApiOperation(value = "删除类目", notes = "根据ID删除类目")
            @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name = "id",value = "类目id",required = true,dataType = "Long"),
    })
    @RequestMapping(value = "", method = RequestMethod.DELETE)
    ResponseMsg<Integer> deleteCategory(@RequestParam("id") Long id)
    {
        // The Integer data produced by the service is passed back without interpretation.
        return categoryService.deleteCategory(id);
    }

    @ApiOperation(value = "查询类目商品列表", notes = "查询类目商品列表")
            @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name = "id",value = "类目id",required = true,dataType = "Long"),
            @ApiImplicitParam(paramType="query",name = "pageNum",value = "页码",defaultValue = "0",dataType = "Long"),
            @ApiImplicitParam(paramType="query",name = "pageSize",value = "页大小",defaultValue = "0",dataType = "int"),
    })
    @RequestMapping(value = "/items", method = RequestMethod.GET)
    ResponseMsg<List<ItemDTO>> getItems(@RequestParam("id") Long id,@RequestParam("pageNum") int pageNum,@RequestParam("pageSize") int pageSize)
    {
        // Both paging parameters are bound with @RequestParam and no defaultValue, so Spring
        // rejects a request missing either one. The Swagger defaultValue of "0" only documents the
        // parameter and never fills it in.
        return categoryService.getItems(id,pageNum,pageSize);
    }
    @ApiOperation(value="查询根类目列表",notes="查询根类目列表")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name="type",value="类目类型",required=true,dataType="Integer")
    })
    @RequestMapping(value="/root",method=RequestMethod.GET)
    ResponseMsg<List<CategoryDTO>> getRootCategory(@RequestParam("type") Integer type){

        // type is required and bound as an Integer, so a missing or non-numeric value fails
        // binding before the service is called.
        return categoryService.getRootCategory(type);
    }

    @ApiOperation(value="查询全部类目列表",notes="查询全部类目列表")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name="type",value="类目类型",required=true,dataType="Integer")
    })
    @RequestMapping(value="/categoryList",method=RequestMethod.GET)
    ResponseMsg<List<CategoryDTO>> getAllCategory(@RequestParam("type") Integer type){

        // Uses the same required type filter as getRootCategory but forwards it to getAllCategory.
        return categoryService.getAllCategory(type);
    }

    @ApiOperation(value="根据关键字查询类目",notes="根据关键字查询类目")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name="code",value="类目code",required=false,dataType="String"),
            @ApiImplicitParam(paramType="query",name="name",value="类目name",required=false,dataType="String"),
            @ApiImplicitParam(paramType="query",name="type",value="类目type",required=true,dataType="Integer")
    })
    @RequestMapping(value="/queryCategoryByKeyWord",method=RequestMethod.GET)
    ResponseMsg<List<CategoryDTO>> getCategoryByKeyWord(@RequestParam(value = "code",required = false) String code,
                                                         @RequestParam(value = "name",required = false) String name,
                                                         @RequestParam(value = "type",required = true) Integer type){
        // code and name are optional and arrive as null when omitted, so the service receives
        // either or both as null. Only type is enforced here.
        return categoryService.getCategoryByKeyWord(code,name,type);
    }

    @ApiOperation(value="导入类目推送",notes="导入类目推送")
    @RequestMapping(value="/pushImport",method=RequestMethod.GET)
    ResponseMsg<Integer> pushImport(){
        // Takes no input. The Integer returned by the service is passed through.
        return categoryService.pushImport();
    }

    @ApiOperation(value="获取全部类目类型",notes="获取全部类目类型")
    @RequestMapping(value="/getAllCategoryType",method=RequestMethod.GET)
    ResponseMsg<List<CategoryTypeDTO>> getAllCategoryType(){
        return categoryService.getAllCategoryType();
    }

    @ApiOperation(value="移动类目树",notes="移动类目树")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name="newParentId",value="新父类ID",required=true,dataType="Long"),
            @ApiImplicitParam(paramType="query",name="moveId",value="移动类目ID",required=true,dataType="Long")
    })
    @RequestMapping(value="/moveCategoryTree",method=RequestMethod.GET)
    ResponseMsg<Integer> moveCategoryTree(@RequestParam("newParentId") Long newParentId,
                                          @RequestParam("moveId") Long moveId){
        // The service receives the two ids positionally, so this order (newParentId first, then
        // moveId) must keep matching its signature.
        return categoryService.moveCategoryTree(newParentId,moveId);
    }
}
