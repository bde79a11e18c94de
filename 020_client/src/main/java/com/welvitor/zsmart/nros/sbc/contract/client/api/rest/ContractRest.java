/*
 * Declares the main contract HTTP contract under "contractManage". It covers saving contracts and
 * updating them after a variation takes effect, plus many lookups that return ContractDTO,
 * ContractSearchDTO, BaseInfoDTO or BunkDTO. Most lookups take a query object as a JSON body and
 * differ only in the query type and result DTO, so several share ContractSearchByItemQuery or
 * ContractQuery. A few endpoints take no input and run a server-side batch or scan, with their
 * result in the response. The behaviour lives in the implementing class; this interface fixes only
 * routes, verbs and binding.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.BaseInfoDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.BunkDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.ContractDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.ContractSearchDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.PaymentLockDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.BunkParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.ContractParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.BaseInfoQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.CommonQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractSearchByItemQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractSearchBySettleParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractSearchBySupplierQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 合同正本Rest层
 */
@Api(value = "合同正本",tags = "合同正本")
@RequestMapping("contractManage")
public interface ContractRest {

    /**
     * 合同编辑-合同保存接口
     * @param contractParam 合同正本入参数据实体
     * @return 返回合同保存的ID
     */
    @PostMapping(value = "/save")
    public ResponseMsg<Long> save(@RequestBody @NotEmpty ContractParam contractParam);

    /**
     * 合同查询-商品列表查询合同
     * @param contractQuery 合同查询入参
     * @return 返回合同信息
     */
    @PostMapping(value = "/search")
    public ResponseMsg<List<ContractSearchDTO>> search(@RequestBody @NotEmpty ContractQuery contractQuery);

    /**
     * 根据条件查询合同
     * @return 合同信息
     */
    @PostMapping(value = "/searchByJavaShop")
    public ResponseMsg<List<ContractSearchDTO>> searchByJavaShop(@RequestBody @NotEmpty ContractQuery contractQuery);
    /**
     * 根据条件查询合同
     * @return 合同信息
     */
    @PostMapping(value = "baseInfo")
    public ResponseMsg<ContractDTO> searchByContractCode(@RequestBody ContractQuery contractQuery);

    /**
     * 根据条件查询合同
     * @return 合同信息
     */
    @GetMapping(value = "/")
    public ResponseMsg<ContractDTO> searchByCondition(@RequestParam("id") Long id);

    /**
     * 按照采购部门查询合同
     */
    @PostMapping(value = "/searchBydepartmentId")
    public ResponseMsg searchBydepartmentId(@RequestBody CommonQuery commonQuery);

    /**
     * 更新经变更生效的合同
     */
    @PostMapping(value = "/updateContractForVariationEffect")
    public ResponseMsg<Long> updateContractForVariationEffect(@RequestBody ContractParam contractParam);

    /**
     * 结算生成用,查询合同基本信息
     */
    @PostMapping(value = "/searchBySettle")
    ResponseMsg<List<BaseInfoDTO>> searchBySettle(@RequestBody ContractSearchBySettleParam settleParam);

    /**
     * 按商品查询合同
     */
    @PostMapping(value = "/searchByItem")
    public ResponseMsg<List<BaseInfoDTO>> searchByItem(@RequestBody ContractSearchByItemQuery contractSearchByItemQuery);




    /**
     * 按商品查询合同
     */
    @PostMapping(value = "/searchContractByItemVariation")
    public ResponseMsg<List<BaseInfoDTO>> searchContractByItemVariation(@RequestBody ContractSearchByItemQuery contractSearchByItemQuery);
    
    /**
     * 按供应商查询合同
     */
    @PostMapping(value = "/queryBySupplier")
    public ResponseMsg<List<ContractDTO>> queryBySupplier(@RequestBody ContractSearchBySupplierQuery contractQo);

    /**
     * Takes no parameters and returns a raw ResponseMsg. The operation label says it generates
     * settlement calendars for migrated-in data.
     */
    @PostMapping(value = "/generate")
    @ApiOperation(value = "迁入数据结算日历生成")
    public ResponseMsg generate();

    /**
     * Reuses BaseInfoQuery as the body. Per the label, it returns the bunks found for a supplier,
     * which the method name ties to supplier code and org id.
     */
    @PostMapping(value = "/listBunkBySupplierCodeAndOrgId")
    @ApiOperation(value = "供应商查询铺位")
    public ResponseMsg<List<BunkDTO>> listBunkBySupplierCodeAndOrgId(@RequestBody BaseInfoQuery baseInfoQuery);

    /**
     * The Java method name differs from its path, which is searchDepartmentIdBySupplierCode. It
     * returns the purchasing-department ids of effective contracts, as Longs, for a required
     * supplierCode.
     */
    @GetMapping(value = "/searchDepartmentIdBySupplierCode")
    @ApiOperation(value = "供应商code查询已生效合同采购部门")
    public ResponseMsg<List<Long>> searchIdBySupplierCode(@RequestParam("supplierCode") String supplierCode);
    
    /**
     * The Java method name differs from its path. It posts a BunkParam and returns full
     * BaseInfoDTO records, not just codes.
     */
    @PostMapping(value = "/searchBaseInfoByBunkCode")
    @ApiOperation(value = "通过铺位code查询合同基本信息")
    public ResponseMsg<List<BaseInfoDTO>> searchContractCodeByBunkCode(@RequestBody BunkParam bunkParam);

    /**
     * Per the label, it returns the tiered rates for the contract ids carried in the ContractQuery
     * body.
     */
    @PostMapping("getExcessRateByContractIdList")
    @ApiOperation(value = "合同id列表查询阶梯扣率")
    public ResponseMsg<List<ContractDTO>> getExcessRateByContractIdList(@RequestBody ContractQuery contractQuery);

    /**
     * Despite "IdList" in its name, it returns BaseInfoDTO records of the effective versions for
     * the contract codes in the query.
     */
    @ApiOperation(value = "合同编码列表查询有效版本基础信息列表")
    @PostMapping(value = "getEffectiveIdListByContractCode")
    public ResponseMsg<List<BaseInfoDTO>> getEffectiveIdListByContractCode(@RequestBody ContractSearchByItemQuery contractSearchByItemQuery);

    /**
     * Shares ContractSearchByItemQuery with the item searches, but returns full ContractDTO
     * objects instead of base info.
     */
    @PostMapping(value = "getContractDetailByCondition")
    public ResponseMsg<List<ContractDTO>> getContractDetailByCondition(@RequestBody ContractSearchByItemQuery contractSearchByItemQuery);

    /**
     * Takes the same query type as searchByItem and returns BaseInfoDTO records. Its filtering is
     * left to the implementation.
     */
    @PostMapping(value = "/searchContractByFresh")
    public ResponseMsg<List<BaseInfoDTO>> searchContractByFresh(@RequestBody ContractSearchByItemQuery contractSearchByItemQuery);

    /**
     * Unlike the GET of the same name in BasedataCheckRest, both parameters here are optional
     * query parameters and storeId binds as a String. An absent value therefore arrives as null,
     * and the result is a Boolean.
     */
    @PostMapping(value = "/checkExpenseCodeForBasedata")
    public ResponseMsg<Boolean> checkExpenseCodeForBasedata(@RequestParam(name = "expenseCode", required = false) String expenseCode,
                                                   @RequestParam(name = "storeId", required = false) String storeId);

    /**
     * A parameterless GET whose path (paymentBatch) differs from the method name. It returns a
     * list of PaymentLockDTO.
     */
    @GetMapping(value = "/paymentBatch")
    public ResponseMsg<List<PaymentLockDTO>> getPaymentLockList();

    /**
     * A PUT with no body or parameters that returns the BaseInfoDTO records it produces.
     */
    @PutMapping(value = "/scanLose")
    public ResponseMsg<List<BaseInfoDTO>> scanLose();

    /**
     * Takes the contract id as a required request parameter rather than a body, even though it is
     * a POST, and returns a ContractDTO.
     */
    @PostMapping(value = "/variationMQ")
    public ResponseMsg<ContractDTO> variationMQ(@RequestParam(name = "id")Long id );


}
