/*
 * Serves dropdown option lists for the inventory admin screens under /inventory/common. Every
 * endpoint except the last follows one shape. It calls a service for a ResponseMsg of
 * CommonDataDTO lists, then passes that response to CommonFunctions.runTranslateByList together
 * with a lambda that converts the data into CommonDataVO objects, and returns the result. The two
 * endpoints that take a query body force it to enabled-only before the call. The warehouse
 * code-and-name endpoint combines two service calls and keeps only the ThirdPartyService codes
 * that are absent from the real warehouse list. It then builds its own success response.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.CommonDataConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.CommonDataVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.CommonDataService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.ThirdPartyService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 公共数据查询接口
 */
@SessionController
@RequestMapping("/inventory/common")
@Api(value = "下拉框值列表", tags = "下拉框值列表")
public class CommonDataController {

    /**
     * Source of every list except the SKU list and the warehouse code-and-name list.
     */
    @Autowired
    private CommonDataService commonDataService;
    /**
     * Typed as ThirdPartyService despite its name; used for the SKU lookup and for the candidate
     * warehouse list in getWareHouseCodeList.
     */
    @Autowired
    private ThirdPartyService itemService;
    /**
     * Shared by all endpoints to turn CommonDataDTO lists into CommonDataVO lists.
     */
    @Autowired
    private CommonDataConvertor commonDataConvertor;
    /**
     * Used only by getWareHouseCodeList, to fetch the real warehouses whose codes are filtered
     * out.
     */
    @Autowired
    private RealWarehouseService realWarehouseService;

    @PostMapping("/real-warehouses")
    @ApiOperation(value = "获取实体仓库信息列表")
    public ResponseMsg<List<CommonDataVO>> getRealWarehouses(@RequestBody RealWarehouseQuery query) {
        // Overwrites any isEnable value the client sent, so this endpoint always asks the service
        // for enabled warehouses only.
        query.setIsEnable("true");
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getRealWarehouses(query);
        // The lambda captures dtoResp and reads its data only when runTranslateByList invokes it.
        // The conversion step is therefore left to that helper.
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    /**
     * Takes no input; the whole list comes from the service and goes through the same
     * convert-and-wrap step as above.
     */
    @GetMapping("/real-warehouse-type")
    @ApiOperation(value = "获取实体仓库类型")
    public ResponseMsg<List<CommonDataVO>> getRealWarehouseType() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getRealWarehouseType();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    @GetMapping("/real-warehouse-status")
    @ApiOperation(value = "获取实体仓库状态")
    public ResponseMsg<List<CommonDataVO>> getRealWarehouseStatus() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getRealWarehouseStatus();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    /**
     * Stock record types and statuses below are fetched and converted the same way; only the
     * service method differs.
     */
    @GetMapping("/real-warehouse-stock-record-type")
    @ApiOperation(value = "获取实体仓库库存单据类型")
    public ResponseMsg<List<CommonDataVO>> getRealWarehouseStockRecordType() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getRealWarehouseStockRecordType();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    @GetMapping("/real-warehouse-stock-record-status")
    @ApiOperation(value = "获取实体仓库库存单据状态")
    public ResponseMsg<List<CommonDataVO>> getRealWarehouseStockRecordStatus() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getRealWarehouseStockRecordStatus();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    /**
     * The three front-record lookups that follow differ only in which CommonDataService method
     * supplies the list.
     */
    @GetMapping("/real-warehouse-front-record-sub-type")
    @ApiOperation(value = "获取实体仓库前置单据子类型")
    public ResponseMsg<List<CommonDataVO>> getRealWarehouseFrontRecordSubType() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getRealWarehouseFrontRecordSubType();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    @GetMapping("/real-warehouse-front-record-type")
    @ApiOperation(value = "获取实体仓库前置单据类型")
    public ResponseMsg<List<CommonDataVO>> getRealWarehouseFrontRecordType() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getRealWarehouseFrontRecordType();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    @GetMapping("/real-warehouse-front-record-status")
    @ApiOperation(value = "获取实体仓库前置单据状态")
    public ResponseMsg<List<CommonDataVO>> getRealWarehouseFrontRecordStatus() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getRealWarehouseFrontRecordStatus();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    // 虚拟仓

    @PostMapping("/virtual-warehouses")
    @ApiOperation(value = "获取虚拟仓库信息列表")
    public ResponseMsg<List<CommonDataVO>> getVirtualWarehouses(@RequestBody VirtualWarehouseQuery query) {
        // Forces enabled-only on the virtual warehouse query, in the same way the real warehouse
        // list does.
        query.setIsEnable("true");
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getVirtualWarehouses(query);
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    /**
     * The virtual warehouse status, type and record lookups below carry no parameters and reuse
     * the same conversion lambda.
     */
    @GetMapping("/virtual-warehouse-status")
    @ApiOperation(value = "获取虚拟仓库状态列表")
    public ResponseMsg<List<CommonDataVO>> getVirtualWarehouseStatus() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getVirtualWarehouseStatus();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    @GetMapping("/virtual-warehouse-types")
    @ApiOperation(value = "获取虚拟仓库类型列表")
    public ResponseMsg<List<CommonDataVO>> getVirtualWarehouseTypes() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getVirtualWarehouseTypes();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    @GetMapping("/virtual-warehouse-record-type")
    @ApiOperation(value = "获取虚拟仓库库存单据类型")
    public ResponseMsg<List<CommonDataVO>> getVirtualWarehouseRecordType() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getVirtualWarehouseRecordType();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    @GetMapping("/virtual-warehouse-record-status")
    @ApiOperation(value = "获取虚拟仓库库存单据状态")
    public ResponseMsg<List<CommonDataVO>> getVirtualWarehouseRecordStatus() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getVirtualWarehouseRecordStatus();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    /**
     * Lists the sync strategies a virtual warehouse can use toward a channel, as served by the
     * service.
     */
    @GetMapping("/virtual-channel-sync-type")
    @ApiOperation(value = "获取虚仓与渠道同步策略(独享、共享)")
    public ResponseMsg<List<CommonDataVO>> getVirtualChannelSyncType() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getVirtualChannelSyncType();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    /**
     * Lists the levels at which a virtual warehouse can be allocated to a channel, as served by
     * the service.
     */
    @GetMapping("/virtual-channel-relation-type")
    @ApiOperation(value = "获取虚仓与渠道分配关系(仓库级别、SKU级别)")
    public ResponseMsg<List<CommonDataVO>> getVirtualChannelRelationType() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getVirtualChannelRelationType();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    /**
     * Stock type and stock change type lists are fetched and converted the same way as the
     * warehouse lists.
     */
    @GetMapping("/stock-type")
    @ApiOperation(value = "获取库存类型列表")
    public ResponseMsg<List<CommonDataVO>> getStockTypes() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getStockTypes();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    @GetMapping("/stock-change-type")
    @ApiOperation(value = "获取库存变更类型")
    public ResponseMsg<List<CommonDataVO>> getStockChangeTypes() {
        ResponseMsg<List<CommonDataDTO>> dtoResp = commonDataService.getStockChangeTypes();
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    /**
     * The name parameter is required by Spring's default, so a request without it fails before the
     * service call. The value is passed unchanged to ThirdPartyService.getSkuInfo.
     */
    @GetMapping("/item-skulist")
    @ApiOperation(value = "获取skulist")
    public ResponseMsg<List<CommonDataVO>> getskuInfo(@RequestParam(name = "name") String name) {
        ResponseMsg<List<CommonDataDTO>> dtoResp = itemService.getSkuInfo(name);
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<CommonDataDTO> dtos = dtoResp.getData();
            return commonDataConvertor.dtosToVos(dtos);
        });
    }

    /**
     * Returns warehouse code/name pairs known to ThirdPartyService that have no matching real
     * warehouse code. It does not use runTranslateByList.
     */
    @GetMapping("/getWareHouseCodeAndNameList")
    @ApiOperation(value = "实体仓库编码名称列表")
    public ResponseMsg<List<CommonDataVO>> getWareHouseCodeList() {
        // An empty RealWarehouseQuery sets no filters. Which real warehouses come back, and so
        // which codes are excluded, depends on how the service treats an unset query.
        ResponseMsg<List<CommonDataDTO>> dtoResp = itemService.getWareHouseList();
        ResponseMsg<List<RealWarehouseDTO>> realWarehouseResp = realWarehouseService
                .getRealWarehouseListWithPage(new RealWarehouseQuery());
        // Neither getData result is null-checked. A null list makes the enhanced for loops below
        // throw NullPointerException.
        List<CommonDataDTO> commonDataDTOS = dtoResp.getData();
        List<RealWarehouseDTO> realWarehouseDTOS = realWarehouseResp.getData();

        List<CommonDataDTO> dtos = new ArrayList<>();
        // Keyed by code; if the third-party list repeats a code, the later entry's name replaces
        // the earlier one.
        Map<String,String> codeNameMap = new HashMap<>();
        for(CommonDataDTO commonDataDTO:commonDataDTOS){
            codeNameMap.put(commonDataDTO.getCode(),commonDataDTO.getName());
        }
        // Example: third-party list {A: North, B: South} with real warehouses [A] leaves only {B:
        // South}. Real warehouse codes absent from the map are ignored.
        for(RealWarehouseDTO realWarehouseDTO:realWarehouseDTOS){
            if(codeNameMap.containsKey(realWarehouseDTO.getRealWarehouseCode())){
                codeNameMap.remove(realWarehouseDTO.getRealWarehouseCode());
            }
        }

        // HashMap iteration order is unspecified, so the returned order need not match the
        // service's order.
        for(Map.Entry<String, String> entry:codeNameMap.entrySet()){
            CommonDataDTO dto = new CommonDataDTO();
            dto.setCode(entry.getKey());
            dto.setName(entry.getValue());
            dtos.add(dto);
        }
        // Built as success without looking at either service response beyond its data; the raw
        // ResponseMsg type carries the VO list.
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(commonDataConvertor.dtosToVos(dtos));
        return responseMsg;
    }
}
