/*
 * Returns the stores where a product can be sold by joining two lookups. InventoryApiService
 * supplies a list of store codes, and OrgService turns those codes into store records, which are
 * copied into StoreVO objects. The reply is a ResponseResult whose httpcode is 500 when the
 * inventory call yields nothing or reports 500, and 400 when the store query throws. Otherwise it
 * is 200, including when no codes or no stores come back, in which case the data is an empty list.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.controller;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.common.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.vo.StoreVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.OrgService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.result.EISResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.VendibilityStoreParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.InventoryApiService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@AppSecretController
@RequestMapping("/v1/oms")
@Api( value = "门店接口管理", tags = "门店接口管理")
public class StoreController {
    /**
     * Records failures of the store query together with their stack trace.
     */
    private static final Logger log = LoggerFactory.getLogger(StoreController.class);

    @Autowired
    private InventoryApiService inventoryApiService;

    @Autowired
    private OrgService orgService;

    /**
     * Used to convert the untyped data of the store query reply into a typed list of StoreDTO.
     */
    @Autowired
    private ObjectMapper objectMapper;

    /**
     * 查询商品可售门店信息
     * @param param 商品可售门店查询参数
     */
    @RequestMapping(value = "/stores/products", method = RequestMethod.POST)
    @ApiOperation(value = "门店信息推送", notes = "门店信息查询")
    public ResponseResult getStoreList(@RequestBody VendibilityStoreParam param) {
        ResponseResult<List<StoreVO>> rs = new ResponseResult<List<StoreVO>>();
        List<StoreVO> storeVOS = new ArrayList<StoreVO>();
        // The inventory result is read like a map; the httpcode, httpmsg and data keys are pulled
        // from it below.
        EISResult eisResult = inventoryApiService.getStoreBySkuInfo(param);
        if(null == eisResult){
            rs.setHttpcode(500);
            return rs;
        }
        // Only an httpcode of exactly 500 stops here. A missing code or any other value, such as
        // 404, falls through to reading data.
        if(null != eisResult.get("httpcode") &&
                500 == ((Integer) eisResult.get("httpcode")).intValue()){
            rs.setHttpcode(500);
            rs.setMessage((String) eisResult.get("httpmsg"));
            return rs;
        }
        List<String> shopCodes = null;
        if(null != eisResult.get("data"))
            shopCodes = (List<String>) eisResult.get("data");

        // For example, data of [A01, B02] becomes a StoreQuery with orgCodes A01 and B02, so store
        // codes from inventory are matched as org codes. A null or empty list skips the lookup and
        // returns 200 with no stores.
        if(null != shopCodes && shopCodes.size() > 0) {
            StoreQuery query = new StoreQuery();
            query.setOrgCodes(shopCodes);
            ResponseMsg responseMsg = null;
            try {
                responseMsg = orgService.queryStoreList(query);
            } catch (Exception e) {
                // Any exception from the store query is logged and answered with 400 and no data.
                log.error("查询门店信息异常",e);
                rs.setHttpcode(400);
                return rs;
            }

            if(null != responseMsg && responseMsg.isSuccess()) {
                // getData is untyped, so ObjectMapper converts it into StoreDTO objects. A reply
                // that is null or not successful leaves the list empty but still returns 200.
                List<StoreDTO> dtos = objectMapper.convertValue(responseMsg.getData(),
                        new TypeReference<List<StoreDTO>>() {
                        });

                if(CollectionUtils.isNotEmpty(dtos) && dtos.size() > 0) {
                    for(StoreDTO dto:dtos){
                        StoreVO vo = new StoreVO();
                        vo.setId(dto.getId());
                        // The store code is exposed as the view's number, while the database id is
                        // kept as id.
                        vo.setNumber(dto.getStoreCode());
                        vo.setName(dto.getName());
                        // If a region id is null, String.valueOf renders it as the text null
                        // rather than leaving the field empty.
                        vo.setProvince(String.valueOf(dto.getProvinceId()));
                        vo.setCity(String.valueOf(dto.getCityId()));
                        vo.setArea(String.valueOf(dto.getAreaId()));
                        vo.setContact(dto.getLinkMan());
                        vo.setMobile(dto.getMobile());
                        vo.setPhone(dto.getPhone());
                        vo.setZipCode(dto.getZipCode());
                        vo.setLongitude(dto.getLongitude());
                        vo.setLatitude(dto.getLatitude());
                        vo.setAddress(dto.getAddress());
                        storeVOS.add(vo);
                    }
                }
            }

        }
        // Every path that reaches this point reports 200, whether or not any stores were found.
        rs.setHttpcode(200);
        rs.setData(storeVOS);
        return rs;
    }
}
