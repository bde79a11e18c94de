/*
 * Exposes centre and API registry management over HTTP under /center, passing each path variable
 * or JSON body straight to the matching CenterServiceImpl method and returning its result. Centres
 * carry a string centerId; APIs hang off a centre by that string, so API deletion and filtering
 * use centerId rather than the numeric row id.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.controller;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.oauth.client.api.CenterService;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.ApiInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.CenterInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.ApiInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.CenterInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.ApiInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.CenterInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.server.service.impl.CenterServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * HTTP face of CenterService: centres and the APIs registered under them.
 */
@RestController
@RequestMapping("/center")
public class CenterController implements CenterService {

    /**
     * All logic lives in this bean; the controller only routes.
     */
    @Autowired
    private CenterServiceImpl centerService;

    /**
     * Returns the new centre's id; a second centre with the same centerId is refused with code
     * NROS-SBC-OAUTH-0101, per the test.
     */
    @Override
    @PostMapping
    public Long insertCenterInfo(@RequestBody CenterInfoParam centerInfoParam) {
        return centerService.insertCenterInfo(centerInfoParam);
    }

    @Override
    @PutMapping
    public Long updateCenterInfo(@RequestBody CenterInfoParam centerInfoParam) {
        return centerService.updateCenterInfo(centerInfoParam);
    }

    /**
     * Deletes by numeric row id, unlike deletedApiByCenterId, which takes the string centerId.
     */
    @Override
    @DeleteMapping("/{id}")
    public Long deletedCenterInfo(@PathVariable("id") Long centerInfoId) {
        return centerService.deletedCenterInfo(centerInfoId);
    }

    @Override
    @PostMapping("/list")
    public List<CenterInfoDTO> listCenterInfo(@RequestBody CenterInfoQuery centerInfoQuery) {
        return centerService.listCenterInfo(centerInfoQuery);
    }

    /**
     * The test sets pageIndex and pageSize in the body and reads total from the result, 1 for a
     * single matching centre.
     */
    @Override
    @PostMapping("/page")
    public PageInfo<CenterInfoDTO> pageCenterInfo(@RequestBody CenterInfoQuery centerInfoQuery) {
        return centerService.pageCenterInfo(centerInfoQuery);
    }

    /**
     * Inserts every API in the body, each carrying its own centerId.
     */
    @Override
    @PostMapping("/api")
    public void batchInsertApiInfo(@RequestBody List<ApiInfoParam> params) {
        centerService.batchInsertApiInfo(params);
    }

    /**
     * Removes every API whose centerId equals the path value; the test then finds the list empty.
     */
    @Override
    @DeleteMapping("/api/{centerId}")
    public void deletedApiByCenterId(@PathVariable("centerId") String centerId) {
        centerService.deletedApiByCenterId(centerId);
    }

    @Override
    @PostMapping("/api/page")
    public PageInfo<ApiInfoDTO> pageApiInfo(@RequestBody ApiInfoQuery apiInfoQuery) {
        return centerService.pageApiInfo(apiInfoQuery);
    }

    @Override
    @PostMapping("/api/list")
    public List<ApiInfoDTO> listApiInfo(@RequestBody ApiInfoQuery apiInfoQuery) {
        return centerService.listApiInfo(apiInfoQuery);
    }
}
