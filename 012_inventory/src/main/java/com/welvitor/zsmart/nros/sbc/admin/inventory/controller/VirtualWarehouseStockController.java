/*
 * Serves query endpoints over virtual-warehouse stock: a paged stock list, one stock row by
 * warehouse code and SKU code, the real warehouses that supply a virtual warehouse's SKU, and a
 * paged change-record list. Each endpoint fetches DTOs from VirtualWarehouseStockService, converts
 * them to VOs with the injected convertors, then fills display fields by batched lookups keyed on
 * the codes carried by the rows. SKU names and specifications come through ThirdPartyService, and
 * warehouse names through CommonDataService or VirtualWarehouseService. A code with no match in a
 * lookup map leaves its name field null. The paged endpoints hand the service response and a
 * VO-building lambda to CommonFunctions.runTranslateByList.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.controller;

import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.RealVirtualStockAllotRelationConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.VirtualWarehouseStockChangeRecordConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.VirtualWarehouseStockConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.StockTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealVirtualStockAllotRelationVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockChangeRecordVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseStockVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.CommonDataService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.ThirdPartyService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualWarehouseService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualWarehouseStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 虚拟仓库库存Controller
 */
@SessionController
@RequestMapping("/inventory/virtual-warehouse-stock")
@Api(value = "虚拟仓库库存服务", tags = "虚拟仓库库存服务")
public class VirtualWarehouseStockController {
    /**
     * Source of the stock rows, allot relations and change records that every endpoint here starts
     * from.
     */
    @Autowired
    private VirtualWarehouseStockService vwStockService;

    /**
     * Used only by the single-row endpoint, to fetch one virtual warehouse by code for its name.
     */
    @Autowired
    private VirtualWarehouseService virtualWarehouseService;

    /**
     * Builds code-to-name maps for virtual and real warehouses from a query holding a list of
     * codes.
     */
    @Autowired
    private CommonDataService commonDataService;

    /**
     * Supplies SKU item info, from which name and specification maps are drawn, plus a direct SKU
     * code-to-name map used through getSkuMaps.
     */
    @Autowired
    private ThirdPartyService thirdPartyService;

    /**
     * Convertors only map service DTOs to VOs; the endpoints set the name and description fields
     * afterwards.
     */
    @Autowired
    VirtualWarehouseStockConvertor virtualWarehouseStockConvertor;

    @Autowired
    RealVirtualStockAllotRelationConvertor realVirtualStockAllotRelationConvertor;

    @Autowired
    VirtualWarehouseStockChangeRecordConvertor virtualWarehouseStockChangeRecordConvertor;

    /**
     * Paged stock list. The lambda reads dtosResp.getData(), so it depends on the response from
     * the service call just above it.
     */
    @PostMapping
    @ApiOperation("分页查询虚仓库存列表")
    public ResponseMsg getVirtualWarehouseStockListWithPage(@RequestBody VirtualWarehouseStockQuery query) {
        ResponseMsg<List<VirtualWarehouseStockDTO>> dtosResp = vwStockService.getVirtualWarehouseStockListWithPage(query);
        return CommonFunctions.runTranslateByList(dtosResp, () -> {
            List<VirtualWarehouseStockDTO> dtos = dtosResp.getData();
            List<VirtualWarehouseStockVO> vos = virtualWarehouseStockConvertor.dtoToVo(dtos);
            // Lookups run only for a non-empty page, so an empty result sends no third-party or
            // warehouse queries and vos is returned unchanged.
            if (CollectionUtils.isNotEmpty(vos)) {
                // 补充SKU名称、规格和虚仓名称
                List<String> list = vos.stream().map(vo -> vo.getVirtualWarehouseCode()).collect(Collectors.toList());
                // Codes are collected one per row, in row order, with repeats kept; rows VW1/SKU-A
                // and VW1/SKU-B give [VW1, VW1]. The query is built here but sent only at the
                // warehouse-name lookup below.
                VirtualWarehouseQuery vwQuery = new VirtualWarehouseQuery();
                vwQuery.setVirtualWarehouseCodes(list);
                List<String> skuCodes = vos.stream().map(vo -> vo.getSkuCode()).collect(Collectors.toList());
                // One item-info call feeds both the name map and the specification map, so both
                // come from the same response for these SKU codes.
                ResponseMsg rsg = thirdPartyService.getItemInfoBySkuCodes(skuCodes);
                Map<String, String> skuNameMap = thirdPartyService.getCodeNameMap(rsg);
                Map<String, String> standardMap = thirdPartyService.getCodeStandardMap(rsg);

                Map<String, String> virtualWarehouseMaps = commonDataService.getVirtualWarehouseMaps(vwQuery);
                // Each VO is filled by key lookup; a SKU or warehouse code absent from a map
                // yields a null name or specification rather than an error.
                for (VirtualWarehouseStockVO vo : vos) {
                    vo.setSkuName(skuNameMap.get(vo.getSkuCode()));
                    vo.setVirtualWarehouseName(virtualWarehouseMaps.get(vo.getVirtualWarehouseCode()));
                    vo.setStandard(standardMap.get(vo.getSkuCode()));
                }
            }
            return vos;
        });
    }

    /**
     * 根据虚拟仓库编号和SKU编号取得虚拟仓SKU的信息
     *
     * @param virtualwarehouseCode 虚拟仓编号
     * @param skuCode SKU编码
     * @return skuinfo
     */
    @GetMapping("/{virtualwarehouseCode}/{skuCode}")
    @ApiOperation(value = "查询具体商品虚拟库存信息", notes = "通过虚拟仓库编码+SKU编码获取具体商品虚拟库存信息")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "virtualwarehouseCode", value = "虚拟仓库编码", required = true, paramType = "path", dataType = "String"),
        @ApiImplicitParam(name = "skuCode", value = "商品SKU编码", required = true, paramType = "path", dataType = "Long"), })
    public ResponseMsg getVirtualWarehouseStockByVWCodeAndSkuCode(@PathVariable(name = "virtualwarehouseCode") String virtualwarehouseCode,
                                                                  @PathVariable(name = "skuCode") String skuCode) {
        // Yields one DTO for the warehouse/SKU pair, or null when none exists.
        VirtualWarehouseStockDTO dto = vwStockService.getVirtualWarehouseStockByVWCodeAndSkuCode(virtualwarehouseCode, skuCode);

        // vo stays null when no row exists, and the method still answers with a success response
        // carrying null data.
        VirtualWarehouseStockVO vo = null;
        VirtualWarehouseDTO virtualWarehouseDTO = null;
        if (null != dto) {
            // The single SKU code is wrapped in a list because getSkuMaps takes a batch.
            List<String> skuCodes = new ArrayList<String>();
            skuCodes.add(dto.getSkuCode());

            Map<String, String> skuMaps = getSkuMaps(skuCodes);
            vo = virtualWarehouseStockConvertor.dtoToVo(dto);
            vo.setSkuName(skuMaps.get(vo.getSkuCode()));

            // The warehouse name comes from a direct lookup by code instead of the batched map the
            // list endpoints use; a warehouse not found leaves the name unset.
            virtualWarehouseDTO = virtualWarehouseService.getVirtualWarehouseByCode(vo.getVirtualWarehouseCode());
            if (null != virtualWarehouseDTO) {
                vo.setVirtualWarehouseName(virtualWarehouseDTO.getVirtualWarehouseName());
            }
        }

        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(vo);
        return responseMsg;
    }

    /**
     * 根据虚拟仓编号+SKU编码，取得对应的实仓提供的SKU数量
     *
     * @param virtualwarehouseCode 虚拟仓库编码
     * @param skuCode SKU编码
     * @return vo对象
     */
    @GetMapping("/allot-relation/{virtualwarehouseCode}/{skuCode}")
    @ApiOperation(value = "查询虚仓中某SKU是由哪些实仓提供的数量", notes = "通过虚拟仓库编码+SKU编码获取该虚仓SKU是由哪些实仓提供的数量")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "virtualwarehouseCode", value = "虚拟仓库编码", required = true, paramType = "path", dataType = "String"),
        @ApiImplicitParam(name = "skuCode", value = "商品SKU编码", required = true, paramType = "path", dataType = "Long"), })
    public ResponseMsg getAllotRelationByVirtualWarehouseCodeAndSkuCode(@PathVariable(name = "virtualwarehouseCode") String virtualwarehouseCode,
                                                                        @PathVariable(name = "skuCode") String skuCode) {
        // Starts as an empty list, so a SKU with no allot relations gets success with an empty
        // list instead of null.
        List<RealVirtualStockAllotRelationVO> vos = Lists.newArrayList();
        List<RealVirtualStockAllotRelationDTO> dtos = vwStockService.getAllotRelationByVirtualwarehouseCodeAndSkuCode(virtualwarehouseCode, skuCode);

        if (CollectionUtils.isNotEmpty(dtos)) {
            // 补充虚拟仓名称、实仓名称、SKU名称
            List<String> vwCodes = dtos.stream().map(dto -> dto.getVirtualWarehouseCode()).collect(Collectors.toList());

            // Three batched lookups follow, one per code kind: virtual warehouse names, real
            // warehouse names, then SKU names. Each code list is taken from the relation rows in
            // order, repeats kept.
            VirtualWarehouseQuery vwQuery = new VirtualWarehouseQuery();
            vwQuery.setVirtualWarehouseCodes(vwCodes);
            Map<String, String> virtualWarehouseMaps = commonDataService.getVirtualWarehouseMaps(vwQuery);

            List<String> rwCodes = dtos.stream().map(dto -> dto.getRealWarehouseCode()).collect(Collectors.toList());
            RealWarehouseQuery rwQuery = new RealWarehouseQuery();
            rwQuery.setRealWarehouseCodes(rwCodes);
            Map<String, String> realWarehouseMaps = commonDataService.getRealWarehouseMaps(rwQuery);

            List<String> skuCodes = dtos.stream().map(dto -> dto.getSkuCode()).collect(Collectors.toList());
            Map<String, String> skuMaps = getSkuMaps(skuCodes);

            // One VO per relation row, in the service's order; a virtual SKU supplied by two real
            // warehouses gives two rows differing in real warehouse code and name.
            vos = dtos.stream().map(dto -> {
                RealVirtualStockAllotRelationVO vo = realVirtualStockAllotRelationConvertor.dtoToVo(dto);
                vo.setSkuName(skuMaps.get(vo.getSkuCode()));
                vo.setVirtualWarehouseName(virtualWarehouseMaps.get(vo.getVirtualWarehouseCode()));
                vo.setRealWarehouseName(realWarehouseMaps.get(vo.getRealWarehouseCode()));
                return vo;
            }).collect(Collectors.toList());
        }

        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(vos);
        return responseMsg;
    }

    /**
     * 根据查询条件获取虚拟仓库库存变动记录信息
     *
     * @param query 虚仓库存变动记录查询条件
     * @return vo对象List
     */
    @ApiOperation(value = "查询虚仓库存变动流水记录信息", notes = "通过查询条件获取虚拟仓库库存变动记录信息")
    @PostMapping("/change-record")
    public ResponseMsg getVirtualWarehouseStockChangeRecords(@RequestBody @ApiParam(name = "query Object", value = "json格式") VirtualWarehouseStockChangeRecordQuery query) {
        // Paged change records; the lambda converts with dtosToVos and fills names in place,
        // reading the page from dtosResp.
        ResponseMsg<List<VirtualWarehouseStockChangeRecordDTO>> dtosResp = vwStockService.getVirtualWarehouseStockChangeRecords(query);
        return CommonFunctions.runTranslateByList(dtosResp, () -> {
            List<VirtualWarehouseStockChangeRecordDTO> dtos = dtosResp.getData();

            List<VirtualWarehouseStockChangeRecordVO> vos = virtualWarehouseStockChangeRecordConvertor.dtosToVos(dtos);
            if (CollectionUtils.isNotEmpty(vos)) {
                // 补充虚拟仓名称和SKU名称
                List<String> vwCodes = vos.stream().map(vo -> vo.getVirtualWarehouseCode()).collect(Collectors.toList());
                VirtualWarehouseQuery vwQuery = new VirtualWarehouseQuery();
                vwQuery.setVirtualWarehouseCodes(vwCodes);
                Map<String, String> virtualWarehouseMaps = commonDataService.getVirtualWarehouseMaps(vwQuery);

                List<String> skuCodes = vos.stream().map(vo -> vo.getSkuCode()).collect(Collectors.toList());
                Map<String, String> skuMaps = getSkuMaps(skuCodes);
                for (VirtualWarehouseStockChangeRecordVO vo : vos) {
                    // The stock type is turned into display text by passing its int value to
                    // StockTypeEnum.getName.
                    vo.setStockTypeDesc(StockTypeEnum.getName(vo.getStockType().intValue()));
                    vo.setSkuName(skuMaps.get(vo.getSkuCode()));
                    vo.setVirtualWarehouseName(virtualWarehouseMaps.get(vo.getVirtualWarehouseCode()));
                }
            }
            return vos;
        });
    }

    /**
     * Used by the single-row, allot-relation and change-record endpoints; the paged stock list
     * takes SKU names from item info instead.
     */
    private Map<String, String> getSkuMaps(List<String> skuCodes) {
        return thirdPartyService.getSkuMaps(skuCodes);
    }
}
