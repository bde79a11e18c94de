/*
 * Serves the channel rule endpoints, which link a channel, shop and SKU to a virtual warehouse
 * with a relation type and a sync type. The query endpoint fetches relations from the relation
 * service, then builds code-to-name maps for channels, shops, warehouses and SKUs up front and
 * fills display names onto each converted row. The add, modify and enable/disable endpoints pass
 * the request body straight to the same service and return its integer result as the data of a
 * success response.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.VirtualChannelStockSyncRelationConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.RelationTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.SyncTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualChannelStockSyncRelationVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.CommonDataService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.ThirdPartyService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualChannelStockSyncRelationService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualChannelStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@SessionController
@RequestMapping("/inventory/channel-rule")
@Api(value = "渠道规则管理", tags = "渠道规则管理")
public class ChannelRuleController {

    /**
     * All four endpoints read or write relations through this service.
     */
    @Autowired
    private VirtualChannelStockSyncRelationService virtualChannelStockSyncRelationService;

    /**
     * Used only by the query endpoint; the VOs it returns get their names filled in afterwards.
     */
    @Autowired
    VirtualChannelStockSyncRelationConvertor virtualChannelStockSyncRelationConvertor;

    /**
     * The query hands it an empty VirtualWarehouseQuery, so the warehouse map is built with no
     * filter set on that query.
     */
    @Autowired
    private CommonDataService commonDataService;
    @Autowired
    private ThirdPartyService thirdPartyService;

    @PostMapping
    @ApiOperation("获取渠道和虚拟库存关联关系")
    public ResponseMsg queryChannelRule(@RequestBody VirtualChannelStockSyncRelationQuery virtualChannelStockSyncRelationQuery){
        // The relation query must run first because the shop and SKU lookups below read their
        // codes from its rows.
        ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> responseMsg = virtualChannelStockSyncRelationService.getSyncRelation(virtualChannelStockSyncRelationQuery);
        // Each map is built once per request, so naming N rows costs a fixed number of lookup
        // calls rather than one per row.
        Map<String, String> virtualWarehouseMap = commonDataService.getVirtualWarehouseMaps(new VirtualWarehouseQuery());
        Map<String, String> channelCodeNameMap = thirdPartyService.getChannelCodeNameMap();

        List<VirtualChannelStockSyncRelationDTO> pageData = responseMsg.getData();
        // Shop codes are collected in row order without removing repeats, so two rows for the same
        // shop send that code twice to getShopMaps.
        List<String> list = pageData.stream().map(dto -> dto.getShopCode()).collect(Collectors.toList());
        StoreQuery storeQuery = new StoreQuery();
        storeQuery.setOrgCodes(list);
        Map<String, String> storeMap = thirdPartyService.getShopMaps(storeQuery);
        List<String> skuCodes = pageData.stream().map(dto -> dto.getSkuCode()).collect(Collectors.toList());
        Map<String, String> skuNameMap = thirdPartyService.getSkuMaps(skuCodes);
        // The names are set inside the supplier handed to runTranslateByList together with the
        // original response, so the named VO list is what that helper receives.
        return CommonFunctions.runTranslateByList(responseMsg,()->{
            List<VirtualChannelStockSyncRelationVO> channelStockSyncRelationVOS = virtualChannelStockSyncRelationConvertor.dtoToVo(pageData);
            for( VirtualChannelStockSyncRelationVO virtualChannelStockSyncRelationVO: channelStockSyncRelationVOS){
                // A code with no entry in its map leaves a null name, since Map.get returns null
                // for a missing key; the row is still returned.
                virtualChannelStockSyncRelationVO.setChannelName(channelCodeNameMap.get(virtualChannelStockSyncRelationVO.getChannelCode()));
                virtualChannelStockSyncRelationVO.setShopName(storeMap.get(virtualChannelStockSyncRelationVO.getShopCode()));
                virtualChannelStockSyncRelationVO.setVirtualWarehouseName(virtualWarehouseMap.get(virtualChannelStockSyncRelationVO.getVirtualWarehouseCode()));
                virtualChannelStockSyncRelationVO.setSkuName(skuNameMap.get(virtualChannelStockSyncRelationVO.getSkuCode()));
                // Relation and sync type names come from the enums by the value stored on the row,
                // not from a remote call.
                virtualChannelStockSyncRelationVO.setRelationTypeName(RelationTypeEnum.fromValue(virtualChannelStockSyncRelationVO.getRelationType()).getName());
                virtualChannelStockSyncRelationVO.setSyncTypeName(SyncTypeEnum.fromValue(virtualChannelStockSyncRelationVO.getSyncType()).getName());
            }
            return channelStockSyncRelationVOS;
        });
    }

    /**
    * 新增渠道与虚拟仓库关联关系
    *
    * @param param 新增渠道实体
    * @return {@link ResponseMsg}
    */
    @PostMapping("/add")
    @ApiOperation(value = "新增渠道与虚拟仓库关联关系",
            notes = "新增渠道与虚拟仓映射规则", response = ResponseMsg.class)
    public ResponseMsg createChannelRule(@RequestBody final VirtualChannelStockSyncRelationParam param) {
        // The service's integer result goes back unchanged as the response data; this method makes
        // no check of its own on it.
        Integer createChannel = virtualChannelStockSyncRelationService.addSyncRelation(param);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(createChannel);
        return responseMsg;
    }

    @PutMapping
    @ApiOperation(value = "修改渠道与虚拟仓库关联关系",
            notes = "修改渠道与虚拟仓映射规则", response = ResponseMsg.class)
    public ResponseMsg modifyChannelRule(@RequestBody final VirtualChannelStockSyncRelationParam param){
        // The same param type serves add and modify; the whole body goes to the service and its
        // integer result becomes the data.
        Integer updateReps = virtualChannelStockSyncRelationService.modifySyncRelation(param);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(updateReps);
        return responseMsg;
    }

    @PutMapping("/disableVirtualChannelStockSyncRelation")
    @ApiOperation(value = "停用启用渠道规则",
            notes = "停用启用渠道规则", response = ResponseMsg.class)
    public ResponseMsg disableVirtualChannelStockSyncRelation(@RequestBody final VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelation){
        // One endpoint both disables and enables a rule, so the target state has to travel in the
        // param; this method only forwards it.
        Integer disable = virtualChannelStockSyncRelationService.disableVirtualChannelStockSyncRelation(virtualChannelStockSyncRelation);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(disable);
        return responseMsg;
    }
}
