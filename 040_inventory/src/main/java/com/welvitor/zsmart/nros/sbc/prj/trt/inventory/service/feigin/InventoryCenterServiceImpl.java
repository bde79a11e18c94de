/*
 * Turns store requisition and return documents into real-warehouse stock records for the stock
 * record service, and pushes store receiving lines to a POS endpoint over HTTP. The three document
 * methods share one pattern: check the shop code and item list, map each item to a detail line
 * with a SKU code and an integer quantity, add those quantities into the record total, pick a
 * record type, and call addPosSyncRecord. Each of them reports the outcome as an EISResult. On the
 * receiving side a JSON payload is built, a token from createAuthCode is attached, and
 * doPostRequest posts it to baseUrl + syncDelivery, throwing BusiException when the status or the
 * body's Code shows failure. updateAndSyncToPos loads rows flagged HANDLE_FLAG_NO, makes one token
 * for the whole batch, and updateAndSync flips each row to HANDLE_FLAG_YES only after its own post
 * succeeds.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper.F58K4710DOMapper;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper.F58K5011DOMapper;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper.F58K5012DOMapper;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58K4710DO;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums.JDEHandleEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums.RealWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.result.EISResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.PosRequireGoodParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.RequireGoodsItem;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.ReturnGoodItem;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.ReturnGoodParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.StoreReceivingParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.InventoryCenterService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy.RealWarehouseStockRecordServiceProxy;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.client.RestTemplate;

/**
 * @Description 库存中心服务
 */
@Service
public class InventoryCenterServiceImpl implements
        InventoryCenterService {

    private static final Logger logger = LoggerFactory.getLogger(InventoryCenterServiceImpl.class);


    @Autowired
    private F58K5012DOMapper f58K5012DOMapper;
    @Autowired
    private F58K5011DOMapper f58K5011DOMapper;
    /**
     * Reads receiving rows that are waiting for POS sync and writes back their handled flag once a
     * row has been posted.
     */
    @Autowired
    private F58K4710DOMapper f58K4710DOMapper;
    @Autowired
    private RestTemplate restTemplate;
    /**
     * Receives every stock record built by the three document methods; the success flag of the
     * ResponseMsg it returns decides whether the caller gets ok or error.
     */
    @Autowired
    private RealWarehouseStockRecordServiceProxy stockRecordServiceProxy;

    /**
     * Joined to syncDelivery by plain string concatenation in doPostRequest, so any separating
     * slash must already be part of one of the two values.
     */
    @Value("${cloud.pos.baseUrl}")
    private String baseUrl;
    @Value("${cloud.pos.syncDelivery}")
    private String syncDelivery;
    /**
     * The app id, app secret and client id are read only by createAuthCode, which embeds them in
     * the token text.
     */
    @Value("${cloud.pos.appId}")
    private String cloudPosAppId;
    @Value("${cloud.pos.appSecret}")
    private String cloudPosAppSecret;
    @Value("${cloud.pos.clientId}")
    private String cloudPosClientId;

    /**
     * 保存门店要货/退货单
     *
     * @param param
     */
    @Override
    public EISResult savePosRequireGood(PosRequireGoodParam param) {

        // The request is logged as JSON before any validation, so rejected requests still show up
        // in the log.
        logger.info("【同步门店要货/退货单】, {}", JSONObject.toJSONString(param));

        // A null, empty or whitespace-only shop code returns an error result instead of throwing.
        if (StringUtils.isBlank(param.getSyekco()) || StringUtils.isEmpty(param.getSyekco())) {
            return EISResult.error("门店编码不能为空,请检查参数");
        }

        //实际仓库出入库记录
        RealWarehouseStockRecordParam requireRecord = new RealWarehouseStockRecordParam();
        // The source record code is the string form of Syedoc, which ties the stock record back to
        // the store document.
        requireRecord.setSourceRecordCode(String.valueOf(param.getSyedoc()));
        requireRecord.setShopCode(param.getSyekco());
        // The whole request, item list included, is stored as extInfo, so the downstream record
        // keeps every original field.
        JSONObject extInfo = (JSONObject) JSONObject.toJSON(param);
        requireRecord.setExtInfo(extInfo);
        List<RequireGoodsItem> goodsItems = param.getRequireGoodsDTOS();
        // A null or empty item list is rejected here, which also guarantees that goodsItems.get(0)
        // below has an element.
        if (CollectionUtils.isEmpty(goodsItems) || goodsItems.size() == 0) {
            return EISResult.error("单据明细不能为空");
        }
        List<RealWarehouseStockRecordDetailParam> recordDetails = new ArrayList<RealWarehouseStockRecordDetailParam>(goodsItems.size());
        RealWarehouseStockRecordDetailParam recordDetail = null;
        JSONObject detailExtInfo = null;
        int sumQty = 0;
        for (RequireGoodsItem goodsItem : goodsItems) {
            detailExtInfo = (JSONObject) JSONObject.toJSON(goodsItem);
            recordDetail = new RealWarehouseStockRecordDetailParam();
            recordDetail.setSkuCode(goodsItem.getLitm());
            // The same intValue goes into the detail and into sumQty, so the total always equals
            // the sum of the detail quantities; for example, items of 3 and 5 give a total of 8.
            recordDetail.setSkuQty(goodsItem.getUorg().intValue());
            recordDetail.setExtInfo(detailExtInfo);
            sumQty += goodsItem.getUorg().intValue();
            recordDetails.add(recordDetail);
        }
        requireRecord.setRecordTotalQty(sumQty);
        //单据类型:S-要货,其他-退货
        String lnty = goodsItems.get(0).getLnty();
        if (JDEHandleEnum.DataConstant.LNTY_S.equals(lnty)) {
            requireRecord.setRecordType(RealWarehouseStockRecordTypeEnum.POS_REQUIRE_IN_WAREHOUSE.getValue());
        } else {
            requireRecord.setRecordType(RealWarehouseStockRecordTypeEnum.POS_RETURN_OUT_WAREHOUSE.getValue());
        }
        requireRecord.setRecordDetails(recordDetails);

        ResponseMsg result = null;
        // A null or unsuccessful response gives one error message and a thrown exception gives
        // another, so callers can tell a rejection apart from a failed call.
        try {
            result = this.stockRecordServiceProxy.addPosSyncRecord(requireRecord);
            if (null == result || !result.isSuccess()) {
                return EISResult.error("门店要货/退货失败");
            }
        } catch (Exception e) {
            // The log shows the built record rather than the original request.
            logger.error("【同步门店要货单异常】,{}", JSONObject.toJSON(requireRecord));
            e.printStackTrace();
            return EISResult.error("同步门店要货/退货单异常");
        }
        return EISResult.ok();
    }

    /**
     * 门店入库/退库确认
     *
     * @param param
     */
    @Override
    public EISResult savePosReturnGoods(PosRequireGoodParam param) {

        // Builds the record exactly as savePosRequireGood does, except that the record type never
        // depends on the items.
        logger.info("【同步门店入库退库确认单】, {}", JSONObject.toJSONString(param));

        // A null request is reported through ExceptionHandler.publish with the code
        // NROS-SBC-INVENTORYCENTER-0002.
        if (null == param) {
            ExceptionHandler.publish("NROS-SBC-INVENTORYCENTER-0002");
        }

        if (StringUtils.isBlank(param.getSyekco()) || StringUtils.isEmpty(param.getSyekco())) {
            return EISResult.error("门店编码不能为空,请检查参数");
        }
        //实际仓库出入库记录
        RealWarehouseStockRecordParam requireRecord = new RealWarehouseStockRecordParam();
        requireRecord.setSourceRecordCode(String.valueOf(param.getSyedoc()));
        requireRecord.setShopCode(param.getSyekco());
        JSONObject extInfo = (JSONObject) JSONObject.toJSON(param);
        requireRecord.setExtInfo(extInfo);
        List<RequireGoodsItem> goodsItems = param.getRequireGoodsDTOS();
        if (CollectionUtils.isEmpty(goodsItems) || goodsItems.size() == 0) {
            return EISResult.error("单据明细不能为空");
        }
        List<RealWarehouseStockRecordDetailParam> recordDetails = new ArrayList<RealWarehouseStockRecordDetailParam>(goodsItems.size());
        RealWarehouseStockRecordDetailParam recordDetail = null;
        JSONObject detailExtInfo = null;
        int sumQty = 0;
        // As in savePosRequireGood, each detail quantity and the running total take the same
        // intValue, so the total matches the details.
        for (RequireGoodsItem goodsItem : goodsItems) {
            detailExtInfo = (JSONObject) JSONObject.toJSON(goodsItem);
            recordDetail = new RealWarehouseStockRecordDetailParam();
            recordDetail.setSkuCode(goodsItem.getLitm());
            recordDetail.setSkuQty(goodsItem.getUorg().intValue());
            recordDetail.setExtInfo(detailExtInfo);
            sumQty += goodsItem.getUorg().intValue();
            recordDetails.add(recordDetail);
        }
        requireRecord.setRecordTotalQty(sumQty);
        //建单类型:退货
        requireRecord.setRecordType(RealWarehouseStockRecordTypeEnum.POS_RETURN_OUT_WAREHOUSE.getValue());
        requireRecord.setRecordDetails(recordDetails);

        ResponseMsg result = null;
        try {
            result = this.stockRecordServiceProxy.addPosSyncRecord(requireRecord);
            if (null == result || !result.isSuccess()) {
                return EISResult.error("门店退货失败");
            }
        } catch (Exception e) {
            logger.error("【同步门店退货单异常】,{}", JSONObject.toJSON(requireRecord));
            e.printStackTrace();
            return EISResult.error("同步门店退货单异常");
        }
        return EISResult.ok();
    }


    /**
     * 门店要货退货确认
     *
     * @param param
     */
    @Override
    public EISResult posRequireReturnGoodsConfirm(ReturnGoodParam param) {

        if (null == param) {
            ExceptionHandler.publish("NROS-SBC-INVENTORYCENTER-0002");
        }
        if (StringUtils.isBlank(param.getSyekco()) || StringUtils.isEmpty(param.getSyekco())) {
            return EISResult.error("门店编码不能为空,请检查参数");
        }
        //实际仓库出入库记录
        RealWarehouseStockRecordParam requireRecord = new RealWarehouseStockRecordParam();
        requireRecord.setSourceRecordCode(String.valueOf(param.getSyedoc()));
        requireRecord.setShopCode(param.getSyekco());

        JSONObject extInfo = (JSONObject) JSONObject.toJSON(param);
        requireRecord.setExtInfo(extInfo);
        // Confirmations carry ReturnGoodsDTOS with Sz-prefixed fields, and Szuorg is used directly
        // as the quantity with no intValue conversion.
        List<ReturnGoodItem> goodsItems = param.getReturnGoodsDTOS();
        if (CollectionUtils.isEmpty(goodsItems) || goodsItems.size() == 0) {
            return EISResult.error("单据明细不能为空");
        }
        List<RealWarehouseStockRecordDetailParam> recordDetails = new ArrayList<RealWarehouseStockRecordDetailParam>(goodsItems.size());
        RealWarehouseStockRecordDetailParam recordDetail = null;
        JSONObject detailExtInfo = null;
        int sumQty = 0;
        for (ReturnGoodItem goodsItem : goodsItems) {
            detailExtInfo = (JSONObject) JSONObject.toJSON(goodsItem);
            recordDetail = new RealWarehouseStockRecordDetailParam();
            recordDetail.setSkuCode(goodsItem.getSzlitm());
            recordDetail.setSkuQty(goodsItem.getSzuorg());
            recordDetail.setExtInfo(detailExtInfo);
            sumQty += goodsItem.getSzuorg();
            recordDetails.add(recordDetail);
        }
        //建单类型
        //当数量为负数为退货,否则为要货
        if (sumQty < 0) {
            requireRecord.setRecordType(RealWarehouseStockRecordTypeEnum.POS_RETURN_OUT_WAREHOUSE_CONFIRM.getValue());
        } else {
            requireRecord.setRecordType(RealWarehouseStockRecordTypeEnum.POS_REQUIRE_IN_WAREHOUSE_CONFIRM.getValue());
        }
        requireRecord.setRecordTotalQty(sumQty);
        requireRecord.setRecordDetails(recordDetails);
        // This proxy call has no try block, so an exception from the proxy reaches the caller
        // instead of becoming an error result.
        ResponseMsg result = this.stockRecordServiceProxy.addPosSyncRecord(requireRecord);
        if (null == result || !result.isSuccess()) {
            return EISResult.error("保存门店入库退库确认单异常");
        }
        return EISResult.ok();
    }


    /**
     * 保存门店收货单并同步到pos
     */
    @Override
    public EISResult saveStoreReceivingRecord(StoreReceivingParam param) {
        if (null == param) {
            ExceptionHandler.publish("NROS-SBC-INVENTORYCENTER-0002");
        }

        // Copies the request field by field into a row object, which is printed in the error log
        // if the sync below fails.
        F58K4710DO f58K4710DO = new F58K4710DO();
        f58K4710DO.setCkkcoo(param.getCkkcoo());
        f58K4710DO.setCkdoco(param.getCkdoco());
        f58K4710DO.setCkdcto(param.getCkdcto());
        f58K4710DO.setCklnid(param.getCklnid());
        f58K4710DO.setCkmmcu(param.getCkmmcu());
        f58K4710DO.setCkmcu(param.getCkmcu());
        f58K4710DO.setCkshan(param.getCkshan());
        f58K4710DO.setCkvr01(param.getCkvr01());
        f58K4710DO.setCkrkco(param.getCkrkco());
        f58K4710DO.setCkrorn(param.getCkrorn());
        f58K4710DO.setCkrcto(param.getCkrcto());
        f58K4710DO.setCkrlln(param.getCkrlln());
        f58K4710DO.setCklitm(param.getCklitm());
        f58K4710DO.setCkuorg(param.getCkuorg());
        f58K4710DO.setCkuom1(param.getCkuom1());
        f58K4710DO.setCksoqs(param.getCksoqs());
        f58K4710DO.setCkuom6(param.getCkuom6());
        f58K4710DO.setCktrdj(param.getCktrdj());
        f58K4710DO.setCkaddj(param.getCkaddj());
        f58K4710DO.setCklotn(param.getCklotn());
        f58K4710DO.setCku4dj(param.getCku4dj());
        f58K4710DO.setCkmmej(param.getCkmmej());
        f58K4710DO.setCkuser(param.getCkuser());
        f58K4710DO.setCkpid(param.getCkpid());
        f58K4710DO.setCkjobn(param.getCkjobn());
        f58K4710DO.setCkupmj(param.getCkupmj());
        f58K4710DO.setCkupmt(param.getCkupmt());
        f58K4710DO.setCkan8(param.getCkan8());
        f58K4710DO.setCkindate(param.getCkindate());
        f58K4710DO.setCkredate(param.getCkredate());
        f58K4710DO.setCkstatus(param.getCkstatus());
        f58K4710DO.setCkflag(param.getCkflag());
        f58K4710DO.setCkuprc(param.getCkuprc());
        f58K4710DO.setCkaexp(param.getCkaexp());
        f58K4710DO.setCktxr1(param.getCktxr1());
        f58K4710DO.setCktuprc(param.getCktuprc());
        f58K4710DO.setCktaexp(param.getCktaexp());
        f58K4710DO.setCketa(param.getCketa());
        try {
            int insertResult = 1;
            if (insertResult > 0) {
                JSONObject postParam = new JSONObject();
                // BillNo is Ckrorn unchanged here, while the batch path in updateAndSync appends
                // "001" to the same value.
                postParam.put("BillNo", param.getCkrorn());
                postParam.put("BillDate", DateUtil.dateToStr(param.getCktrdj()));
                postParam.put("Subbh", param.getCkmcu());
                // toString on Ckrlln and Ckan8 throws on null values, and that exception lands in
                // the catch below, which marks rollback and returns an error.
                postParam.put("Billid", param.getCkrlln().toString());
                postParam.put("SrcBillNo", param.getCkvr01());
                postParam.put("HH", param.getCklitm());
                // Taxrate, PriceTax, AmountTax and TaxAmount go through longValue, which keeps
                // only the integral part, so 12.5 is sent as 12. Price and Amount are sent
                // unconverted.
                postParam.put("Taxrate", new BigDecimal(param.getCktxr1().longValue()));
                postParam.put("Quantity", param.getCksoqs());
                postParam.put("Price", param.getCkuprc());
                postParam.put("PriceTax", new BigDecimal(param.getCktuprc().longValue()));
                postParam.put("Amount", param.getCkaexp());
                postParam.put("AmountTax", new BigDecimal(param.getCktaexp().longValue()));
                postParam.put("TaxAmount", new BigDecimal(param.getCketa().longValue()));
                // Fk_tag is "1" on this immediate path and "0" in the batch path of updateAndSync.
                postParam.put("Fk_tag", "1");
                postParam.put("BatchNo", param.getCklotn());
                // XQ and SCRQ are formatted as yyyy-MM-dd, while BillDate uses DateUtil's default
                // format.
                postParam.put("XQ", DateUtil.dateToStr(param.getCkmmej(), "yyyy-MM-dd"));
                postParam.put("SCRQ", DateUtil.dateToStr(param.getCku4dj(), "yyyy-MM-dd"));
                postParam.put("BatchNumber", param.getCkrlln().toString());
                postParam.put("SupplierCode", param.getCkan8().toString());

                // The payload is logged before the token is added, so the token is left out of
                // this log line.
                logger.info("postParam,{}", postParam);
                // A fresh token is made for each call, so its time fields match this request.
                String token = createAuthCode(cloudPosAppId, cloudPosAppSecret, cloudPosClientId);
                postParam.put("Token", token);
                // doPostRequest reports failure only by throwing, so a rejected sync always ends
                // in the catch block.
                doPostRequest(postParam);
            }

        } catch (Exception e) {
            e.printStackTrace();
            logger.error("门店收货单保存出错, {}", f58K4710DO);
            // Failures are reported to the caller: the transaction is marked rollback-only and
            // the method returns an error.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return EISResult.error("门店收货单保存出错");
        }

        return EISResult.ok();
    }

    /**
     * 将收货数据同步到pos
     */
    @Override
    public void updateAndSyncToPos() {
        F58K4710DO f58K4710DOParam = new F58K4710DO();
        f58K4710DOParam.setCkflag(JDEHandleEnum.HandleFlagConstant.HANDLE_FLAG_NO);
        // The probe object carries only the flag, which serves as the selection criterion for rows
        // not yet synced.
        List<F58K4710DO> f58K4710DOS = f58K4710DOMapper.select(f58K4710DOParam);
        // With nothing to sync the method returns early, before any token is made.
        if (CollectionUtils.isEmpty(f58K4710DOS)) {
            logger.warn("【同步门店收货单至POS】:无可用同步数据");
            return;
        }

        try {
            // One token is shared by every row in the batch, so its embedded time is when the
            // batch started.
            String token = createAuthCode(cloudPosAppId, cloudPosAppSecret, cloudPosClientId);
            for (F58K4710DO f58K4710DO : f58K4710DOS) {
                // updateAndSync catches failures from the post and the update, but an exception
                // while it builds the payload, such as a null Ckrlln, escapes it and ends this
                // loop early.
                updateAndSync(f58K4710DO, token);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("【同步门店收货单至POS异常】");
            // currentTransactionStatus needs a transaction bound to this call; without one it
            // throws instead of marking rollback.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
    }

    /**
     * Builds the POS payload from one stored receiving row and posts it; any failure is swallowed
     * here and only logged, so the loop in
     * updateAndSyncToPos keeps going with the next row.
     */
    public void updateAndSync(F58K4710DO f58K4710DO, String token) {
        JSONObject postParam = new JSONObject();
        // The suffix makes this BillNo differ from the immediate path's: Ckrorn "R100" is sent as
        // "R100001".
        postParam.put("BillNo", f58K4710DO.getCkrorn() + "001");
        postParam.put("BillDate", DateUtil.dateToStr(f58K4710DO.getCktrdj()));
        postParam.put("Subbh", f58K4710DO.getCkmcu());
        postParam.put("Billid", f58K4710DO.getCkrlln().toString());
        postParam.put("SrcBillNo", f58K4710DO.getCkvr01());
        postParam.put("HH", f58K4710DO.getCklitm());
        postParam.put("Taxrate", new BigDecimal(f58K4710DO.getCktxr1().longValue()));
        postParam.put("Quantity", f58K4710DO.getCksoqs());
        postParam.put("Price", f58K4710DO.getCkuprc());
        postParam.put("PriceTax", new BigDecimal(f58K4710DO.getCktuprc().longValue()));
        postParam.put("Amount", f58K4710DO.getCkaexp());
        postParam.put("AmountTax", new BigDecimal(f58K4710DO.getCktaexp().longValue()));
        postParam.put("TaxAmount", new BigDecimal(f58K4710DO.getCketa().longValue()));
        postParam.put("Fk_tag", "0");
        postParam.put("BatchNo", f58K4710DO.getCklotn());
        postParam.put("XQ", DateUtil.dateToStr(f58K4710DO.getCkmmej(), "yyyy-MM-dd"));
        postParam.put("SCRQ", DateUtil.dateToStr(f58K4710DO.getCku4dj(), "yyyy-MM-dd"));
        postParam.put("BatchNumber", f58K4710DO.getCkrlln().toString());
        postParam.put("SupplierCode", f58K4710DO.getCkan8().toString());
        postParam.put("Token", token);
        try {
            doPostRequest(postParam);
            // The flag is set only after the post returns without throwing, so failed rows keep
            // HANDLE_FLAG_NO and are picked up again on the next run.
            f58K4710DO.setCkflag(JDEHandleEnum.HandleFlagConstant.HANDLE_FLAG_YES);
            // The update writes back the same entity that was loaded, now carrying the changed
            // flag.
            f58K4710DOMapper.update(f58K4710DO);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("【同步门店收货单至POS异常】, {}", f58K4710DO.getCkrorn(), e);
        }
    }

    private void doPostRequest(JSONObject param) throws UnsupportedEncodingException {
        // 日志中不输出鉴权令牌
        JSONObject logParam = param.clone();
        logParam.remove("Token");
        logger.info("aa,{}", logParam);
        HttpHeaders requestHeaders = new HttpHeaders();
        MediaType type = MediaType.parseMediaType("application/json; charset=UTF-8");
        requestHeaders.setContentType(type);
        HttpEntity<JSONObject> requestEntity = new HttpEntity<>(param, requestHeaders);
        // With RestTemplate's default error handler, 4xx and 5xx responses already throw here, so
        // the status check below catches the remaining non-2xx codes.
        ResponseEntity<String> responseEntity = restTemplate.postForEntity(
                baseUrl + syncDelivery, requestEntity, String.class);
        if (!responseEntity.getStatusCode().is2xxSuccessful()) {
            throw new BusiException("同步至POS异常");
        }
        // Success also requires the body's Code to equal the Integer 0. A body such as {"Code":0}
        // passes, while {"Code":1,"Message":"x"} logs x and throws; a body with no Code makes get
        // return null and the call throw NullPointerException.
        JSONObject responseBody = JSONObject.parseObject(responseEntity.getBody());
        if (!responseBody.get("Code").equals(0)) {
            logger.error("同步至POS失败,{}", responseBody.get("Message"));
            throw new BusiException("同步至POS失败");
        }
    }

    /**
     * The declared UnsupportedEncodingException comes from getBytes with a charset name below.
     */
    private String createAuthCode(String appID, String appSecret, String clientID) throws UnsupportedEncodingException {
        Calendar calendar = Calendar.getInstance();
        long utcTime = calendar.getTimeInMillis();
        // Builds a pipe-separated list of fields: a fixed channel, the app id, the app secret, the
        // client id, the epoch milliseconds from the Calendar, and a timestamp from
        // DateUtil.getTimestamp.
        String text = String.format("CHANNEL=RPCAUTHCODE|@APPID=%s|@APPSECRET=%s|@CLIENTID=%s|@TIME=%s|@NTP=%s",
                appID, appSecret, clientID, String.valueOf(utcTime), DateUtil.getTimestamp("yyyyMMddHHmmssFFF"));
        Base64 base64 = new Base64();
        // The text is encoded as UTF-8 bytes and then as standard Base64.
        String base64Str = base64.encodeToString(text.getBytes("UTF-8"));
        // Swaps the three Base64 symbol characters. Each replacement output is not an input to a
        // later one, so the order does not matter; for example, "ab+c/d==" becomes "ab_c|d--".
        base64Str = base64Str.replace("+", "_").replace("=", "-").replace("/", "|");
        return base64Str;
    }
}
