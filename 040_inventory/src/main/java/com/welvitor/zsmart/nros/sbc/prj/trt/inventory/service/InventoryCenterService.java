package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service;

import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.result.EISResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.PosRequireGoodParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.ReturnGoodParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.StoreReceivingParam;

/**
 * @description 库存模块对外提供API
 */
public interface InventoryCenterService {

    /**
     * POS请货保存
     *
     * @param posRequireGoodParam
     * @return
     */
    EISResult savePosRequireGood(PosRequireGoodParam posRequireGoodParam);


    /**
     * POS退货保存
     *
     * @param posRequireGoodParam
     * @return
     */
    EISResult savePosReturnGoods(PosRequireGoodParam posRequireGoodParam);

    /**
     * POS退货审核通过
     *
     * @param returnGoodParam
     * @return
     */
    EISResult posRequireReturnGoodsConfirm(ReturnGoodParam returnGoodParam);



    /**
     * 门店收货单保存之后落到收货记录表，定时器消费收货记录表里的收货记录
     *
     * @param storeReceivingParam
     */
    EISResult saveStoreReceivingRecord(StoreReceivingParam storeReceivingParam);

    /**
     * 定时消费门店回单
     *
     */
    void updateAndSyncToPos();
}
