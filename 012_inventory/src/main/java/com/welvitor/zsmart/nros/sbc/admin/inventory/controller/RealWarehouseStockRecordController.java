/*
 * Serves the admin HTTP endpoints for real-warehouse stock records: paged listing, lookup by
 * record code, check and confirm operations, shipment notification, Excel export and import, and
 * updating a record with its details. Most endpoints pass the request straight to the record
 * service and wrap the result in a ResponseMsg. The list, detail and export paths also enrich the
 * service's DTOs with display text. That text comes from warehouse name lookups, shop name maps
 * and SKU detail maps from the third-party service, and from enum descriptions. Export turns the
 * enriched rows into an xlsx stream, uploads it through ossUtil and returns the upload URL.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.controller;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.RealWarehouseStockRecordConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.RealWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.utils.excel.ExcelUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.utils.excel.OssUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseStockRecordDetailVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseStockRecordVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.CommonDataService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseStockRecordService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.ThirdPartyService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailExportDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RecordOpeParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring binds every endpoint below under the /inventory/real-warehouse-stock-record prefix.
 */
@SessionController
@RequestMapping("/inventory/real-warehouse-stock-record")
@Api(value = "实体仓库存单据管理", tags = "实体仓库存单据管理")
public class RealWarehouseStockRecordController {

    @Autowired private OssUtil ossUtil;

    @Autowired private RealWarehouseStockRecordService rwStockRecordService;

    @Autowired RealWarehouseStockRecordConvertor realWarehouseStockRecordConvertor;

    @Autowired private CommonDataService commonDataService;

    @Autowired private RealWarehouseService realWarehouseService;

    @Autowired private ThirdPartyService thirdPartyService;

    @Autowired HttpServletResponse response;

    /**
     * Column headers for the exported detail sheet, paired by position with
     * ORDER_DETAIL_HEADFIELDS; both arrays hold eleven entries, so add, remove or reorder entries
     * in both together.
     */
    private static final String[] ORDER_DETAIL_TITLES = {
        "店铺名称",
        "单据编号",
        "申请人",
        "商品编码",
        "单据类型",
        "项目号",
        "商品名称",
        "商品规格",
        "商品数量",
        "实发数量",
        "单据时间",
    };

    /**
     * Property names of RealWarehouseStockRecordDetailExportDTO, passed with the titles to
     * ExcelUtil.exportExcel; entry i fills the column headed by ORDER_DETAIL_TITLES entry i.
     */
    private static final String[] ORDER_DETAIL_HEADFIELDS = {
        "shopName",
        "recordCode",
        "applier",
        "skuCode",
        "recordType",
        "productNumber",
        "skuName",
        "standard",
        "skuQty",
        "realQty",
        "recordDate"
    };

    @PostMapping(value = "/query")
    @ApiOperation("分页查询实体库存单据列表")
    public ResponseMsg getRealWarehouseStockRecordList(@RequestBody RealWarehouseStockRecordQuery query) {
        // The service does the paging; the lambda below only turns the returned page of DTOs into
        // VOs, and CommonFunctions.runTranslateByList receives both the response and that lambda.
        ResponseMsg<List<RealWarehouseStockRecordDTO>> dtoResp = rwStockRecordService.getStockRecordListWithPage(query);
        return CommonFunctions.runTranslateByList(dtoResp, (() -> {
            List<RealWarehouseStockRecordDTO> dtos = dtoResp.getData();
            List<RealWarehouseStockRecordVO> vos = new ArrayList<>();
            // A null or empty page skips every lookup and yields an empty VO list.
            if (CollectionUtils.isNotEmpty(dtos)) {
                // Blank inbound codes are skipped here, and blank outbound codes below, so only
                // real codes reach the warehouse lookup.
                List<String> wareHoseCodes = dtos.stream()
                        .filter(dto -> StringUtils.isNotEmpty(dto.getInRealWarehouseCode()))
                        .map(dto -> dto.getInRealWarehouseCode())
                        .collect(Collectors.toList());

                List<String> outWarehouseCodes = dtos.stream()
                        .filter(dto -> StringUtils.isNotEmpty(dto.getOutRealWarehouseCode()))
                        .map(dto -> dto.getOutRealWarehouseCode())
                        .collect(Collectors.toList());
                // Inbound and outbound codes are merged so one lookup names both sides. For
                // example, records (in A, out B) and (in A, no out) give [A, B, A], and the
                // TreeSet step below reduces this to [A, B], sorted by natural string order.
                wareHoseCodes.addAll(outWarehouseCodes);

                // remove duplicate warehouse codes
                wareHoseCodes = wareHoseCodes.stream()
                        .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<String>(Comparator.comparing(o -> o))), ArrayList::new));

                RealWarehouseQuery inQuery = new RealWarehouseQuery();
                inQuery.setRealWarehouseCodes(wareHoseCodes);
                // The map is keyed by warehouse code; a code missing from it leaves the matching
                // VO name null.
                Map<String, String> realWarehouseMaps = commonDataService.getRealWarehouseMaps(inQuery);

                // Shop codes are sent as they are, with no blank filter or de-duplication, and one
                // batch call returns a code-to-name map.
                List<String> shopCodes = dtos.stream().map(dto -> dto.getShopCode()).collect(Collectors.toList());
                StoreQuery storeQuery = new StoreQuery();
                storeQuery.setOrgCodes(shopCodes);
                Map<String, String> storeMap = thirdPartyService.getShopMaps(storeQuery);

                vos = dtos.stream().map(dto -> {
                    RealWarehouseStockRecordVO vo = realWarehouseStockRecordConvertor.dtoToVo(dto);
                    // The applier defaults to an empty string when the record has no extInfo; with
                    // extInfo present it is the "sytorg" value, which fastjson returns as null
                    // when the key is absent.
                    String applier = "";
                    JSONObject extInfo = dto.getExtInfo();
                    if (null != extInfo){
                        applier = dto.getExtInfo().getString("sytorg");
                    }

                    vo.setApplier(applier);
                    // Status and type descriptions come from the enums' getName methods applied to
                    // the codes copied onto the VO by the convertor.
                    vo.setRecordStatusDesc(RecordStatusEnum.getName(vo.getRecordStatus()));
                    vo.setRecordTypeDesc(RealWarehouseStockRecordTypeEnum.getName(vo.getRecordType()));
                    // Names are looked up by the VO's codes, so a record whose code was blank or
                    // unknown gets a null name.
                    vo.setInRealWarehouseName(realWarehouseMaps.get(vo.getInRealWarehouseCode()));
                    vo.setOutRealWarehouseName(realWarehouseMaps.get(vo.getOutRealWarehouseCode()));
                    vo.setShopCodeName(storeMap.get(vo.getShopCode()));
                    return vo;
                }).collect(Collectors.toList());
            }
            return vos;
        }));
    }

    @GetMapping(value = "/{realWarehouseStockRecordCode}")
    @ApiOperation(value = "获取单据信息", notes = "通过单据编码获取单据信息")
    @ApiImplicitParams({
        @ApiImplicitParam(
                name = "realWarehouseStockRecordCode",
                value = "单据编码",
                required = true,
                paramType = "path",
                dataType = "String")
    })
    public ResponseMsg<RealWarehouseStockRecordVO> getRealWarehouseStockRecord(
            @PathVariable(name = "realWarehouseStockRecordCode") String realWarehouseStockRecordCode) {

        // When no record matches the code, the method still returns a success response, with null
        // data.
        RealWarehouseStockRecordDTO dto = rwStockRecordService.getRealWarehouseStockRecordByRecordCode(realWarehouseStockRecordCode);
        RealWarehouseStockRecordVO vo = null;
        if(null != dto) {
            // The shop lookup uses the same batch call as the list endpoint, with a one-element
            // list.
            StoreQuery storeQuery = new StoreQuery();
            List<String> shopCodes = new ArrayList<>();
            shopCodes.add(dto.getShopCode());
            storeQuery.setOrgCodes(shopCodes);
            Map<String, String> storeMap = thirdPartyService.getShopMaps(storeQuery);
            String shopCodeName = storeMap.get(dto.getShopCode());

            vo = realWarehouseStockRecordConvertor.dtoToVo(dto);
            // Each warehouse name here costs its own service call through getRealWarehouseName,
            // rather than the batch map used by the list endpoint.
            vo.setInRealWarehouseName(getRealWarehouseName(vo.getInRealWarehouseCode()));
            vo.setOutRealWarehouseName(getRealWarehouseName(vo.getOutRealWarehouseCode()));
            vo.setRecordTypeDesc(RealWarehouseStockRecordTypeEnum.getName(vo.getRecordType()));
            vo.setRecordStatusDesc(RecordStatusEnum.getName(vo.getRecordStatus()));
            vo.setShopCodeName(shopCodeName);

            // All SKU codes of the record's details go into a single getSkuDetail call. That one
            // response is then parsed three times into maps keyed by SKU code, for name, standard
            // value and product number.
            List<String> skuCodeList = vo.getRecordDetails().
                    stream().map(detailVO -> detailVO.getSkuCode()).collect(Collectors.toList());
            ResponseMsg responseMsg = thirdPartyService.getSkuDetail(skuCodeList);
            Map<String, String> skuMaps = thirdPartyService.getSkuNameFromSkuDetil(responseMsg);
            Map<String, String> skuStandardMap = thirdPartyService.getStandardValueFromSkuDetail(responseMsg);
            Map<String, String> skuProductMap = thirdPartyService.getProductNumberFromSkuDetil(responseMsg);

            // The mapping changes each detail VO in place and returns it. The list passed to
            // setRecordDetails therefore holds the same objects.
            List<RealWarehouseStockRecordDetailVO> detailVOS = vo.getRecordDetails().stream()
                    .map(s -> {
                        s.setProductNumber(skuProductMap.get(s.getSkuCode()));
                        s.setSkuName(skuMaps.get(s.getSkuCode()));
                        // Every detail line gets the record's own shop code and shop name, because
                        // the details carry no shop of their own here.
                        s.setShopCode(dto.getShopCode());
                        s.setShopCodeName(shopCodeName);
                        s.setStandardValue(skuStandardMap.get(s.getSkuCode()));
                        return s;
                    })
                    .collect(Collectors.toList());
            vo.setRecordDetails(detailVOS);
        }
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(vo);
        return responseMsg;
    }

    @PutMapping("/check")
    @ApiOperation(value = "单据审核操作", notes = "实仓出入库单据的各种操作（审核，关闭）")
    public ResponseMsg<String> realWarehouseRecordCheckHandle(@RequestBody @ApiParam(name = "recordOpe", value = "json格式") RecordOpeParam recordOpe) {
        // The service's string result becomes the data of a success response; the endpoint adds
        // nothing to it.
        String checkResp = rwStockRecordService.realWarehouseRecordCheckHandle(recordOpe);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(checkResp);
        return responseMsg;
    }

    @PutMapping("/confirm")
    @ApiOperation(value = "单据确认操作", notes = "实仓出入库单据的各种操作（审核，关闭）")
    public ResponseMsg<String> realWarehouseRecordSureHandle(@RequestBody @ApiParam(name = "recordOpe", value = "json格式") RecordOpeParam recordOpe) {
        // Same shape as the check endpoint, but it delegates to the service's confirm handler.
        String confirmResp = rwStockRecordService.realWarehouseRecordSureHandle(recordOpe);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(confirmResp);
        return responseMsg;
    }

    /**
     * The outbound record code is bound from the request parameter named out_record_code. The
     * service's ResponseMsg is returned unchanged.
     */
    @PostMapping("/orderSendNotify")
    @ApiOperation(value = "物流发货通知接口", notes = "修改订单状态 6.订单已发货")
    @ApiImplicitParams({})
    public ResponseMsg shipmentNotify(@RequestParam(name = "out_record_code") @ApiParam(name = "outRecordCode", value = "出库单号", required = true) String outRecordCode,
                                      @RequestParam(name = "shipmentNoList") @ApiParam(name = "shipmentNoList", value = "物流单号列表", required = true) List<String> shipmentNoList) {
        return rwStockRecordService.shipmentNotify(outRecordCode, shipmentNoList);
    }

    /**
     * Returns null for a null or empty code without calling the service, and also returns null
     * when the service finds no warehouse.
     */
    private String getRealWarehouseName(String code) {
        String name = null;
        if (StringUtils.isNotEmpty(code)) {
            RealWarehouseDTO dto = realWarehouseService.getRealWarehouseByCode(code);
            if (dto != null) {
                name = dto.getRealWarehouseName();
            }
        }
        return name;
    }

    @PostMapping(value = "/export-record-detail")
    @ApiOperation(value = "门店要货同步", notes = "excel导出")
    public ResponseMsg exportRecordDetails(@RequestBody RealWarehouseStockRecordQuery realWarehouseStockRecord) {
        try {
            // A failed service response goes back to the caller untouched, before any shop lookup
            // or file work.
            ResponseMsg rsg = rwStockRecordService.exportRecordDetails(realWarehouseStockRecord);
            if (!rsg.getSuccess()) {
                return rsg;
            }
            // The service response carries the export rows as untyped data, so they are cast to
            // the export DTO list here.
            List<RealWarehouseStockRecordDetailExportDTO> list = (List<RealWarehouseStockRecordDetailExportDTO>) rsg.getData();
            List<String> shopCodes = new ArrayList<>();
            StoreQuery storeQuery = new StoreQuery();
            // Every row's shop code is looked up, and each row gets the name of its own shop.
            // An empty success list reaches the Excel export with no rows.
            shopCodes.addAll(list.stream().map(RealWarehouseStockRecordDetailExportDTO::getShopCode).distinct().collect(Collectors.toList()));
            storeQuery.setOrgCodes(shopCodes);
            // Rows whose shop code is absent from the returned map get a null shop name.
            Map<String, String> shopMaps = thirdPartyService.getShopMaps(storeQuery);
            String fileName = "单据明细.xlsx";
            for (RealWarehouseStockRecordDetailExportDTO realWarehouseStockRecordDetailExportDTO : list) {
                realWarehouseStockRecordDetailExportDTO.setShopName(shopMaps.get(realWarehouseStockRecordDetailExportDTO.getShopCode()));
            }
            // The stream holds the workbook, with one row per DTO and columns taken from the two
            // arrays above.
            InputStream is = ExcelUtil.exportExcel(list, ORDER_DETAIL_TITLES, ORDER_DETAIL_HEADFIELDS, 14,false);
            // On success the service's response is reused. Its data, the row list, is replaced by
            // the uploaded file's URL.
            String url = ossUtil.upLoad(is, fileName);
            is.close();
            return rsg.setData(url);
        } catch (Exception e) {
            // Any exception from lookup, sheet building or upload comes back as one generic
            // failure message; the exception itself is dropped.
            return ResponseMsg.buildFail("", "导出失败");
        }
    }

    @PostMapping(value = "/import-record-detail")
    @ApiOperation(value = "库存同步", notes = "excel导入")
    public ResponseMsg importRecordDetails(@RequestPart(value = "file",required = true) MultipartFile file) {
        try {
            // Parsing and saving the uploaded file are done by the service; any exception it
            // throws becomes a generic failure response.
            return rwStockRecordService.importRecordDetails(file);
        } catch (Exception e) {
            return ResponseMsg.buildFail("", "导入失败");
        }
    }


    @PutMapping("/update-realwarehouse-stock-and-detail")
    @ApiOperation("更新实体库存以及明细")
    public ResponseMsg updateRealWarehouseStockAndDetail(@RequestBody RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
        // The service's Integer result is returned as the data of a success response.
        Integer update = rwStockRecordService.updateRealWarehouseStockAndDetail(realWarehouseStockRecordParam);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(update);
        return responseMsg;
    }

}
