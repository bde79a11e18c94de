/*
 * Serves HTTP endpoints under /property that manage properties and their values, and each handler
 * passes its request body or query parameter to the injected PropertyService. Most handlers start
 * from ResponseMsg.buildSuccess() and put the service result into its data field, but
 * searchProperties returns the service's ResponseMsg as it comes back. The value listing makes two
 * service calls in order: a count first, then the page, and it copies the paging fields from the
 * query into the response. Apart from the injected service, the controller keeps no state between
 * requests.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.PropertyDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.PropertyValueDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.PropertyQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.PropertyValueQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.PropertyService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

import static org.springframework.web.bind.annotation.RequestMethod.DELETE;
import static org.springframework.web.bind.annotation.RequestMethod.GET;
import static org.springframework.web.bind.annotation.RequestMethod.POST;
import static org.springframework.web.bind.annotation.RequestMethod.PUT;

@Api(value="属性管理",tags="属性管理")
@SessionController
@RequestMapping(value = "/property")
public class PropertyController {

    /**
     * Spring sets this field by injection, and every handler delegates its work to it.
     */
    @Autowired
    private PropertyService propertyService;

    /**
     * 属性列表
     */
    @RequestMapping(value = "/search", method = POST)
    @ApiOperation(value = "属性列表")
    public ResponseMsg searchProperties(@RequestBody PropertyQuery propertyQuery) throws BusiException {
        // The service's response goes back unchanged, so any total or paging fields come from the
        // service, not from this controller as in getPropertyValueList; a BusiException from the
        // service leaves this method unhandled.
        return propertyService.searchProperties(propertyQuery);
    }

    /**
     * The only bound parameter is the optional id, so a request without it reaches
     * propertyService.getProperty with a null id, and how that case is handled is up to the
     * service.
     */
    @ApiOperation(value = "查询属性", notes = "通过id或者name查询属性")
    @RequestMapping(value = "", method = GET)
    ResponseMsg<PropertyDTO> getProperty(@RequestParam(value = "id", required = false) Long id) {
        ResponseMsg<PropertyDTO> responseMsg = ResponseMsg.buildSuccess();
        PropertyDTO property = propertyService.getProperty(id);
        responseMsg.setData(property);
        return responseMsg;
    }

    /**
     * The DTO that createProperty returns, not the request body, becomes the response data, so the
     * caller sees the property as the service hands it back.
     */
    @ApiOperation(value = "创建属性", notes = "创建属性")
    @RequestMapping(value = "", method = POST)
    ResponseMsg<PropertyDTO> createProperty(@RequestBody PropertyDTO propertyDTO) {
        ResponseMsg<PropertyDTO> responseMsg = ResponseMsg.buildSuccess();
        PropertyDTO property = propertyService.createProperty(propertyDTO);
        responseMsg.setData(property);
        return responseMsg;
    }

    /**
     * Because of consumes, Spring MVC accepts only application/json bodies here, and it rejects
     * other content types before this method runs.
     */
    @ApiOperation(value = "更新属性", notes = "更新属性")
    @RequestMapping(value = "", method = PUT, consumes = "application/json")
    ResponseMsg<PropertyDTO> updateProperty(@RequestBody PropertyDTO propertyDTO) {
        ResponseMsg<PropertyDTO> responseMsg = ResponseMsg.buildSuccess();
        PropertyDTO property = propertyService.updateProperty(propertyDTO);
        responseMsg.setData(property);
        return responseMsg;
    }

    /**
     * This maps to DELETE /property/delete, and the id is optional, so a missing id reaches
     * removeProperty as null; the Integer the service returns is set as data unchanged.
     */
    @ApiOperation(value = "删除属性", notes = "删除属性")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "id", value = "属性id", required = false, paramType = "query", dataType = "Long")})
    @RequestMapping(value = "/delete", method = DELETE)
    ResponseMsg<Integer> removeProperty(@RequestParam(value = "id", required = false) Long id) {
        ResponseMsg<Integer> responseMsg = ResponseMsg.buildSuccess();
        Integer code = propertyService.removeProperty(id);
        responseMsg.setData(code);
        return responseMsg;
    }

    @ApiOperation(value = "查询属性的属性值", notes = "通过属性id获取属性值列表")
    @RequestMapping(value = "/getPropertyValueList", method = POST)
    ResponseMsg<List<PropertyValueDTO>> getPropertyValueList(@RequestBody PropertyValueQuery propertyValueQuery) {
        ResponseMsg<List<PropertyValueDTO>> responseMsg = ResponseMsg.buildSuccess();
        // The count is fetched first so that the list query runs only when at least one value
        // matches; with a null or zero count, data stays unset and only the paging fields are
        // filled.
        Integer total = propertyService.getPropertyValueCount(propertyValueQuery);
        if(null != total && total > 0){
            List<PropertyValueDTO> propertyValueDTOS = propertyService.getPropertyValueList(propertyValueQuery);
            responseMsg.setData(propertyValueDTOS);
        }
        // This runs even when the guard above skipped the list; a null total is reported as zero,
        // and for a count of 37 the response carries total 37L.
        responseMsg.setTotal(total == null ? 0L : Long.parseLong(total.toString()));
        // Page size and page index are copied from the request, so the response repeats what the
        // caller asked for even when no rows were fetched.
        responseMsg.setPageSize(propertyValueQuery.getPageSize());
        responseMsg.setPageIndex(propertyValueQuery.getPageIndex());
        return responseMsg;
    }

    /**
     * This shares the /value path with updatePropertyValue, and the POST method tells them apart;
     * both accept only JSON bodies.
     */
    @ApiOperation(value = "创建属性值", notes = "创建属性值")
    @RequestMapping(value = "/value", method = POST, consumes = "application/json")
    ResponseMsg<PropertyValueDTO> createValue(@RequestBody PropertyValueDTO propertyValueDTO) {
        ResponseMsg<PropertyValueDTO> responseMsg = ResponseMsg.buildSuccess();
        PropertyValueDTO property = propertyService.createValue(propertyValueDTO);
        responseMsg.setData(property);
        return responseMsg;
    }

    @ApiOperation(value = "更新属性值", notes = "更新属性值")
    @RequestMapping(value = "/value", method = PUT, consumes = "application/json")
    ResponseMsg<PropertyValueDTO> updatePropertyValue(@RequestBody PropertyValueDTO propertyValueDTO) {
        ResponseMsg<PropertyValueDTO> responseMsg = ResponseMsg.buildSuccess();
        PropertyValueDTO property = propertyService.updatePropertyValue(propertyValueDTO);
        responseMsg.setData(property);
        return responseMsg;
    }

    /**
     * The optional id is passed through as it is, possibly null, and the service's Integer result
     * is placed directly into the response data.
     */
    @ApiOperation(value = "删除属性值", notes = "删除属性值")
    @RequestMapping(value = "/deleteValue", method = DELETE)
    ResponseMsg<Integer> removePropertyValue(@RequestParam(value = "id", required = false) Long id) {
        ResponseMsg<Integer> responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(propertyService.removePropertyValue(id));
        return responseMsg;
    }
}
