/*
 * Serves the channel sales stock endpoints: a stock list, a stock change record list, a safety
 * stock update, a transfer, and lookups of channel and shop codes for a SKU. Both list endpoints
 * take DTOs from ChannelSalesStoreService, build code-to-name maps through ThirdPartyService once
 * for the whole page, and fill names onto each VO from those maps. The other endpoints forward
 * their input to the same service and wrap its result as data in a new success response.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.ChannelSalesStockChangeRecordConventor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.ChannelSalesStockConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.StockTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.WarningEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.ChannelSalesStockChangeRecordVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.ChannelSalesStockVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.ChannelSalesStoreService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.ThirdPartyService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockTransferParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/*
* 渠道销售库存控制类
* */
@SessionController
@RequestMapping("/inventory/channel-sales-store")
@Api(value = "渠道销售库存管理", tags = "渠道销售库存管理")
public class ChannelSalesStoreController {

    /**
     * Every endpoint here calls this service exactly once.
     */
    @Autowired
    private ChannelSalesStoreService channelSalesStoreService;

    /**
     * Converts a whole DTO list at once for the stock list endpoint.
     */
    @Autowired
    ChannelSalesStockConvertor channelSalesStockConvertor;

    /**
     * Converts one change record DTO at a time, called per row in the record endpoint.
     */
    @Autowired
    ChannelSalesStockChangeRecordConventor channelSalesStockChangeRecordConventor;
    /**
     * Supplies the channel, shop, SKU and item maps used for display names and the standard.
     */
    @Autowired
    private ThirdPartyService thirdPartyService;

    /**
     * 查询商品渠道销售库存列表
     *
     * @param query 查询条件
     * @return {@link ResponseMsg}
     */
    @PostMapping
    @ApiOperation("查询商品渠道销售库存列表")
    public ResponseMsg queryChannelSalesStore(@RequestBody ChannelSalesStockQuery query) {
        ResponseMsg<List<ChannelSalesStockDTO>> responseMsgTemp = channelSalesStoreService.getChannelSalesStocks(query);
        List<ChannelSalesStockDTO> channelSalesStockDTOS = responseMsgTemp.getData();
        // Conversion happens before the lookups here, so the shop and SKU codes for them are read
        // from the VOs.
        List<ChannelSalesStockVO> channelSalesStockVOSTemp = channelSalesStockConvertor.dtoToVo(channelSalesStockDTOS);

        Map<String, String> channelCodeNameMap = thirdPartyService.getChannelCodeNameMap();

        List<String> list = channelSalesStockVOSTemp.stream().map(vo -> vo.getShopCode()).collect(Collectors.toList());
        StoreQuery storeQuery = new StoreQuery();
        storeQuery.setOrgCodes(list);
        Map<String, String> storeMap = thirdPartyService.getShopMaps(storeQuery);

        List<String> skuCodes = channelSalesStockVOSTemp.stream().map(dto -> dto.getSkuCode()).collect(Collectors.toList());
        // One item lookup feeds two maps: the same response is read once for SKU names and once
        // for the standard, so a row's name and standard come from the same item data.
        ResponseMsg responseMsg = thirdPartyService.getItemInfoBySkuCodes(skuCodes);
        Map<String, String> skuNameMap = thirdPartyService.getCodeNameMap(responseMsg);
        Map<String, String> standardMap = thirdPartyService.getCodeStandardMap(responseMsg);
        // The VOs built above are changed in place; the map step returns the same object after
        // setting its fields, so the collected list holds the same instances.
        return CommonFunctions.runTranslateByList(responseMsgTemp, () -> {
            List<ChannelSalesStockVO> channelSalesStockVOS = channelSalesStockVOSTemp.stream().map(channelSalesStockVO -> {
                // The warning name comes from WarningEnum by the warning value on the row, not
                // from a remote map.
                channelSalesStockVO.setWarningName(WarningEnum.getWarningEnum(channelSalesStockVO.getWarning()).getName());
                channelSalesStockVO.setChannelName(channelCodeNameMap.get(channelSalesStockVO.getChannelCode()));
                channelSalesStockVO.setSkuName(skuNameMap.get(channelSalesStockVO.getSkuCode()));
                channelSalesStockVO.setShopName(storeMap.get(channelSalesStockVO.getShopCode()));
                // Standard is keyed by SKU code like the name, so rows that share a SKU across
                // channels or shops show the same standard.
                channelSalesStockVO.setStandard(standardMap.get(channelSalesStockVO.getSkuCode()));
                return channelSalesStockVO;
            }).collect(Collectors.toList());
            return channelSalesStockVOS;

        });

    }

    @GetMapping("/{skuCode}")
    @ApiOperation("根据SkuCode获取对应的渠道编码")
    public ResponseMsg<Set<String>> getChanelCodeBySkuCode(@PathVariable("skuCode") String skuCode) {
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(channelSalesStoreService.getChannelCodeBySkuCode(skuCode));
        return responseMsg;
    }

    @GetMapping("/sales-stock")
    @ApiOperation("根据SkuCOde和ChannelCode获取对应的店铺编码")
    public ResponseMsg<Set<String>> getShopCodeBySkuCodeAndChannelCode(String skuCode, String channelCode) {
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(channelSalesStoreService.getShopCodeBySkuCodeAndChannelCode(skuCode, channelCode));
        return responseMsg;
    }

    @PutMapping
    @ApiOperation("更新渠道库存的安全库存值")
    public ResponseMsg modifyChannelSalesStore(@RequestBody final ChannelSalesStockParam param) {
        // The param's fields decide which rows change; the service's count is sent back as data.
        Integer updateNum = channelSalesStoreService.updateChannelSalesStock(param);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(updateNum);
        return responseMsg;
    }

    @GetMapping("/channelCode")
    @ApiOperation("获取同一虚仓下的渠道编码与店铺编码组合Map")
    public ResponseMsg getChannelCodeWithSameVirtualWareHouseCode(String channelCode, String shopCode, String skuCode) {
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(channelSalesStoreService.getChannelCodeWithSameVirtualWareHouseCode(channelCode, shopCode, skuCode));
        return responseMsg;
    }

    @PostMapping("/transfer")
    @ApiOperation("渠道销售库存调拨")
    public ResponseMsg channelSalesStockTransfer(@RequestBody ChannelSalesStockTransferParam channelSalesStockTransferParam) {
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        // The transfer result is returned as data without inspection; this method does no checking
        // of its own.
        responseMsg.setData(channelSalesStoreService.channelSalesStockTransfer(channelSalesStockTransferParam));
        return responseMsg;
    }

    @PostMapping("/record")
    @ApiOperation("查看渠道商品库存流水记录")
    public ResponseMsg queryChannelSalesStoreRecord(@RequestBody ChannelSalesStockChangeRecordQuery query) {
        ResponseMsg responseMsg = channelSalesStoreService.queryChannelSalesStoreRecord(query);
        // A failed service response goes back untouched, so its message and data reach the caller
        // exactly as the service set them.
        if (!responseMsg.isSuccess()) {
            return responseMsg;
        }

        // Starts empty so an empty or null page still replaces the data with an empty list instead
        // of leaving the DTO list in place.
        List<ChannelSalesStockChangeRecordVO> channelSalesStockChangeRecordVOS = new ArrayList<>();

        // The raw cast expects the service's data to be an ArrayList of record DTOs or null;
        // CollectionUtils.isNotEmpty treats null as empty.
        List<ChannelSalesStockChangeRecordDTO> channelSalesStockChangeRecordDTOS = (ArrayList) responseMsg.getData();
        if(CollectionUtils.isNotEmpty(channelSalesStockChangeRecordDTOS)){
            // Lookups run only when there are records, so an empty page makes no third-party
            // calls.
            Map<String, String> channelCodeNameMap = thirdPartyService.getChannelCodeNameMap();
            List<String> list = channelSalesStockChangeRecordDTOS.stream().map(vo -> vo.getShopCode()).collect(Collectors.toList());
            StoreQuery storeQuery = new StoreQuery();
            storeQuery.setOrgCodes(list);
            Map<String, String> storeMap = thirdPartyService.getShopMaps(storeQuery);

            List<String> skuCodes = channelSalesStockChangeRecordDTOS.stream().map(dto -> dto.getSkuCode()).collect(Collectors.toList());
            Map<String, String> skuNameMap = thirdPartyService.getSkuMaps(skuCodes);
            channelSalesStockChangeRecordVOS = channelSalesStockChangeRecordDTOS.stream().map(dto ->{
                // Unlike the stock list, conversion here happens per DTO inside the stream, and
                // names are set on each new VO.
                ChannelSalesStockChangeRecordVO vo = channelSalesStockChangeRecordConventor.dtoToVo(dto);
                vo.setChannelName(channelCodeNameMap.get(vo.getChannelCode()));
                vo.setShopName(storeMap.get(vo.getShopCode()));
                vo.setSkuName(skuNameMap.get(vo.getSkuCode()));
                // The stock type name comes from StockTypeEnum by the type value on the row.
                vo.setStockTypeName(StockTypeEnum.getName(vo.getStockType()));
                return vo;
            }).collect(Collectors.toList());
        }
        // The VO list replaces the DTO list in the same response object, so other fields the
        // service set on it are kept.
        responseMsg.setData(channelSalesStockChangeRecordVOS);
        // Success is set to true; a failed service response has already been returned as is.
        responseMsg.setSuccess(true);
        return responseMsg;
    }

}
