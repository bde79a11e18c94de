package com.welvitor.zsmart.nros.sbc.contract.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.BaseInfoDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.BaseInfoParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.SettlementModifyParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.BaseInfoQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ItemInventoryQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.SupplierQuery;

import java.util.List;

/**
 * 合同基本信息service接口
 */
public interface BaseInfoService {

    /** 查询合同信息
     * @param query
     * @return
     */
    PageInfo<BaseInfoDTO> getBaseinfoByCondition(ItemInventoryQuery query);

    /** 合同预警提醒
     * @return
     */
    List<BaseInfoDTO> getBaseInfoAlertList();

    /** 查询生效中合同---收订、分录、费用、折扣
     * @param query
     * @return
     */
    PageInfo<BaseInfoDTO> getEffectAndSignedBaseInfoListByCondition(BaseInfoQuery query);

    /** 根据手工结算变更合同状态
     * @param param
     * @return
     */
    Integer updateBaseinfoForSettlement(SettlementModifyParam param);

    /** 更新
     * @param param
     * @return
     */
    Integer updateState(BaseInfoParam param);

    /** 根据lastcontractid修改effectdate
     * @param param
     * @return
     */
    Integer updateBaseInfoForSupplierVariationEffect(BaseInfoParam param);

    /** 供应商变更查询合同
     * @param supplierQuery
     * @return
     */
    List<BaseInfoDTO> getBaseInfoListForSupplier(SupplierQuery supplierQuery);

    /** 修改状态
     * @param param
     * @return
     */
    Integer updateBaseInfoByCondition(BaseInfoParam param);

    /** 合同详情信息
     * @param id
     * @return
     */
    BaseInfoDTO selectById(Long id);

    /** 根据合同Code查询合同ID列表
     * @param baseInfoQuery
     * @return
     */
    List<BaseInfoDTO> getBaseInfoDTOList(BaseInfoQuery baseInfoQuery);

    /** 根据变更的contractId更新合同的最后结算时间
     * @param param
     * @return
     */
    Integer updateLastSettleDate(BaseInfoParam param);

    /** 校验是否为最新合同
     * @param id
     * @return
     */
    Boolean checkLatestContract(Long id);

    /** 供应商变更更新baseinfo
     * @param param
     * @return
     */
    Integer updateSupplierName(BaseInfoParam param);

    /** 根据合同id批量查询合同基本信息
     * @param param
     * @return
     */
    List<BaseInfoDTO> getBaseInfoByContractIdList(ContractQuery param);

    /** 校验生效合同是否最新
     * @param id
     * @return
     */
    Boolean checkEffectLatestContract(Long id);

    /** 获取各编码各版本最大版本号及合同状态
     * @param param
     * @return
     */
    List<BaseInfoDTO> getBaseInfoEachVersionMaxSerial(ContractQuery param);
}
