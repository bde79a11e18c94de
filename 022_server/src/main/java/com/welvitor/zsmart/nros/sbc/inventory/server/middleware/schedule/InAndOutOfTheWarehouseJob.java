/*
 * Builds WMS order payloads from checked real-warehouse stock records, one per record, in two
 * passes. For outbound shop-purchase records, the sender comes from the outbound warehouse, and
 * the receiver and creation time come from the trade order named by the record's source code. For
 * inbound records of five types, the receiver comes from the inbound warehouse. Each inbound order
 * is pushed to the third-party WMS, and an accepted record is set to the receiving status and
 * saved. Both passes share getItemList for the item lines and read a single page of at most 1000
 * records per call.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.schedule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.WmsItem;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.WmsOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.WmsUserInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseStockRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseStockRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.mq.consumer.MnsConsumer;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.ThirdPartyService;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.TradeService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;

/**
 * 实仓入出库-定时job
 */
@Configuration
public class InAndOutOfTheWarehouseJob {
    private static final Logger log = LoggerFactory.getLogger(InAndOutOfTheWarehouseJob.class);

    /**
     * Queries stock records by condition in both passes; in the inbound pass it also saves the
     * status change.
     */
    @Autowired
    private RealWarehouseStockRecordDomain realWarehouseStockRecordDomain;

    /**
     * Source of the receiver address and creation time in the outbound pass.
     */
    @Autowired
    private TradeService tradeService;
    /**
     * Receives the inbound orders; its reply decides whether a record's status is advanced.
     */
    @Autowired
    private ThirdPartyService thirdPartyService;
    /**
     * Resolves a warehouse code to its name, address and contact details, which fill the sender or
     * the receiver depending on the pass.
     */
    @Autowired
    private RealWarehouseService realWarehouseService;
    @Autowired
    private MnsConsumer mnsConsumer;

    /**
     * Outbound pass: for each checked shop-purchase outbound record of the fixed warehouse,
     * assembles a WmsOrderParam with items, warehouse name and sender. When the order lookup
     * succeeds, it also adds the receiver and creation time.
     */
    public void wmsDeliverNotifyService(){

        log.info("begin --wms发货出库服务调度通知" + new Date().toString());

        // The type filter holds a single value, shop-purchase outbound.
        List<Integer> recordTypes = new ArrayList<>();
        recordTypes.add(RealWarehouseStockRecordTypeEnum.SHOP_PURCHASE_OUT_WAREHOUSE.getValue());
        RealWarehouseStockRecordQuery condition=new RealWarehouseStockRecordQuery();
        condition.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
        condition.setRecordTypes(recordTypes);
        condition.setOutRealWarehouseCode("VW1002");  //出库仓库默认为VW1002
        // Only one page, of at most 1000 records, is read per call; the loop below does not
        // request further pages.
        condition.setPageIndex(0);
        condition.setRecordCode("OS");
        condition.setPageSize(1000);

        // The loop body runs zero times when the page's list is empty.
        List<RealWarehouseStockRecordDTO> realWarehouseStockRecordDTOS= realWarehouseStockRecordDomain.getRealWarehouseStockRecordsByCondition(condition)
                .getList();

        for(RealWarehouseStockRecordDTO realWarehouseStockRecordDTO:realWarehouseStockRecordDTOS){
            String sourceRecordCode= realWarehouseStockRecordDTO.getSourceRecordCode();
            WmsOrderParam wmsOrder=new WmsOrderParam();
            wmsOrder.setRecordCode(realWarehouseStockRecordDTO.getRecordCode());
            wmsOrder.setRecordType(realWarehouseStockRecordDTO.getRecordType());
            wmsOrder.setSourceRecordCode(realWarehouseStockRecordDTO.getSourceRecordCode());
            // The outbound warehouse code becomes the order's warehouse and the key for the
            // warehouse lookup below.
            wmsOrder.setWarehouseCode(realWarehouseStockRecordDTO.getOutRealWarehouseCode());
            List<WmsItem> itmeList= getItemList(realWarehouseStockRecordDTO);
            wmsOrder.setItemList(itmeList);

            // This one lookup supplies the order's warehouse name and every sender field, because
            // in this pass the warehouse is the sender.
            RealWarehouseDTO realWarehouseDTO= realWarehouseService.getRealWarehouseByCode(wmsOrder.getWarehouseCode());
            wmsOrder.setWarehouseName(realWarehouseDTO.getRealWarehouseName());

            WmsUserInfo sender=new WmsUserInfo();
            sender.setProvinceName(realWarehouseDTO.getRealWarehouseProvince());
            sender.setCityName(realWarehouseDTO.getRealWarehouseCity());
            sender.setDistrictName(realWarehouseDTO.getRealWarehouseDistrict());
            sender.setAddress(realWarehouseDTO.getRealWarehouseAddress());
            sender.setName(realWarehouseDTO.getRealWarehouseContact());
            sender.setMobile(realWarehouseDTO.getRealWarehouseTel());
            sender.setZipCode(realWarehouseDTO.getRealWarehouseZipcode());
            wmsOrder.setSender(sender);

            // Long.valueOf parses the source record code, for example "12345" to 12345L; a
            // non-numeric code throws NumberFormatException, which ends the pass for all remaining
            // records.
            ResponseMsg responseMsg= tradeService.getOrderDetail(Long.valueOf(sourceRecordCode));
           // Only code "0" fills the receiver and creation time; any other code leaves both unset,
           // and the loop moves on to the next record.
           if("0".equals(responseMsg.getCode())){
               // The data payload is converted to a string and parsed into a JSONObject, from
               // which the nested address object is read.
               JSONObject jsonObject=JSON.parseObject(responseMsg.getData().toString());
               JSONObject obj=(JSONObject)jsonObject.get("address");
               WmsUserInfo receiver=new WmsUserInfo();
               // Each receiver field is copied with toString from one key of the address object.
               receiver.setProvinceName(obj.get("provinceId").toString());
               receiver.setCityName(obj.get("cityId").toString());
               receiver.setDistrictName(obj.get("districtId").toString());
               receiver.setAddress(obj.get("detail").toString());
               receiver.setName(obj.get("consignee").toString());
               receiver.setMobile(obj.get("phone").toString());
               receiver.setZipCode(obj.get("zipcode").toString());
               wmsOrder.setReceiver(receiver);

               // getDate converts a timestamp or date string held in the parsed JSON.
               Date gmtCreate=jsonObject.getDate("gmtCreate");

               wmsOrder.setGmtCreate(gmtCreate);
           }
        }

        log.info("end --wms发货出库服务调度通知" + new Date().toString());

    }

    /**
     * Inbound pass: for each checked record of the five inbound types, builds a WmsOrderParam
     * whose receiver is the inbound warehouse and pushes it to the third-party WMS. On an accepted
     * reply, the record moves to the receiving status and is saved.
     */
    public void wmsReceiveNotifyService(){
        log.info("begin -- wms收货入库服务调度通知" + new Date().toString());

        // Five inbound types are queried together: purchase, adjustment, allot, refund and other.
        List<Integer> recordTypes = new ArrayList<>();
        recordTypes.add(RealWarehouseStockRecordTypeEnum.PURCHASE_IN_WAREHOUSE.getValue());
        recordTypes.add(RealWarehouseStockRecordTypeEnum.ADJUST_IN_WAREHOUSE.getValue());
        recordTypes.add(RealWarehouseStockRecordTypeEnum.ALLOT_IN_WAREHOUSE.getValue());
        recordTypes.add(RealWarehouseStockRecordTypeEnum.REFUND_IN_WAREHOUSE.getValue());
        recordTypes.add(RealWarehouseStockRecordTypeEnum.OTHER_IN_WAREHOUSE.getValue());

        RealWarehouseStockRecordQuery condition=new RealWarehouseStockRecordQuery();
        condition.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
        condition.setRecordTypes(recordTypes);
        condition.setInRealWarehouseCode("");
        // As in the outbound pass, one page of at most 1000 records is read per call.
        condition.setPageSize(1000);
        condition.setRecordCode("");
        condition.setPageIndex(0);
        List<RealWarehouseStockRecordDTO> recordEList= realWarehouseStockRecordDomain.getRealWarehouseStockRecordsByCondition(condition)
                .getList();

        for (RealWarehouseStockRecordDTO realWarehouseStockRecordDTO:recordEList){
            String sourceRecordCode= realWarehouseStockRecordDTO.getSourceRecordCode();
            WmsOrderParam wmsOrder=new WmsOrderParam();
            wmsOrder.setSourceRecordCode(sourceRecordCode);
            wmsOrder.setRecordCode(realWarehouseStockRecordDTO.getRecordCode());
            wmsOrder.setRecordType(realWarehouseStockRecordDTO.getRecordType());
            wmsOrder.setSourceRecordCode(realWarehouseStockRecordDTO.getSourceRecordCode());
            // The warehouse code is taken from the inbound warehouse field, and its details fill
            // the receiver block.
            wmsOrder.setWarehouseCode(realWarehouseStockRecordDTO.getInRealWarehouseCode());
            // Item lines are built the same way as in the outbound pass.
            List<WmsItem> itmeList= getItemList(realWarehouseStockRecordDTO);
            wmsOrder.setItemList(itmeList);

            RealWarehouseDTO realWarehouseDTO= realWarehouseService.getRealWarehouseByCode(wmsOrder.getWarehouseCode());

            wmsOrder.setWarehouseName(realWarehouseDTO.getRealWarehouseName());

            WmsUserInfo receiver=new WmsUserInfo();
            receiver.setProvinceName(realWarehouseDTO.getRealWarehouseProvince());
            receiver.setCityName(realWarehouseDTO.getRealWarehouseCity());
            receiver.setDistrictName(realWarehouseDTO.getRealWarehouseDistrict());
            receiver.setAddress(realWarehouseDTO.getRealWarehouseAddress());
            receiver.setName(realWarehouseDTO.getRealWarehouseContact());
            receiver.setMobile(realWarehouseDTO.getRealWarehouseTel());
            receiver.setZipCode(realWarehouseDTO.getRealWarehouseZipcode());
            wmsOrder.setReceiver(receiver);

            //发件人信息
            WmsUserInfo sender=new WmsUserInfo();
            // No sender fields are set, so the sender object goes out empty.
            wmsOrder.setSender(sender);

            // The push is the only remote write in this pass, and its reply decides whether the
            // stock record changes.
            ResponseMsg resultTp= thirdPartyService.pdEnterwarehousePushWms(wmsOrder);
            // Both code "0" and a success flag of TRUE are needed; Boolean.TRUE.equals lets a null
            // success flag count as failure instead of throwing.
            if("0".equals(resultTp.getCode()) && Boolean.TRUE.equals(resultTp.getSuccess())){
                // The status is changed on the DTO, which the convertor then turns into a param
                // for saving; the query above asks only for records in the checked status.
                realWarehouseStockRecordDTO.setRecordStatus(RecordStatusEnum.INING_STATUS.getValue());
                RealWarehouseStockRecordParam param= RealWarehouseStockRecordConvertor.INSTANCE.dtoToParam(realWarehouseStockRecordDTO);
                realWarehouseStockRecordDomain.saveRealWarehouseStockRecordE(param);
            }else{
                // Logs the response data, which may be absent.
                log.error(String.valueOf(resultTp.getData()));
            }

        }

        log.error("end -- wms收货入库服务调度通知" + new Date().toString());

    }

    /**
     * Maps each detail line of the record to a WmsItem with the detail id, the SKU code as skuId
     * and the SKU quantity, keeping the detail order. For example, details (A, qty 3) and (B, qty
     * 5) give two items, A/3 then B/5, and a record with no details gives an empty list.
     */
    private List<WmsItem> getItemList(RealWarehouseStockRecordDTO realWarehouseStockRecordDTO){
        List<WmsItem> wmsItems= realWarehouseStockRecordDTO.getRecordDetails()
                .stream().map(s->{
                    WmsItem item=new WmsItem();
                    item.setId(s.getId());
                    item.setSkuId(s.getSkuCode());
                    item.setQty(s.getSkuQty());
                    return item;
                }).collect(Collectors.toList());

        return wmsItems;
    }

    public void wmsFeedBackService(){
    }

}
