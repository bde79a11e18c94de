/*
 * Declares the /cashierDesk HTTP contract for creating, editing, listing, reading and deleting
 * cashier desks. Create and edit share one body type and differ only by verb, POST versus PUT on
 * the same path. Listing uses POST so that the query object can travel in the request body.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosCashierDeskParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.PosCashierDeskQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 收银台信息
 */
@RequestMapping("/cashierDesk")
@Api(value = "收款台管理", tags = "6.4.1收款台管理")
public interface PosCashierDeskInterface {

    /**
     * Both create and modify accept PosCashierDeskParam, and only the HTTP verb decides which
     * operation runs.
     */
    @ApiOperation(value = "新增收款台", notes = "新增收款台")
    @PostMapping("/")
    ResponseMsg addPosCashierDesk(@RequestBody PosCashierDeskParam posCashierDeskParam);

    @ApiOperation(value = "修改收款台", notes = "修改收款台")
    @PutMapping("/")
    ResponseMsg modifyPosCashierDesk(@RequestBody PosCashierDeskParam posCashierDeskParam);

    @ApiOperation(value = "查询收款台列表", notes = "查询收款台列表-分页")
    @PostMapping(value = "/list/search")
    ResponseMsg getPosCashierDesk(@RequestBody PosCashierDeskQuery posCashierDeskQuery);

    @ApiOperation(value = "test", notes = "test-分页")
    @PostMapping(value = "/list/test")
    ResponseMsg getPosCashierDeskTest(@RequestBody PosCashierDeskQuery posCashierDeskQuery);

    /**
     * This overloads the name of the list method. Spring tells the two apart by verb and path, so
     * a GET with a desk code in the path returns that single desk's detail.
     */
    @ApiOperation(value = "查询收款台明细", notes = "查询收款台明细")
    @GetMapping(value = "/{cashierDeskCode}")
    ResponseMsg getPosCashierDesk(@PathVariable(name = "cashierDeskCode") String cashierDeskCode);

    /**
     * Deletion uses the numeric id, whereas the detail lookup uses the desk code. Clients
     * therefore need both identifiers.
     */
    @ApiOperation(value = "删除收款台列表", notes = "删除收款台列表")
    @DeleteMapping(value = "/{id}")
    ResponseMsg deletePosCashierDesk(@PathVariable(name = "id") Long id);


}
