/*
 * Maps the real warehouse operations onto HTTP under /real-warehouse, with each result wrapped in
 * ResponseMsg. Searches send the query as a POST body, so list fields travel as JSON. Single
 * lookups read their key from the path. Save and update share the root path and are told apart by
 * POST and PUT.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;

import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/real-warehouse")
public interface RealWarehouseRest {

    @PostMapping("/count")
    ResponseMsg<Integer> getRealWarehouseCount(@RequestBody RealWarehouseQuery query);

    /**
     * Returns a plain List rather than RealWarehouseService's PageInfo page, so no page totals
     * come back; call /count for the total.
     */
    @PostMapping("/query")
    ResponseMsg<List<RealWarehouseDTO>> getRealWarehouseList(@RequestBody RealWarehouseQuery query);

    @GetMapping("/code/{realWarehouseCode}")
    ResponseMsg<RealWarehouseDTO> getRealWarehouseByCode(@PathVariable("realWarehouseCode") String realWarehouseCode);

    @GetMapping("/id/{id}")
    ResponseMsg<RealWarehouseDTO> getRealWarehouseById(@PathVariable("id") Long id);

    @GetMapping("/shop/{shopCode}")
    ResponseMsg<RealWarehouseDTO> getRealWarehouseByShopCode(@PathVariable("shopCode") String shopCode);

    @PostMapping("/")
    ResponseMsg<String> saveRealWarehouse(@RequestBody RealWarehouseParam param);

    @PutMapping("/")
    ResponseMsg<Integer> updateRealWarehouse(@RequestBody RealWarehouseParam param);

    /**
     * The id is bound from the path, and a value that is not numeric fails conversion to Long
     * before the method runs.
     */
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteRealWarehouse(@PathVariable("id") Long id);
}
