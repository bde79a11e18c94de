/*
 * Feign client for the org, store and store-group endpoints of the trtbasedata service under
 * /nrosapi/basedata/v1/org. Its contextId differs from BaseMetadataProxy's, so the two clients on
 * one service name are registered separately. Path variables fill the URL placeholders, request
 * params become query strings, and request bodies carry the param and query objects.
 * OrgServiceImpl and StoreGroupServiceImpl call it.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.param.StoreGroupParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.StoreGroupQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.StoreQuery;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Org, store and store-group API of the basedata centre.
 */
@FeignClient(name = "trtbasedata", contextId = "trtBasedataOrg", path = "/nrosapi/basedata/v1/org")
public interface OrgFeignProxy {

    @RequestMapping(value = "/store/push-store-mq/{id}", method = RequestMethod.POST)
    ResponseMsg pushStoreMqServer(@PathVariable("id") Long id);

    /**
     * The extra /code/ segment keeps this route apart from the {id} route above, which binds a
     * Long.
     */
    @RequestMapping(value = "/store/push-store-mq/code/{code}", method = RequestMethod.POST)
    ResponseMsg pushStoreMqServerByCode(@PathVariable("code") String code);

    @RequestMapping(value = "/store/in-range", method = RequestMethod.GET)
    ResponseMsg queryStoreInRange(@RequestParam("spot") String spot, @RequestParam("radius") String radius);

    @RequestMapping(value = "/store/list", method = RequestMethod.POST)
    ResponseMsg queryStoreList(@RequestBody StoreQuery storeQuery);

    /**
     * With no value, this GET targets the base org path itself, carrying orgId as a query
     * parameter.
     */
    @RequestMapping(method = RequestMethod.GET)
    ResponseMsg findOrgByOrgId(@RequestParam("orgId") Long orgId);

    @RequestMapping(value = "/store/org-code/{orgCode}", method = RequestMethod.GET)
    ResponseMsg findStoreByOrgCode(@PathVariable("orgCode") String orgCode);

    @RequestMapping(value = "/store-group", method = RequestMethod.POST)
    ResponseMsg createStoreGroup(@RequestBody StoreGroupParam param);

    @RequestMapping(value = "/store-group", method = RequestMethod.PUT)
    ResponseMsg updateStoreGroup(@RequestBody StoreGroupParam param);

    /**
     * DELETE and GET on /store-group/{name} share one path and differ only by HTTP method.
     */
    @RequestMapping(value = "/store-group/{name}", method = RequestMethod.DELETE)
    ResponseMsg deleteStoreGroupByName(@PathVariable("name") String name);

    /**
     * The paged search posts to the literal /page segment. Being a POST, it does not meet the GET
     * route on {name}.
     */
    @RequestMapping(value = "/store-group/page", method = RequestMethod.POST)
    ResponseMsg findAllStoreGroup(@RequestBody StoreGroupQuery query);

    @RequestMapping(value = "/store-group/{name}", method = RequestMethod.GET)
    ResponseMsg findStoreGroupByName(@PathVariable("name") String name);

    @RequestMapping(value = "/store-group/relation", method = RequestMethod.POST)
    ResponseMsg findStoreRelation(@RequestBody StoreGroupQuery query);
}
