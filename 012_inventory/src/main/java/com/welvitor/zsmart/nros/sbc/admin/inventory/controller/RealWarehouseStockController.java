/*
 * Serves stock endpoints for real warehouses: listing stock, listing stock change records, adding
 * and updating stock, and a test sync pass-through. Both list endpoints follow the same steps.
 * They fetch DTOs from RealWarehouseStockService and convert them to view objects with the
 * injected convertors. They then fill in warehouse names from getRealWarehouseNameMap and SKU data
 * from ThirdPartyService, all inside the lambda handed to CommonFunctions.runTranslateByList with
 * the service response. The add and update endpoints wrap the service's integer result in a
 * success ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.controller;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.RealWarehouseStockChangeRecordConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.RealWarehouseStockConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.StockTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.WarningEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseStockChangeRecordVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseStockVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseStockService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.ThirdPartyService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@SessionController
@RequestMapping(value = "/inventory/real-warehouse-store")
@Api(value = "实仓库存管理", tags = "实仓库存管理")
public class RealWarehouseStockController {
    @Autowired
    private RealWarehouseStockService realWarehouseStockService;

    @Autowired
    private RealWarehouseService realWarehouseService;

    @Autowired
    RealWarehouseStockConvertor realWarehouseStockConvertor;

    @Autowired
    RealWarehouseStockChangeRecordConvertor realWarehouseStockChangeRecordConvertor;

    @Autowired
    private ThirdPartyService thirdPartyService;

    @PostMapping
    @ApiOperation("查询实体库存列表")
    public ResponseMsg queryRealWareHouseStore(@RequestBody RealWarehouseStockQuery realWarehouseStockQuery) {
        ResponseMsg<List<RealWarehouseStockDTO>> responseMsg =
                realWarehouseStockService.getRealWarehouseStock(realWarehouseStockQuery);
        // The lookups below run only when runTranslateByList invokes this lambda, which reads
        // responseMsg's data itself rather than receiving it as an argument.
        return CommonFunctions.runTranslateByList(responseMsg, () -> {
            List<RealWarehouseStockDTO> pageData = responseMsg.getData();
            List<RealWarehouseStockVO> vos = realWarehouseStockConvertor.dtoToVo(pageData);
            // When the converted list is empty, the warehouse and item lookups are skipped
            // entirely and vos is returned as converted.
            if (CollectionUtils.isNotEmpty(vos)) {
                // Codes are collected as they are, duplicates included. For example, two rows with
                // SKUs A and B in warehouse W1 give skuCodes [A, B] and realWarehouseCodes [W1,
                // W1], and both rows then read the same W1 name from the map.
                List<String> skuCodes = vos.stream().map(r -> r.getSkuCode()).collect(Collectors.toList());
                List<String> realWarehouseCodes = vos.stream().map(r->r.getRealWarehouseCode()).collect(Collectors.toList());
                Map<String, String> realWarehouseMaps = getRealWarehouseNameMap(realWarehouseCodes);
                // One item lookup response feeds both the name map and the standard map, so a
                // single call supplies both fields.
                ResponseMsg rsg = thirdPartyService.getItemInfoBySkuCodes(skuCodes);
                Map<String, String> skuNameMap = thirdPartyService.getCodeNameMap(rsg);
                Map<String, String> standardMap = thirdPartyService.getCodeStandardMap(rsg);
                for (RealWarehouseStockVO vo : vos) {
                    // A code missing from a map leaves the matching field null rather than
                    // failing.
                    vo.setRealWarehouseName(realWarehouseMaps.get(vo.getRealWarehouseCode()));
                    vo.setSkuName(skuNameMap.get(vo.getSkuCode()));
                    vo.setStandard(standardMap.get(vo.getSkuCode()));
                    // The warning description is derived from the row's warning value through
                    // WarningEnum.
                    vo.setWarningDesc(WarningEnum.getWarningEnum(vo.getWarning()).getName());
                }
            }
            return vos;
        });
    }

    /**
     * Hands the raw JSON body straight to the service and returns its response unchanged. No
     * Swagger operation is declared for it.
     */
    @PostMapping("/sync-stock-for-test")
    public ResponseMsg syncStockForTest(@RequestBody JSONObject param) {
        return realWarehouseStockService.syncStockForTest(param);
    }

    @PostMapping("/add-realware-house-stock")
    @ApiOperation("新增实体库存")
    public ResponseMsg addRealWarehouseStock(@RequestBody RealWarehouseStockParam realWarehouseStockParam) {
        // The service's Integer result becomes the response data unchanged, and the response is
        // always built as a success here.
        Integer insert = realWarehouseStockService.addRealWarehouseStock(realWarehouseStockParam);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(insert);
        return responseMsg;
    }

    @PutMapping
    @ApiOperation("更新实体库存")
    public ResponseMsg queryRealWareHouseStore(@RequestBody RealWarehouseStockParam realWarehouseStockParam) {
        // Mirrors the add endpoint, but calls the update method of the service.
        Integer update = realWarehouseStockService.updateRealWarehouseStock(realWarehouseStockParam);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(update);
        return responseMsg;
    }

    @PostMapping("/change-record")
    @ApiOperation("查询实仓库存变动记录信息")
    public ResponseMsg queryRealWareHouseStore(@RequestBody RealWarehouseStockChangeRecordQuery realWarehouseStockChangeRecordQuery) {
        ResponseMsg<List<RealWarehouseStockChangeRecordDTO>> responseMsg =
                realWarehouseStockService.getRealWarehouseStockChangeRecords(realWarehouseStockChangeRecordQuery);
        return CommonFunctions.runTranslateByList(responseMsg, () -> {
            List<RealWarehouseStockChangeRecordDTO> pageData = responseMsg.getData();
            List<RealWarehouseStockChangeRecordVO> vos = realWarehouseStockChangeRecordConvertor.dtoToVo(pageData);

            if (CollectionUtils.isNotEmpty(vos)) {
                List<String> skuCodes = vos.stream().map(r -> r.getSkuCode()).collect(Collectors.toList());
                // Unlike the stock list, SKU names come from getSkuMaps on the code list directly,
                // and no standard is filled in.
                Map<String, String> skuNameMap = thirdPartyService.getSkuMaps(skuCodes);
                List<String> realWarehouseCodes = vos.stream().map(r -> r.getRealWarehouseCode()).collect(Collectors.toList());
                Map<String, String> realWarehouseMaps = getRealWarehouseNameMap(realWarehouseCodes);

                for (RealWarehouseStockChangeRecordVO vo : vos) {
                    vo.setRealWarehouseName(realWarehouseMaps.get(vo.getRealWarehouseCode()));
                    // stockType is unboxed with intValue(), so a null type is skipped to avoid a
                    // NullPointerException, and such rows get no stock type description.
                    if (vo.getStockType() != null) {
                        vo.setStockTypeDesc(StockTypeEnum.getName(vo.getStockType().intValue()));
                    }
                    vo.setSkuName(skuNameMap.get(vo.getSkuCode()));
                }
            }
            return vos;
        });
    }

    /**
     * 根据实仓编码获取实仓名称
     *
     * @param realWarehouseCodes
     * @return
     */
    private Map<String, String> getRealWarehouseNameMap(List<String> realWarehouseCodes) {
        // Starts as an empty HashMap so callers always get a map they can call get on, even when
        // no warehouse matches.
        Map<String, String> map = new HashMap<>();
        RealWarehouseQuery query = new RealWarehouseQuery();
        query.setRealWarehouseCodes(realWarehouseCodes);
        // Looks up all requested codes in one query, with duplicates passed through, and reads
        // getData() from the returned response directly.
        List<RealWarehouseDTO> dtos = realWarehouseService.getRealWarehouseListWithPage(query).getData();
        // The size check repeats what isNotEmpty already ensures.
        if (CollectionUtils.isNotEmpty(dtos) && dtos.size() > 0) {
            // Keyed by warehouse code. If two DTOs share a code, the merge function keeps the
            // later one, so the last returned name wins.
            map = dtos.stream().collect(Collectors.toMap(RealWarehouseDTO::getRealWarehouseCode, RealWarehouseDTO::getRealWarehouseName, (o1, o2) -> o2));
        }
        return map;
    }
}
