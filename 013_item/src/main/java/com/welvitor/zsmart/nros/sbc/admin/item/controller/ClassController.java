/*
 * Handles class records under /class. Unlike a pure pass-through, most handlers build the response
 * themselves: they start from ResponseMsg.buildSuccess(), store the ClassService result as data
 * and return it. Because nothing is caught here, service exceptions propagate instead of becoming
 * an error message. searchClasses and propertyList are the ones that return the service's
 * ResponseMsg directly. The two paged lookups first ask the service for a count, fetch the page
 * only when that count is positive, and always echo total, pageSize and pageIndex. Batch property
 * creation splits lists longer than five into chunks of five and concatenates the results.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ClassDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ClassPropertyDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.param.ClassPropertyParam;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ClassQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.ClassService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(value = "品类管理", tags = "品类管理")
@SessionController
@RequestMapping(value = "/class")
public class ClassController
{
    @Autowired
    private ClassService classService;

    @RequestMapping(value = "/search",method = RequestMethod.POST)
    @ApiOperation("品类列表")
    public ResponseMsg searchClasses(@RequestBody ClassQuery classQuery) throws BusiException{
        // BusiException is declared so the service's checked failure reaches the framework
        // unchanged. The raw ResponseMsg type means its data is whatever the service sets.
        return classService.searchClasses(classQuery);
    }

    @ApiOperation(value = "创建品类", notes = "创建品类, 名称必填，品类名称不允许重复")
    @RequestMapping(value = "", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<ClassDTO> createClass(@RequestBody ClassDTO classModel)
    {
        ResponseMsg<ClassDTO> responseMsg = ResponseMsg.buildSuccess();
        // Delegates to the service's createProperty method. The ClassDTO it returns becomes the
        // response data.
        ClassDTO classDTO = classService.createProperty(classModel);
        responseMsg.setData(classDTO);
        return responseMsg;
    }

    @ApiOperation(value = "获取品类信息", notes = "通过品类id获取品类信息")
            @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name = "id",value = "品类id",required = false,dataType = "Long"),

    })
    @RequestMapping(value = "", method = RequestMethod.GET)
    ResponseMsg<ClassDTO> getClasses(@RequestParam(value = "id",required = false) Long id)
    {
        ResponseMsg<ClassDTO> responseMsg = ResponseMsg.buildSuccess();
        // id is optional, so a null id reaches classService.getClass when the parameter is
        // omitted.
        ClassDTO classDTO = classService.getClass(id);
        responseMsg.setData(classDTO);
        return responseMsg;
    }

    @ApiOperation(value = "更新品类", notes = "更新品类")
    @RequestMapping(value = "", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<ClassDTO> updateClass(@RequestBody ClassDTO classModel)
    {
        ResponseMsg<ClassDTO> responseMsg = ResponseMsg.buildSuccess();
        ClassDTO classDTO = classService.updateClass(classModel);
        responseMsg.setData(classDTO);
        return responseMsg;
    }

    @ApiOperation(value = "删除品类信息", notes = "通过品类ID删除品类信息")
            @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name = "id",value = "品类id",required = false,dataType = "Long"),

    })
    @RequestMapping(value = "", method = RequestMethod.DELETE)
    ResponseMsg<Integer> disableClass(@RequestParam(value = "id",required = false) Long id)
    {
        ResponseMsg<Integer> responseMsg = ResponseMsg.buildSuccess();
        // The Integer returned by disableClass is stored as data. The response is marked
        // successful before the call, so only a thrown exception signals failure.
        responseMsg.setData(classService.disableClass(id));
        return responseMsg;
    }

    @ApiOperation(value = "获取品类属性列表", notes = "通过品类id获取属性列表")
            @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name = "classId",value = "品类id",required = true,dataType = "Long"),
            @ApiImplicitParam(paramType="query",name = "pageIndex",value = "页码",required = true,dataType = "int"),
            @ApiImplicitParam(paramType="query",name = "pageSize",value = "页数量",required = true,dataType = "int"),
    })
    @RequestMapping(value = "/propertyList", method = RequestMethod.GET)
    ResponseMsg<ClassDTO> getPropertyByClass(@RequestParam(value = "classId", required = true) Long classId,
                                             @RequestParam(value = "pageIndex",required = true) int pageIndex,
                                             @RequestParam(value = "pageSize",required = true) int pageSize)
    {
        ResponseMsg<ClassDTO> responseMsg = ResponseMsg.buildSuccess();
        // The count is fetched first so that a count of zero or null skips the page query
        // entirely. A null count is treated like zero.
        Integer total = classService.getClassPropertyCount(classId);
        if(total!=null&&total>0){
            // The page comes back as a single ClassDTO, which becomes the data. When the count is
            // zero or null, data stays unset.
            ClassDTO classPropertyDTOS = classService.getPropertyByClass(classId, pageIndex,pageSize);
            responseMsg.setData(classPropertyDTOS);
        }
        // Converts the Integer to long through its string form, so a total of 37 gives 37L and
        // null gives 0L. Clients therefore always receive a total.
        responseMsg.setTotal(total == null ? 0L : Long.parseLong(total.toString()));
        // The paging values are echoed as received, even when no page was fetched.
        responseMsg.setPageSize(pageSize);
        responseMsg.setPageIndex(pageIndex);
        return responseMsg;
    }

    @ApiOperation(value = "删除品类属性", notes = "删除品类的属性")
    @RequestMapping(value = "/property", method = RequestMethod.DELETE)
    ResponseMsg<Integer> removeClassProperty(Long classId,Long propertyId)
    {
        ResponseMsg<Integer> responseMsg = ResponseMsg.buildSuccess();
        // classId and propertyId carry no @RequestParam, so Spring binds them from same-named
        // query parameters and leaves them null when absent.
        responseMsg.setData(classService.removeClassProperty(classId, propertyId));
        return responseMsg;
    }

    @ApiOperation(value = "创建品类属性", notes = "创建品类的属性")
    @RequestMapping(value = "/property", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<ClassPropertyDTO> createClassProperty(Long classId,@RequestBody ClassPropertyDTO classProperty)
    {
        ResponseMsg<ClassPropertyDTO> responseMsg = ResponseMsg.buildSuccess();
        // Uses the same unannotated, possibly null classId binding as removal. The property itself
        // comes from the JSON body.
        ClassPropertyDTO classPropertyDTO = classService.createClassProperty(classId, classProperty);
        responseMsg.setData(classPropertyDTO);
        return responseMsg;
    }

    @ApiOperation(value = "更新品类属性", notes = "更新品类的属性")
    @RequestMapping(value = "/property", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<ClassPropertyDTO> updateClassProperty(Long classId, @RequestBody ClassPropertyDTO classProperty)
    {
        ResponseMsg<ClassPropertyDTO> responseMsg = ResponseMsg.buildSuccess();
        // Mirrors createClassProperty but calls updateClassProperty with the same classId and body
        // pair.
        ClassPropertyDTO classPropertyDTO = classService.updateClassProperty(classId, classProperty);
        responseMsg.setData(classPropertyDTO);
        return responseMsg;
    }

    @ApiOperation(value = "批量创建品类属性", notes = "批量创建品类的属性")
    @RequestMapping(value = "/batchProperty", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg<List<ClassPropertyDTO>> batchCreateClassProperty(@RequestBody ClassPropertyParam classProperties)
    {
        ResponseMsg<List<ClassPropertyDTO>> responseMsg = ResponseMsg.buildSuccess();
        List<ClassPropertyDTO> classPropertyDTOS = null;
        // When the property list is missing, data stays null while the response still reports
        // success.
        if(null != classProperties.getClassProperties()){
            // Lists of up to five properties go to the service in one call. Larger lists take the
            // chunked path below.
            if(classProperties.getClassProperties().size() <= 5){
                classPropertyDTOS = classService.batchCreateClassProperty(classProperties);
            }else{
                // split into chunks of five and create each chunk separately
                List<List<ClassPropertyDTO>> classes = new ArrayList<>();
                // Runs size/5+1 times, and each chunk covers [(i-1)*5, end), where end becomes
                // size once i*5 exceeds size-1. For example, 12 properties give three iterations:
                // [0,5), [5,10) and [10,12).
                for(int i=1;i<=classProperties.getClassProperties().size()/5+1;i++){
                    classes.add(classProperties.getClassProperties().subList((i-1)*5,i*5 > (classProperties.getClassProperties().size()-1)?classProperties.getClassProperties().size():i*5));
                }
                // All chunks are cut before this loop because setClassProperties below replaces
                // the list that getClassProperties returns. Cutting chunks inside the loop would
                // read a chunk instead of the full input.
                for(List<ClassPropertyDTO> classP:classes){
                    // The same param object is reused for every call, so its other fields travel
                    // with each chunk and only the property list changes.
                    classProperties.setClassProperties(classP);
                    // The first non-empty service result becomes the accumulator. Results from
                    // later chunks are appended to that same list in chunk order.
                    if(CollectionUtils.isEmpty(classPropertyDTOS)){
                        classPropertyDTOS = classService.batchCreateClassProperty(classProperties);
                    }else{
                        classPropertyDTOS.addAll(classService.batchCreateClassProperty(classProperties));
                    }
                }

            }
        }
        responseMsg.setData(classPropertyDTOS);
        return responseMsg;
    }

    @ApiOperation(value = "批量删除品类属性", notes = "批量删除品类的属性")
    @RequestMapping(value = "/batchProperty", method = RequestMethod.DELETE)
    ResponseMsg<Integer> batchRemoveClassProperty(@RequestBody ClassPropertyParam classProperties)
    {
        ResponseMsg<Integer> responseMsg = ResponseMsg.buildSuccess();
        // The whole param goes to the service in one call. Removal has no chunking, unlike batch
        // creation.
        Integer classPropertyDTOS = classService.batchRemoveClassProperty(classProperties);
        responseMsg.setData(classPropertyDTOS);
        return responseMsg;
    }

    @ApiOperation(value = "搜索所有品类", notes = "搜索所有品类")
    @RequestMapping(value = "/searchAll", method = RequestMethod.GET)
    ResponseMsg<List<ClassDTO>> searchAllClasses()
    {
        ResponseMsg<List<ClassDTO>> responseMsg = ResponseMsg.buildSuccess();
        // Returns every class the service lists, with no paging or filter.
        List<ClassDTO> classes = classService.searchAllClasses();
        responseMsg.setData(classes);
        return responseMsg;
    }

    @ApiOperation(value = "根据品类名称模糊查询品类", notes = "根据品类名称模糊查询品类")
            @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name = "name",value = "品类名称",required = false,dataType = "String"),
            @ApiImplicitParam(paramType="query",name = "pageIndex",value = "页码",required = true,dataType = "int"),
            @ApiImplicitParam(paramType="query",name = "pageSize",value = "页数量",required = true,dataType = "int"),
    })
    @RequestMapping(value = "/query", method = RequestMethod.GET)
    ResponseMsg getClasses(@RequestParam(value = "name",required = false) String name,
                                                  @RequestParam(value = "pageIndex",required = true)int pageIndex,
                                                  @RequestParam(value = "pageSize",required = true) int pageSize)
    {
        // Follows the same count-then-page pattern as getPropertyByClass, but both service calls
        // return a ResponseMsg whose data is unwrapped here.
        ResponseMsg<List<ClassDTO>> responseMsg = ResponseMsg.buildSuccess();
        // countClasses returns a ResponseMsg whose data is taken as Integer. A non-Integer payload
        // would throw ClassCastException here.
        Integer total = classService.countClasses(name).getData();
        if(total!=null&&total>0){
            // The data is taken as List<ClassDTO> unchecked. A mismatch only shows up when the
            // elements are read later.
            List<ClassDTO> classDTOS = classService.getClasses(name,pageIndex,pageSize).getData();
            responseMsg.setData(classDTOS);
        }
        // As in getPropertyByClass, a null count is reported as 0L and the paging values are
        // echoed back.
        responseMsg.setTotal(total == null ? 0L : Long.parseLong(total.toString()));
        responseMsg.setPageSize(pageSize);
        responseMsg.setPageIndex(pageIndex);
        return responseMsg;
    }
    @ApiOperation(value="根据品类id获取属性属性值",notes="根据品类id获取属性属性值")
            @ApiImplicitParams({
            @ApiImplicitParam(paramType="query",name = "classId",value = "品类id",required = false,dataType = "Long"),
    })
    @RequestMapping(value="/property",method=RequestMethod.GET)
    ResponseMsg<ClassDTO> propertyList(@RequestParam(value = "classId",required = false) Long classId){
        // classId is optional and forwarded as is. The service's ResponseMsg is returned without
        // being wrapped again.
        return classService.propertyList(classId);
    }

}
