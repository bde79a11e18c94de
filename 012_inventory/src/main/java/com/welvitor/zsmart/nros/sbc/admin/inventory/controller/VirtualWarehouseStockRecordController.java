/*
 * Serves query endpoints over virtual-warehouse stock documents: a paged document list, and one
 * document with its detail lines by id. Documents come from VirtualWarehouseStockRecordService as
 * DTOs and are converted to VOs. The VOs then get display text: record type and status
 * descriptions from their enums, the virtual warehouse name, and, for detail lines, SKU names and
 * specification values from ThirdPartyService. Lookups go by code, so a code with no match leaves
 * its display field null.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.VirtualWarehouseStockRecordConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.VirtualWarehouseStockRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.VirtualWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockRecordDetailVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockRecordVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.CommonDataService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.ThirdPartyService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualWarehouseService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualWarehouseStockRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 虚拟仓库库存单据Controller
 */
@SessionController
@RequestMapping("/inventory/virtual-warehouse-stock-record")
@Api(value = "虚拟仓库库存单据服务", tags = "虚拟仓库库存单据服务")
public class VirtualWarehouseStockRecordController {

    /**
     * Source of document pages and of single documents with their detail lines.
     */
    @Autowired
    private VirtualWarehouseStockRecordService vwStockRecordService;

    /**
     * Used by the list endpoint for a batched virtual warehouse code-to-name map.
     */
    @Autowired
    private CommonDataService commonDataService;

    /**
     * Used by the detail endpoint for a single warehouse lookup by code.
     */
    @Autowired
    private VirtualWarehouseService virtualWarehouseService;

    @Autowired
    private VirtualWarehouseStockRecordConvertor virtualWarehouseStockRecordConvertor;

    @Autowired
    private VirtualWarehouseStockRecordDetailConvertor virtualWarehouseStockRecordDetailConvertor;

    /**
     * Provides SKU name maps and the item info that holds specification values for detail lines.
     */
    @Autowired
    private ThirdPartyService thirdPartyService;

    /**
     * Paged document list; the lambda reads the page from dtoResp and builds the VO list from it.
     */
    @PostMapping
    @ApiOperation("分页查询虚仓库存单据列表")
    public ResponseMsg getVirtualWarehouseStockRecordListWithPage(@RequestBody VirtualWarehouseStockRecordQuery query) {
        ResponseMsg<List<VirtualWarehouseStockRecordDTO>> dtoResp = vwStockRecordService.getVirtualWarehouseStockRecordListWithPage(query);
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<VirtualWarehouseStockRecordDTO> dtos = dtoResp.getData();
            List<VirtualWarehouseStockRecordVO> vos = virtualWarehouseStockRecordConvertor.dtoToVo(dtos);
            // Only a non-empty page triggers the warehouse-name lookup; each VO then gets its
            // type, status and warehouse name.
            if (CollectionUtils.isNotEmpty(vos)) {
                // 补充虚拟仓名称
                List<String> vwCodes = vos.stream().map(vo -> vo.getVirtualWarehouseCode()).collect(Collectors.toList());
                // Codes are gathered per document with repeats kept, so three documents of VW1
                // send [VW1, VW1, VW1].
                VirtualWarehouseQuery vwQuery = new VirtualWarehouseQuery();
                vwQuery.setVirtualWarehouseCodes(vwCodes);
                Map<String, String> virtualWarehouseMaps = commonDataService.getVirtualWarehouseMaps(vwQuery);
                for (VirtualWarehouseStockRecordVO vo : vos) {
                    // recordType and recordStatus are read as ints and turned into descriptions
                    // through their enums.
                    vo.setRecordTypeDesc(VirtualWarehouseStockRecordTypeEnum.getName(vo.getRecordType().intValue()));
                    vo.setRecordStatusDesc(RecordStatusEnum.getName(vo.getRecordStatus().intValue()));
                    vo.setVirtualWarehouseName(virtualWarehouseMaps.get(vo.getVirtualWarehouseCode()));
                }
            }
            return vos;
        });
    }

    /**
     * 根据id查询虚拟仓库存单据详情
     *
     * @param id 虚拟仓库存单据主键
     * @return 虚拟仓库存单据信息vo
     */
    @GetMapping("/{id}")
    @ApiOperation("根据主键ID查询虚仓库存单据详情")
    @ApiImplicitParams(value = {
        @ApiImplicitParam(name = "id", value = "主键id", required = true, paramType = "path", dataType = "Long") })
    public ResponseMsg<VirtualWarehouseStockRecordVO> getVirtualWarehouseStockRecordById(@PathVariable(name = "id") Long id) {
        // A null DTO leaves recordVO null, and the response is still success with null data.
        VirtualWarehouseStockRecordDTO recordDTO = vwStockRecordService.getVirtualWarehouseStockRecordById(id);
        VirtualWarehouseStockRecordVO recordVO = null;
        if (null != recordDTO) {
            recordVO = virtualWarehouseStockRecordConvertor.dtoToVo(recordDTO);
            // Detail lines are enriched only on this endpoint. Their SKU codes drive two calls:
            // getSkuMaps for names and item info for specification values.
            if (CollectionUtils.isNotEmpty(recordVO.getDetails())) {
                List<VirtualWarehouseStockRecordDetailVO> detailVOS = recordVO.getDetails();

                List<String> skuCodes = detailVOS.stream().map(detailVO -> detailVO.getSkuCode()).collect(Collectors.toList());
                Map<String, String> skuMaps = getSkuMaps(skuCodes);

                ResponseMsg rsg = thirdPartyService.getItemInfoBySkuCodes(skuCodes);
                Map<String, String> standardMap = thirdPartyService.getCodeStandardMap(rsg);

                for (VirtualWarehouseStockRecordDetailVO detailVO : detailVOS) {
                    detailVO.setSkuName(skuMaps.get(detailVO.getSkuCode()));
                    detailVO.setStandardValue(standardMap.get(detailVO.getSkuCode()));
                }
            }

            // The code is checked for null before the lookup, and a warehouse not found leaves the
            // name unset.
            String virtualWarehouseCode = recordVO.getVirtualWarehouseCode();
            if (virtualWarehouseCode != null) {
                VirtualWarehouseDTO virtualWarehouseDTO = virtualWarehouseService.getVirtualWarehouseByCode(virtualWarehouseCode);
                if (virtualWarehouseDTO != null) {
                    recordVO.setVirtualWarehouseName(virtualWarehouseDTO.getVirtualWarehouseName());
                }
            }

            // Descriptions are set last, on the converted VO, from the same enums the list
            // endpoint uses.
            recordVO.setRecordTypeDesc(VirtualWarehouseStockRecordTypeEnum.getName(recordVO.getRecordType().intValue()));
            recordVO.setRecordStatusDesc(RecordStatusEnum.getName(recordVO.getRecordStatus().intValue()));
        }

        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(recordVO);
        return responseMsg;
    }

    /**
     * Delegates to ThirdPartyService for a SKU code-to-name map.
     */
    private Map<String, String> getSkuMaps(List<String> skuCodes) {
        return thirdPartyService.getSkuMaps(skuCodes);
    }
}
