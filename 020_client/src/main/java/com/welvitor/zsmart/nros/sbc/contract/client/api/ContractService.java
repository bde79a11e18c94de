package com.welvitor.zsmart.nros.sbc.contract.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.BaseInfoDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.BunkDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.ContractDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.ContractPurchaseDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.ContractSearchDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.PaymentLockDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.BunkParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.ContractParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractSearchByItemQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractSearchBySettleParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractSearchBySupplierQuery;

import java.util.List;

/**
 * @Description:合同基本信息
 */
public interface ContractService {

    /**
     * 合同查询
     *
     * @param query
     * @return
     */
    PageInfo<ContractSearchDTO> searchContract(ContractQuery query);

    /**
     * @Description:合同列表查询(供java商城使用)
     */
    PageInfo<ContractSearchDTO> searchByJavaShop(ContractQuery query);

    /**
     * @description: 合同详情
     */
    ContractDTO getContractDetails(Long id);

    /**
     * @description: 合同更新
     */
    Integer update(ContractParam contractDTO);

    /**
     * @Description: 合同保存	mooc查询代买合同使用
     */
    Long save(ContractParam contractDTO);

    /**
     * @Description: 获取渠道编码、供货编码等
     */
    ContractDTO getContractByContractCode(ContractQuery query);

    /**
     * @Description: mooc确定合同采购单
     */
    List<ContractPurchaseDTO> searchBydepartmentId(List<Long> departmentIds);

    /**
     * @Description: 供应商变更对合同的更新
     */
    Long updateContractForVariationEffect(ContractParam param);

    /**
     * @Description: 合同结算
     */
    List<BaseInfoDTO> searchBySettle(ContractSearchBySettleParam param);

    /**
     * @Description: 根据条件查看生效合同信息
     */
    List<BaseInfoDTO> searchContractEffectiveByItem(ContractSearchByItemQuery param);

    /**
     * @Description: 根据条件查看变更合同信息
     */
    List<BaseInfoDTO> searchContractByItemVariation(ContractSearchByItemQuery param);

    /**
     * @Description: 根据供应商查询该供应商所签合同
     */
    PageInfo<ContractDTO> queryBySupplier(ContractSearchBySupplierQuery param);

    /**
     * @param supplierCode 供应商编码
     * @param orgId
     * @Description: 供货关联柜台
     */
    List<BunkDTO> listBunkBySupplierCodeAndOrgId(String supplierCode, Long orgId, String bunkCode);

    /**
     * @Description: 通过供应商查合同详情
     */
    List<Long> searchIdBySupplierCode(String supplierCode);

    /**
     * 校验分录详情
     * @param bunkParam
     * @return
     */
    List<BaseInfoDTO> searchContractCodeByBunkCode(BunkParam bunkParam);

    /**
     * 最大超额率
     * @param query
     * @return
     */
    List<ContractDTO> getExcessRateByContractIdList(ContractQuery query);

    /**
     * 根据合同code查询对应生效状态合同Code
     * @param contractCodes
     * @return
     */
    List<BaseInfoDTO> getEffectiveIdListByContractCode(List<String> contractCodes);

    /**
     * 模糊查询生效中合同
     * @param query
     * @return
     */
    List<ContractDTO> getContractDetailByCondition(ContractSearchByItemQuery query);

    /** 校验费用信息的基础资料
     * @param claimNo
     * @param orgId
     * @return
     */
    Boolean checkExpenseCodeForBasedata(String claimNo, Long orgId);

    /** 获取结算锁定原因
     */
    List<PaymentLockDTO> getPaymentLockList();

    /** 提供给mq变更合同
     * @param id
     * @return
     */
    ContractDTO variationMQ(Long id);

}
