/*
 * Declares the REST contract for categories and their properties under the /class base path.
 * Spring MVC annotations bind each method to an HTTP method and sub-path, and Swagger annotations
 * document it. Category create, get, update and delete all share the empty sub-path and are told
 * apart only by the HTTP method. The /property sub-path does the same for single properties. Reads
 * come by id, by code, by keyword or as the full list, with separate count endpoints returning
 * totals. Every method wraps its result in a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.Class;
import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;
import com.welvitor.zsmart.nros.sbc.item.client.model.param.ClassPropertyParam;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ClassQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 分类模块接口
 *
 */
@Api(description = "品类接口")
@RequestMapping(value = "/class")
public interface ClassInterface {


    /**
     * The JSON body becomes a Class. Because consumes is fixed to application/json, a request with
     * another content type does not match this mapping.
     */
    @ApiOperation(value = "创建品类", notes = "创建品类, 名称必填，品类名称不允许重复")
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<Class> createClass(@RequestBody Class category);

    /**
     * Shares the empty path with create, get and update, and only the DELETE verb routes here. The
     * id is optional, so a missing parameter reaches the method as null.
     */
    @ApiOperation(value = "删除品类信息", notes = "通过品类ID删除品类信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "品类id", required = false, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "", method = RequestMethod.DELETE)
    ResponseMsg<Integer> disableClass(@RequestParam(value = "id", required = false) Long id);

    /**
     * A GET on the bare /class path lands here. With no id given, the method receives null instead
     * of the request being rejected.
     */
    @ApiOperation(value = "获取品类信息", notes = "通过品类id获取品类信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "品类id", required = false, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "", method = RequestMethod.GET)
    ResponseMsg<Class> getClass(@RequestParam(value = "id", required = false) Long id);

    /**
     * Looks a category up by code on its own sub-path, so it does not clash with the id-based GET
     * on the bare path. A missing code arrives as null.
     */
    @ApiOperation(value = "通过品类code获取品类信息", notes = "通过品类code获取品类信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "code", value = "品类code", required = false, paramType = "query", dataType = "String")
    })
    @RequestMapping(value = "/searchClassInfo", method = RequestMethod.GET)
    ResponseMsg<Class> searchClassInfo(@RequestParam(value = "code", required = false) String code);

    /**
     * Takes the filter as a ClassQuery in a POST body rather than as query parameters, and returns
     * all matches in one list.
     */
    @ApiOperation(value = "搜索品类", notes = "通过name模糊查询品类,返回一个列表")
    @RequestMapping(value = "/search", method = RequestMethod.POST)
    ResponseMsg<List<Class>> searchClasses(@RequestBody ClassQuery query);

    /**
     * Counts by the optional keyWord query parameter, which arrives as null when omitted. This and
     * /countByName have the same signature but are separate routes.
     */
    @ApiOperation(value = "按照搜索条件获取类目总记录数", notes = "按照搜索条件获取类目总记录数")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "keyWord", value = "名称关键字", required = false, paramType = "query", dataType = "String")
    })
    @RequestMapping(value = "/count", method = RequestMethod.GET)
    ResponseMsg<Integer> getClassCount(@RequestParam(name = "keyWord", required = false) String keyWord);

    @ApiOperation(value = "创建品类属性", notes = "创建品类的属性")
    @RequestMapping(value = "/property", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<ClassProperty> createClassProperty(Long classId, @RequestBody ClassProperty classProperty);

    /**
     * Like create, but adds seq, which is also unannotated. classId and seq are both left to
     * default parameter binding, and the property comes from the body.
     */
    @ApiOperation(value = "更新品类属性", notes = "更新品类的属性")
    @RequestMapping(value = "/property", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<ClassProperty> updateClassProperty(Long classId, @RequestBody ClassProperty classProperty, Integer seq);

    /**
     * All three inputs are unannotated and no body is read, so propertyId, classId and seq can
     * only come from default binding of request parameters.
     */
    @ApiOperation(value = "删除品类属性", notes = "删除品类的属性")
    @RequestMapping(value = "/property", method = RequestMethod.DELETE)
    ResponseMsg<Integer> removeClassProperty(Long propertyId, Long classId, Integer seq);

    /**
     * Shares the empty path with create; PUT selects this mapping, and the full Class arrives as
     * JSON.
     */
    @ApiOperation(value = "更新品类", notes = "更新品类")
    @RequestMapping(value = "", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<Class> updateClass(@RequestBody Class category);

    /**
     * Takes no input and returns every category in one response.
     */
    @ApiOperation(value = "搜索所有品类", notes = "搜索所有品类")
    @RequestMapping(value = "/searchAll", method = RequestMethod.GET)
    ResponseMsg<List<Class>> searchAllClasses();

    /**
     * pageIndex and pageSize are primitive ints bound as required, so a request lacking either is
     * rejected before the method runs. classId may be absent and then arrives as null. The result
     * is a single Class, not a list.
     */
    @ApiOperation(value = "获取品类属性列表", notes = "通过品类id获取属性列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "classId", value = "品类id", required = true, paramType = "query", dataType = "Long"),
            @ApiImplicitParam(name = "pageIndex", value = "页码", required = true, paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "pageSize", value = "页数量", required = true, paramType = "query", dataType = "int")

    })
    @RequestMapping(value = "/propertyList", method = RequestMethod.GET)
    ResponseMsg<Class> getPropertyByClass(@RequestParam(value = "classId", required = false) Long classId,
                                          @RequestParam(value = "pageIndex", required = true) int pageIndex,
                                          @RequestParam(value = "pageSize", required = true) int pageSize);

    /**
     * Unlike most id lookups in this interface, classId is bound as required, so a request without
     * it never reaches the method.
     */
    @ApiOperation(value = "按照品类属性总记录数", notes = "通过品类id获取属性总记录数")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "classId", value = "品类id", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/propertyCount", method = RequestMethod.GET)
    ResponseMsg<Integer> getClassPropertyCount(@RequestParam(value = "classId", required = true) Long classId);

    /**
     * Creates several properties in one call from a single ClassPropertyParam body and returns
     * them as a list.
     */
    @ApiOperation(value = "批量创建品类属性", notes = "批量创建品类的属性")
    @RequestMapping(value = "/batchProperty", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<List<ClassProperty>> batchCreateClassProperty(@RequestBody ClassPropertyParam classPropertyParam);

    /**
     * Uses the same /batchProperty path as batch create, with DELETE selecting this mapping. It
     * reads its ClassPropertyParam from the request body, so callers must send a JSON body with
     * the DELETE.
     */
    @ApiOperation(value = "批量删除品类属性", notes = "批量删除品类的属性")
    @RequestMapping(value = "/batchProperty", method = RequestMethod.DELETE)
    ResponseMsg<Integer> batchRemoveClassProperty(@RequestBody ClassPropertyParam classPropertyParam);


    /**
     * Paged keyword search on its own sub-path. pageNum and pageSize are required ints, so
     * omitting either fails binding, while keyWord may be null. The page parameter is named
     * pageNum here but pageIndex on /propertyList.
     */
    @ApiOperation(value = "获取品类", notes = "获取品类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "keyWord", value = "关键词", required = false, paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "pageNum", value = "页码", required = true, paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "pageSize", value = "页数量", required = true, paramType = "query", dataType = "int")
    })
    @RequestMapping(value = "/queryByName", method = RequestMethod.GET)
    ResponseMsg<List<Class>> getClasses(@RequestParam(value = "keyWord", required = false) String keyWord,
                                        @RequestParam(value = "pageNum", required = true) int pageNum,
                                        @RequestParam(value = "pageSize", required = true) int pageSize);

    /**
     * Takes the same optional keyWord as /queryByName and returns a total count.
     */
    @ApiOperation(value = "按照搜索条件获取品类总记录数", notes = "按照搜索条件获取品类总记录数")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "keyWord", value = "关键字", required = false, paramType = "query", dataType = "String")
    })
    @RequestMapping(value = "/countByName", method = RequestMethod.GET)
    ResponseMsg<Integer> countClasses(@RequestParam(name = "keyWord", required = false) String keyWord);

    /**
     * A GET on /property, next to the POST, PUT and DELETE property mappings, returns a single
     * Class. classId may be omitted, in which case it arrives as null.
     */
    @ApiOperation(value = "根据品类id获取属性属性值", notes = "根据品类id获取属性属性值")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "classId", value = "品类id", required = false, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/property", method = RequestMethod.GET)
    ResponseMsg<Class> propertyList(@RequestParam(value = "classId", required = false) Long classId);

}
