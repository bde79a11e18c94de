/*
 * Exposes one store lookup under /org. A POST to /org/store/list carries a StoreIdQuery as the
 * request body and returns the matching stores as a single list inside a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.Store;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.StoreIdQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 组织机构管理
 */
@Api(description = "组织机构管理")
@RequestMapping(value = "/org")
public interface OrgNameInterface {

    /**
     * No consumes is set, unlike the JSON endpoints elsewhere, so reading the StoreIdQuery body is
     * left to whichever registered message converter accepts the request's content type.
     */
    @RequestMapping(value = "/store/list", method = RequestMethod.POST)
    @ApiOperation(value = "查询门店不分页列表", notes = "查询门店不分页列表")
    ResponseMsg<List<Store>> queryStoreList(@RequestBody StoreIdQuery storeIdQuery);

}
