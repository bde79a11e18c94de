/*
 * Exposes REST endpoints under /inventory/virtual-warehouse-move-record to list, add, update,
 * delete and operate on records of stock moved between virtual warehouses, passing each request to
 * VirtualWarehouseMoveRecordService. The write endpoints put the service's Integer result into a
 * success ResponseMsg. The list endpoint converts the paged DTOs to VOs and adds a status
 * description from RecordStatusEnum. It also turns the inbound and outbound virtual warehouse
 * codes into names through two separate CommonDataService lookups. These lookups share one query
 * object, so they must run in order.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.VirtualWarehouseMoveRecordConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseMoveRecordVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.CommonDataService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualWarehouseMoveRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@SessionController
@RequestMapping(value = "/inventory/virtual-warehouse-move-record")
@Api(value = "虚拟仓库移库单据信息管理", tags = "虚拟仓库移库单据信息管理")
public class VirtualWarehouseMoveRecordController {

    @Autowired
    private VirtualWarehouseMoveRecordService virtualWarehouseMoveRecordService;

    @Autowired
    private CommonDataService commonDataService;

    @Autowired
    VirtualWarehouseMoveRecordConvertor virtualWarehouseMoveRecordConvertor;

    /**
     * Returns the paged records as VOs. Name lookups run only when the page is non-empty, and then
     * make exactly two CommonDataService calls however many records the page holds.
     */
    @PostMapping("/query")
    @ApiOperation(value = "查询虚仓移库单列表")
    public ResponseMsg<List<VirtualWarehouseMoveRecordVO>> getVirtualWarehouseMoveRecords(@RequestBody VirtualWarehouseMoveRecordQuery query) {
        ResponseMsg<List<VirtualWarehouseMoveRecordDTO>> dtoResp = virtualWarehouseMoveRecordService.getVirtualWarehouseMoveRecordListWithPage(query);
        return CommonFunctions.runTranslateByList(dtoResp,
                () -> {
                    List<VirtualWarehouseMoveRecordDTO> dtos = dtoResp.getData();
                    List<VirtualWarehouseMoveRecordVO> vos = virtualWarehouseMoveRecordConvertor.dtoToVo(dtos);
                    // Apache CollectionUtils treats both null and empty as empty. In either case
                    // both lookups are skipped and the list is returned as it is.
                    if(CollectionUtils.isNotEmpty(vos)){
                        // Duplicate codes are not removed. Three records moving into the same
                        // warehouse send that code three times.
                        List<String> inVwCodes = vos.stream().map(vo -> vo.getInVirtualWarehouseCode()).collect(Collectors.toList());
                        VirtualWarehouseQuery vwQuery = new VirtualWarehouseQuery();
                        vwQuery.setVirtualWarehouseCodes(inVwCodes);
                        Map<String, String> inVirtualWarehouseMaps = commonDataService.getVirtualWarehouseMaps(vwQuery);

                        List<String> outVwCodes = vos.stream().map(vo -> vo.getOutVirtualWarehouseCode()).collect(Collectors.toList());
                        // The same query object is reused here. The inbound map must therefore be
                        // fetched before this line replaces the code list, or both lookups would
                        // use the outbound codes.
                        vwQuery.setVirtualWarehouseCodes(outVwCodes);
                        Map<String, String> outVirtualWarehouseMaps = commonDataService.getVirtualWarehouseMaps(vwQuery);
                        for (VirtualWarehouseMoveRecordVO vo: vos) {
                            // The status is read as an int and turned into its display name
                            // through RecordStatusEnum.
                            vo.setRecordStatusDesc(RecordStatusEnum.getName(vo.getRecordStatus().intValue()));
                            // Map.get returns null for a code missing from the map, so that name
                            // stays null instead of failing the request.
                            vo.setInVirtualWarehouseName(inVirtualWarehouseMaps.get(vo.getInVirtualWarehouseCode()));
                            vo.setOutVirtualWarehouseName(outVirtualWarehouseMaps.get(vo.getOutVirtualWarehouseCode()));
                        }
                    }
                    return vos;
                }
        );
    }

    /**
     * The id is bound from the path, and the Integer the service returns for the delete becomes
     * the response data.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除虚拟仓库移库单信息")
    public ResponseMsg<Integer> deleteVirtualWarehouseMoveRecord(@PathVariable(name = "id") Long id) {
        Integer deleteResp = virtualWarehouseMoveRecordService.deleteVirtualWarehouseMoveReocrd(id);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(deleteResp);
        return responseMsg;
    }

    /**
     * The whole parameter body goes to the service, and the Integer it returns is sent back as
     * data.
     */
    @PostMapping
    @ApiOperation(value = "新增虚拟仓库移库单信息")
    public ResponseMsg<Integer> addVirtualWarehouseMoveRecord(@RequestBody VirtualWarehouseMoveRecordParam record) {
        Integer addResp = virtualWarehouseMoveRecordService.addVirtualWarehouseMoveRecord(record);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(addResp);
        return responseMsg;
    }

    /**
     * The update result is passed through in the same way as the add result.
     */
    @PutMapping
    @ApiOperation(value = "修改虚拟仓库移库单信息")
    public ResponseMsg<Integer> updateVirtualWarehouseMoveRecord(@RequestBody VirtualWarehouseMoveRecordParam record) {
        Integer updateResp = virtualWarehouseMoveRecordService.updateVirtualWarehouseMoveRecord(record);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(updateResp);
        return responseMsg;
    }

    /**
     * Takes the same parameter type as add and update and returns the Integer the service reports
     * for handling the record. How the record changes is decided inside the service call.
     */
    @PutMapping("/operate")
    @ApiOperation(value = "审核虚拟仓库移库单信息")
    public ResponseMsg<Integer> handleVirtualWarehouseMoveRecord(@RequestBody VirtualWarehouseMoveRecordParam record) {
        Integer handleResp = virtualWarehouseMoveRecordService.handleVirtualWarehouseMoveReocrd(record);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(handleResp);
        return responseMsg;
    }
}
