/*
 * Serves SPU create, update, read, delete and search under the /spu path, delegating each call to
 * the injected SpuService and wrapping the result as a success message. The paged search adds a
 * total row count through PageResponses, while searchAll returns the full matching list without
 * one.
 */
package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.Spu;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.SpuQuery;
import com.welvitor.zsmart.nros.sbc.item.server.service.SpuService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * SPUs: the /spu paths the callers' Feign proxies use, over SpuService.
 */
@RestController
@RequestMapping("/spu")
public class SpuController {
    /**
     * Injected by Spring and shared by all requests.
     */
    @Autowired
    private SpuService spuService;

    @PostMapping
    public ResponseMsg<Spu> createSpu(@RequestBody Spu spu) {
        return ResponseMsg.buildSuccess(spuService.createSpu(spu));
    }

    @PutMapping
    public ResponseMsg<Spu> updateSpu(@RequestBody Spu spu) {
        return ResponseMsg.buildSuccess(spuService.updateSpu(spu));
    }

    /** By id, or by name when no id is given. */
    @GetMapping
    public ResponseMsg<Spu> getSpu(@RequestParam(value = "id", required = false) Long id,
                                   @RequestParam(value = "name", required = false) String name) {
        // An id wins when both are given; with neither, findSpuByName receives null.
        return ResponseMsg.buildSuccess(id != null ? spuService.findSpuById(id) : spuService.findSpuByName(name));
    }

    @DeleteMapping
    public ResponseMsg<Boolean> delSpu(@RequestParam("id") Long spuId) {
        // The request parameter is named id even though the Java parameter is spuId.
        return ResponseMsg.buildSuccess(spuService.delSpu(spuId));
    }

    @PostMapping("/search")
    public ResponseMsg<List<Spu>> searchSpus(@RequestBody SpuQuery query) {
        return PageResponses.of(spuService.searchSpu(query));
    }

    @PostMapping("/searchAll")
    public ResponseMsg<List<Spu>> searchAll(@RequestBody SpuQuery query) {
        // Takes the same query type as /search but returns an unpaged list with no total set.
        return ResponseMsg.buildSuccess(spuService.searchAll(query));
    }
}
