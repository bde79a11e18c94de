/*
 * Declares the HTTP contract for contract base-info records under the "baseInfo" prefix. It binds
 * no behaviour itself: the implementing class supplies it, and this interface fixes only paths,
 * HTTP verbs and parameter binding. Queries take different query objects (ItemInventoryQuery,
 * BaseInfoQuery, SupplierQuery, ContractQuery) in a JSON body and return lists of BaseInfoDTO
 * inside ResponseMsg. Updates post a BaseInfoParam or SettlementModifyParam body. Single-record
 * lookups and version checks use GET with a required "id" query parameter. Several update and
 * check methods return a raw ResponseMsg, so the contract leaves their payload type open.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.BaseInfoDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.BaseInfoParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.SettlementModifyParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.BaseInfoQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ItemInventoryQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.SupplierQuery;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 合同基础信息
 */
@Api(description = "合同基础信息",tags = "合同基础信息")
@RequestMapping("baseInfo")
public interface BaseInfoRest {
    /**
     * @param query 商品库存入参对象
     * @return 合同基础信息列表
     */
    @PostMapping("getBaseInfoByCondition")
    public ResponseMsg<List<BaseInfoDTO>> getByCondition(@RequestBody ItemInventoryQuery query);

    /**
     * 结算结果修改基础信息
     */
    @PostMapping("updateBaseinfoForSettlement")
    public ResponseMsg updateBaseinfoForSettlement(@RequestBody SettlementModifyParam param);
    /**
     * 查询有效版本和签约中版本的合同
     * @param baseInfoQuery 合同基础信息查询条件
     * @return 合同基础信息列表
     */
    @PostMapping("getEffectAndSignedBaseInfoListByCondition")
    public ResponseMsg<List<BaseInfoDTO>> getEffectAndSignedBaseInfoListByCondition(@RequestBody BaseInfoQuery baseInfoQuery);

    /**
     * 更新合同信息状态
     */
    @PostMapping("updateState")
    public ResponseMsg updateState(@RequestBody BaseInfoParam baseInfoParam);

    /**
     * Takes the same BaseInfoParam body as the other updates, but declares an Integer payload
     * instead of a raw ResponseMsg. The implementation decides what that number means.
     */
    @PostMapping("/updateBaseInfoForSupplierVariationEffect")
    public ResponseMsg<Integer> updateBaseInfoForSupplierVariationEffect(@RequestBody BaseInfoParam baseInfoParam);

    /**
     * Binds a SupplierQuery JSON body and returns matching base-info records as a list.
     */
    @PostMapping("/getBaseInfoListForSupplier")
    public ResponseMsg<List<BaseInfoDTO>> getBaseInfoListForSupplier(@RequestBody SupplierQuery query);

    /**
     * 修改合同基础信息
     */
    @PostMapping("/update")
    public ResponseMsg updateBaseInfoByCondition(@RequestBody BaseInfoParam baseInfoParam);
    
    /**
     * The "id" query parameter is required by default, so Spring rejects a GET without it before
     * the implementation runs.
     */
    @GetMapping("/selectById")
    public ResponseMsg<BaseInfoDTO> selectById(@RequestParam("id") Long id);

    /***
     * 更新最近一次采购结算日期
     */
    @PostMapping("/updateLastSettleDate")
    public ResponseMsg updateLastSettleDate(@RequestBody BaseInfoParam baseInfoParam);
    /**
     * 校验当前版本是否为生效的最新版本
     * @param baseInfoId
     * @return true：是；false：否
     */
    @GetMapping("/checkEffectLatestContract")
    public ResponseMsg checkEffectLatestContract(@RequestParam("id") Long baseInfoId);
    /**
     * 判断当前编码是否为最新版本(包含未生效的合同)
     */
    @GetMapping("/checkLatestContract")
    public ResponseMsg checkLatestContract(@RequestParam("id") Long baseInfoId);


    /**
     * The path has no leading slash, but Spring joins it to the class prefix the same way as
     * "/update". It reuses BaseInfoParam, so which fields it reads is up to the implementation.
     */
    @PostMapping("updateSupplierName")
    public ResponseMsg updateSupplierName(@RequestBody BaseInfoParam baseInfoParam);

    /**
     * 根据合同正本id列表查询合同基本信息
     */
    @PostMapping("/getBaseInfoByContractIdList")
    public ResponseMsg<List<BaseInfoDTO>> getBaseInfoByContractIdList(@RequestBody ContractQuery contractQuery);

    /**
     * 每个版本最大的序列号获取基础信息
     */
    @PostMapping("/getBaseInfoEachVersionMaxSerial")
    public ResponseMsg<List<BaseInfoDTO>> getBaseInfoEachVersionMaxSerial(@RequestBody ContractQuery version);

}
