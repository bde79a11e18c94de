/*
 * Exposes the admin REST endpoints under /inventory/real-warehouse-front-record for front records
 * (purchase, adjust, allot and review records) and their detail lines. Every write endpoint hands
 * its body or path id straight to RealWarehouseFrontRecordService and wraps the returned value in
 * a success ResponseMsg without inspecting it. The two read paths add display data. The list query
 * converts DTOs to VOs and fills status, type and subtype names from the enums, plus warehouse
 * names from two batched code-to-name maps. The single-record query looks up each warehouse
 * separately and also fills SKU names on the detail lines. The controller keeps no state beyond
 * its injected services and convertors.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.RealWarehouseFrontRecordConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.RealWarehouseFrontRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.RealWarehouseFrontRecordSubTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.RealWarehouseFrontRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseFrontRecordDetailVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseFrontRecordVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.CommonDataService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseFrontRecordService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.ThirdPartyService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 实体仓库存前置单据服务接口
 *
 */
@SessionController
@RequestMapping("/inventory/real-warehouse-front-record")
@Api(
    value = "实体仓库库存前置单据管理",
    tags = {"实体仓库库存前置单据管理"}
)
public class RealWarehouseFrontRecordController {

    // Backing service for every endpoint here; each handler delegates one call to it and returns
    // its result as the response data.
    @Autowired
    private RealWarehouseFrontRecordService rwFrontRecordService;
    // Turns a record DTO into the VO that the read endpoints enrich with names and descriptions.
    @Autowired
    RealWarehouseFrontRecordConvertor realWarehouseFrontRecordConvertor;
    // Converts a whole list of detail DTOs in one call; used only by the detail list query.
    @Autowired
    RealWarehouseFrontRecordDetailConvertor realWarehouseFrontRecordDetailConvertor;
    // Supplies batched warehouse code-to-name maps, used only by the record list query so it
    // avoids one lookup per record.
    @Autowired
    private CommonDataService commonDataService;

    // Single-warehouse lookup by code, reached only through getRealWarehouseName from the
    // single-record endpoint.
    @Autowired
    private RealWarehouseService realWarehouseService;
    // Resolves SKU codes to names in one batch for the detail lines of a single record.
    @Autowired
    private ThirdPartyService thirdPartyService;
    /**
     * 单据列表查询
     *
     * @param query 参数 dto
     * @return List
     */
    @PostMapping("/query")
    @ApiOperation(value = "前置单据列表查询", notes = "前置单据查询-获取列表集合")
    ResponseMsg<List<RealWarehouseFrontRecordVO>> getRealWarehouseFrontRecords(@RequestBody RealWarehouseFrontRecordQuery query){
        // The service response and a supplier that builds the VO list are both handed to
        // CommonFunctions.runTranslateByList, which produces the returned response; the supplier
        // reads dtoResp's data itself rather than receiving it as an argument.
        ResponseMsg<List<RealWarehouseFrontRecordDTO>> dtoResp =rwFrontRecordService.getRealWarehouseFrontRecords(query);

        return  CommonFunctions.runTranslateByList(
            dtoResp,
            () -> {
                List<RealWarehouseFrontRecordDTO> dtos = dtoResp.getData();
                List<RealWarehouseFrontRecordVO> vos = new ArrayList<RealWarehouseFrontRecordVO>();
                // A null or empty data list skips both warehouse lookups, and the supplier returns
                // the empty list created above rather than null.
                if (CollectionUtils.isNotEmpty(dtos)) {
                    // Codes are collected in record order without removing duplicates, so ten
                    // records sharing one inbound warehouse send that code ten times in one query;
                    // inbound and outbound names cost two batched calls in total, not two per
                    // record.
                    List<String>inCodes=dtos.stream().map(dto->dto.getInRealWarehouseCode()).collect(Collectors.toList());
                    RealWarehouseQuery inQuery=new RealWarehouseQuery();
                    inQuery.setRealWarehouseCodes(inCodes);
                    // Maps warehouse code to display name and is read per record below; a code the
                    // map lacks, including a null code, leaves that record's name null.
                    Map<String,String> inRealWarehouseMaps=commonDataService.getRealWarehouseMaps(inQuery);

                    List<String>outCodes=dtos.stream().map(dto->dto.getOutRealWarehouseCode()).collect(Collectors.toList());
                    RealWarehouseQuery outQuery=new RealWarehouseQuery();
                    outQuery.setRealWarehouseCodes(outCodes);
                    Map<String,String> outRealWarehouseMaps=commonDataService.getRealWarehouseMaps(outQuery);
                    vos=dtos.stream()
                        .map(
                       dto -> {
                           // A fresh VO is built per DTO, so the name and description setters
                           // below never touch the service's DTOs.
                           RealWarehouseFrontRecordVO vo= realWarehouseFrontRecordConvertor.dtoToVo(dto);
                           //将码值全部转换为对应名称 状态，单据类型，子单据类型，原实体仓，目标实体仓
                           vo.setRecordStatusDesc(RecordStatusEnum.getName(vo.getRecordStatus().intValue()));
                           // Unlike the subtype below, record status and type are unboxed with
                           // intValue() without a null check; each numeric code is turned into its
                           // name by the matching enum.
                           vo.setRecordTypeDesc(RealWarehouseFrontRecordTypeEnum.getName(vo.getRecordType().intValue()));
                           // Names come from the maps fetched before the stream, so no service
                           // call happens inside this per-record step.
                           vo.setInRealWarehouseName(inRealWarehouseMaps.get(vo.getInRealWarehouseCode()));
                           vo.setOutRealWarehouseName(outRealWarehouseMaps.get(vo.getOutRealWarehouseCode()));
                           // Subtype is optional; when it is null the subtype description stays
                           // unset instead of being looked up.
                           if(null!=vo.getSubType()){
                               vo.setSubTypeDesc(RealWarehouseFrontRecordSubTypeEnum.getName(vo.getSubType().intValue()));
                           }
                           return vo;
                       }
                    ).collect(Collectors.toList());
                }
                // Holds the converted VOs in DTO order, or the empty list when there were no DTOs.
                return vos;
            }
        );
    }

    /**
     * 前置单据单个查询
     *
     * @param id 参数
     * @return dto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value="前置单据单个查询", notes="获取单条单据包括明细")
    ResponseMsg<RealWarehouseFrontRecordDTO> getRealWarehouseFrontRecord(@PathVariable(name = "id") String id){
        // The success reply is built before the lookup so the no-record branch can return it
        // unchanged.
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        RealWarehouseFrontRecordDTO dto = rwFrontRecordService.getRealWarehouseFrontRecord(id);
        // An id that matches no record returns the reply without data.
        if (dto == null) {
            return responseMsg;
        }
        RealWarehouseFrontRecordVO vo=realWarehouseFrontRecordConvertor.dtoToVo(dto);
        // Each warehouse name is a separate getRealWarehouseName call, up to two
        // realWarehouseService lookups for this record; a blank code or an unknown warehouse
        // leaves the name null.
        vo.setInRealWarehouseName(getRealWarehouseName(vo.getInRealWarehouseCode()));
        vo.setOutRealWarehouseName(getRealWarehouseName(vo.getOutRealWarehouseCode()));
        vo.setRecordStatusDesc(RecordStatusEnum.getName(vo.getRecordStatus().intValue()));
        vo.setRecordTypeDesc(RealWarehouseFrontRecordTypeEnum.getName(vo.getRecordType().intValue()));
        if(null!=vo.getSubType()){
            vo.setSubTypeDesc(RealWarehouseFrontRecordSubTypeEnum.getName(vo.getSubType().intValue()));
        }
        // SKU codes of all detail lines go to thirdPartyService in one batch; for example, three
        // lines with codes A, B, A send [A, B, A], and each line then takes its name from the
        // returned map, or null where the map has no entry.
        List<String> list = vo.getRealWarehouseFrontRecordDetailDTOs().stream().map(detailVO -> detailVO.getSkuCode()).collect(Collectors.toList());
        Map<String, String> skuMaps = thirdPartyService.getSkuMaps(list);
        // The map step sets the name on the existing detail objects and returns them, so the new
        // list holds the same instances in the same order.
        List<RealWarehouseFrontRecordDetailVO> detailVOS = vo.getRealWarehouseFrontRecordDetailDTOs().stream().map(s -> {
            s.setSkuName(skuMaps.get(s.getSkuCode()));
            return s;
        }).collect(Collectors.toList());
        // Swapping in the rebuilt list changes nothing in content, since the same enriched objects
        // are stored again.
        vo.setRealWarehouseFrontRecordDetailDTOs(detailVOS);
        // The enriched VO, not the service DTO, becomes the reply's data; the raw ResponseMsg type
        // lets it be set here.
        responseMsg.setData(vo);
        return responseMsg;
    }

    /**
     * 删除前置单据
     *
     * @param id 前置单据id
     * @return rc
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value="删除前置单据", notes="前置单据--支持待审核状态的前置单据删除")
    ResponseMsg<Integer> deleteFrontRecord(@PathVariable(name = "id") String id){
        // The service's Integer is returned as data as is; the controller does not check the count
        // or turn a zero into an error.
        Integer deleteResp = rwFrontRecordService.deleteFrontRecord(id);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(deleteResp);
        return responseMsg;
    }

    /**
     * 前置单据操作
     *
     * @param recordOpe 入参
     * @return String
     */
    @PutMapping(value = "/operate")
    @ApiOperation(value="前置单据操作", notes="前置单据的各种操作（审核，驳回）")
    ResponseMsg<String> frontRecordHandle(@RequestBody RealWarehouseFrontRecordParam recordOpe){
        // The action to perform travels inside the param body; this endpoint does not branch on it
        // and returns the service's string unchanged.
        String handelResp = rwFrontRecordService.frontRecordHandle(recordOpe);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(handelResp);
        return responseMsg;
    }

    /**
     * 创建采购通知单
     *
     * @param purchaseRecord 创建采购通知单入参
     * @return Integer
     */
    @PostMapping(value = "/purchase-record")
    @ApiOperation(value = "创建采购通知单", notes = "前置单据--创建采购通知单", position = 1)
    ResponseMsg<Integer> addPurchaseRecord(@RequestBody RealWarehouseFrontRecordParam purchaseRecord){
        // The purchase, adjust, allot and review endpoints below share one pattern: POST creates,
        // PUT on the same path updates, and both take RealWarehouseFrontRecordParam, so the route
        // alone chooses which service method runs.
        Integer addResp = rwFrontRecordService.addPurchaseRecord(purchaseRecord);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(addResp);
        return responseMsg;
    }

    /**
     * 修改采购通知单
     *
     * @param purchaseRecord 修改采购通知单入参
     * @return Integer
     */
    @PutMapping(value = "/purchase-record")
    @ApiOperation(value = "修改采购通知单", notes = "前置单据--修改采购通知单,只支持单据体数据修改(明细修改调用单独明细接口)")
    ResponseMsg<Integer> updatePurchaseRecord(@RequestBody RealWarehouseFrontRecordParam purchaseRecord){
        // Update goes to a different service method than create for the same body type, so sending
        // an update to the POST route would create a new purchase record instead.
        Integer updateResp = rwFrontRecordService.updatePurchaseRecord(purchaseRecord);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(updateResp);
        return responseMsg;
    }

    /**
     * 创建调整单
     *
     * @param adjustRecord 创建调整单入参
     * @return Integer
     */
    @PostMapping(value = "/adjust-record")
    @ApiOperation(value = "创建调整单", notes = "前置单据--创建调整单")
    ResponseMsg<Integer> addAdjustRecord(@RequestBody RealWarehouseFrontRecordParam adjustRecord){
        // Same wrapping as the purchase endpoints: the service's Integer is returned as data
        // without being inspected.
        Integer addResp = rwFrontRecordService.addAdjustRecord(adjustRecord);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(addResp);
        return responseMsg;
    }

    /**
     * 修改调整单
     *
     * @param adjustRecord 修改调整单入参
     * @return Integer
     */
    @PutMapping(value = "/adjust-record")
    @ApiOperation(value = "修改调整单", notes = "前置单据--修改调整单,只支持单据体数据修改(明细修改调用单独明细接口)")
    ResponseMsg<Integer> updateAdjustRecord(@RequestBody RealWarehouseFrontRecordParam adjustRecord){
        // Adjust-record update, routed by PUT to its own service method; detail lines are changed
        // through the /front-record-detail endpoints instead.
        Integer updateResp = rwFrontRecordService.updateAdjustRecord(adjustRecord);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(updateResp);
        return responseMsg;
    }

    /**
     * 创建调拨单
     *
     * @param allotRecord 创建调拨单入参
     * @return Integer
     */
    @PostMapping(value = "/allot-record")
    @ApiOperation(value = "创建调拨单", notes = "前置单据--创建调拨单")
    ResponseMsg<Integer> addAllotRecord(@RequestBody RealWarehouseFrontRecordParam allotRecord){
        // Creates an allot record; as with the other kinds, any validation of warehouses or lines
        // is left to the service.
        Integer addResp = rwFrontRecordService.addAllotRecord(allotRecord);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(addResp);
        return responseMsg;
    }

    /**
     * 修改调拨单
     *
     * @param allotRecord 修改调拨单入参
     * @return Integer
     */
    @PutMapping(value = "/allot-record")
    @ApiOperation(value = "修改调拨单", notes = "前置单据--修改调拨单,只支持单据体数据修改(明细修改调用单独明细接口)")
    ResponseMsg<Integer> updateAllotRecord(@RequestBody RealWarehouseFrontRecordParam allotRecord){
        // Updates an allot record's header through the service; the Integer result is passed back
        // unchanged.
        Integer updateResp = rwFrontRecordService.updateAllotRecord(allotRecord);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(updateResp);
        return responseMsg;
    }

    /**
     * 创建盘点单
     *
     * @param reviewRecord 创建盘点单入参
     * @return Integer
     */
    @PostMapping(value = "/review-record")
    @ApiOperation(value = "创建盘点单", notes = "前置单据--创建盘点单")
    ResponseMsg<Integer> addReviewRecord(@RequestBody RealWarehouseFrontRecordParam reviewRecord){
        // Creates a review record via the service and returns its Integer result as data.
        Integer addResp = rwFrontRecordService.addReviewRecord(reviewRecord);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(addResp);
        return responseMsg;
    }

    /**
     * 修改盘点单
     *
     * @param reviewRecord 修改盘点单入参
     * @return Integer
     */
    @PutMapping(value = "/review-record")
    @ApiOperation(value = "修改盘点单", notes = "前置单据--修改盘点单,只支持单据体数据修改(明细修改调用单独明细接口)")
    ResponseMsg<Integer> updateReviewRecord(@RequestBody RealWarehouseFrontRecordParam reviewRecord){
        // Review-record update, the last of the per-kind create/update pairs, wrapped the same
        // way.
        Integer updateResp = rwFrontRecordService.updateReviewRecord(reviewRecord);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(updateResp);
        return responseMsg;
    }

    /**
     * 新增前置单据明细
     *
     * @param recordDetails 前置单据明细集合
     * @return String
     */
    @PostMapping(value = "/front-record-detail")
    @ApiOperation(value="新增前置单据明细", notes="基于已经存在的前置单据，新增单据明细")
    ResponseMsg<String> addFrontRecordDetail(@RequestBody List<RealWarehouseFrontRecordDetailParam> recordDetails){
        // The whole list goes to the service in a single call; the controller neither splits nor
        // checks it, so an empty list is forwarded as is.
        String addResp = rwFrontRecordService.addFrontRecordDetail(recordDetails);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(addResp);
        return responseMsg;
    }

    /**
     * 修改前置单据明细
     *
     * @param recordDetail 单个前置单据明细
     * @return Integer
     */
    @PutMapping(value = "/front-record-detail")
    @ApiOperation(value="修改前置单据明细", notes="基于已经存在的前置单据，修改单条单据明细")
    ResponseMsg<Integer> updateFrontRecordDetail(@RequestBody RealWarehouseFrontRecordDetailParam recordDetail){
        // Only one detail line per call; changing several lines needs several requests.
        Integer updateResp = rwFrontRecordService.updateFrontRecordDetail(recordDetail);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(updateResp);
        return responseMsg;
    }

    /**
     * 删除前置单据明细
     *
     * @param id 前置单据明细id
     * @return Integer
     */
    @DeleteMapping(value = "/front-record-detail/{id}")
    @ApiOperation(value="删除前置单据明细", notes="基于已经存在的前置单据，删除单条单据明细")
    @ApiImplicitParams({
        @ApiImplicitParam(name="id",value="明细主键id",paramType="path",dataType="String",required=true)
    })
    ResponseMsg<Integer> deleteFrontRecordDetail(@PathVariable(name = "id") String id){
        // The detail id comes from the path and is passed to the service unchanged.
        Integer deleteResp =  rwFrontRecordService.deleteFrontRecordDetail(id);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(deleteResp);
        return responseMsg;
    }

    /**
     * 前置单据明细总数查询
     *
     * @param recordCode 前置单据号
     * @return Integer
     */
    @GetMapping(value = "/front-record-detail/count/{record_code}")
    @ApiOperation(value="前置单据明细总数查询", notes="基于前置单据号，查询明细总数")
    ResponseMsg<Integer> getDetailCount(@PathVariable(name = "record_code") String recordCode){
        // The record code from the path is the only input; the count is whatever the service
        // returns.
        Integer getResp = rwFrontRecordService.getDetailCount(recordCode);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(getResp);
        return responseMsg;
    }

    /**
     * 前置单据明细查询
     *
     * @param query 查询条件dto
     * @return List
     */
    @PostMapping(value = "/front-record-detail/query")
    @ApiOperation(value="前置单据明细查询", notes="前置单据明细查询-获取列表集合")
    ResponseMsg<List<RealWarehouseFrontRecordDetailVO>> getRealWarehouseFrontRecordDetails(@RequestBody RealWarehouseFrontRecordDetailQuery query){

        // Uses the same translate pattern as the record list, but the supplier only converts the
        // list; unlike the single-record endpoint, this controller does no SKU-name lookup here.
        ResponseMsg<List<RealWarehouseFrontRecordDetailDTO>> dtoResp = rwFrontRecordService.getRealWarehouseFrontRecordDetails(query);

        return CommonFunctions.runTranslateByList(
            dtoResp,
            () -> {
                List<RealWarehouseFrontRecordDetailDTO> dtos = dtoResp.getData();
                // The detail convertor takes the whole list, including a null or empty one, in a
                // single call.
                return realWarehouseFrontRecordDetailConvertor.dtoToVo(dtos);
            }
        );
    }

    // Resolves one warehouse code to its name for the single-record endpoint; the result is null
    // for a null or empty code or when no warehouse matches.
    private String getRealWarehouseName(String code){
        String name=null;
        // Skipping blank codes avoids a service call that could only miss, since a record may lack
        // an inbound or outbound warehouse.
        if(StringUtils.isNotEmpty(code)) {
            // A missing warehouse yields a null name rather than an error, so the single-record
            // reply still succeeds.
            RealWarehouseDTO dto = realWarehouseService.getRealWarehouseByCode(code);
            if(dto!=null){
                name= dto.getRealWarehouseName();
            }
        }
        return name;
    }
}
