package com.welvitor.zsmart.nros.sbc.member.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.CoBrandedBankConfigDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.CoBrandedCardConfigDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.CoBrandedCardImportDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.CoBrandedCardInfoDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.CoBrandedBankConfigAddParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.CoBrandedBankConfigUpdateParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.CoBrandedCardConfigAddParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.CoBrandedCardConfigUpdateParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.CoBrandedCardImportAuditParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.CoBrandedCardImportParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.CoBrandedCardInfoParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.CoBrandedBankConfigQuery;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.CoBrandedCardConfigQuery;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.CoBrandedCardImportQuery;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.CoBrandedCardInfoQuery;
import com.welvitor.zsmart.nros.sbc.member.client.model.vo.CoBrandedCardInfoVO;

import java.util.List;

/**
 * Client contract for co-branded bank and benefit card setup, card binding, and batch imports that
 * need an audit. Each "WithCache" method returns the same effective configuration as its plain
 * version but reads it from a cache, so it can lag behind recent addBank, updateBank, addCard or
 * updateCard calls. Import search and card list search are paged through PageInfo. All other
 * searches return plain lists.
 */
public interface CoBrandedCardService {

	/**
	 * 查询生效的银行配置
	 * @return
	 */
	List<CoBrandedBankConfigDTO> searchEffectiveBankConfig();

	/**
	 * 查询生效的权益卡配置
	 * @return
	 */
	List<CoBrandedCardConfigDTO> searchEffectiveCardConfig();

	/**
	 * 查询生效的银行配置
	 * 从缓存中查询
	 * @return
	 */
	List<CoBrandedBankConfigDTO> searchEffectiveBankConfigWithCache();

	/**
	 * 查询生效的权益卡配置
	 * 从缓存中查询
	 * @return
	 */
	List<CoBrandedCardConfigDTO> searchEffectiveCardConfigWithCache();

	/**
	 * 根据会员id查询绑定的权益卡
	 * @param memberId
	 * @return
	 */
	List<CoBrandedCardInfoDTO> searchCardByMemberId(Long memberId);

	/**
	 * 新增银行配置
	 * @param params
	 * @return
	 */
	CoBrandedBankConfigDTO addBank(CoBrandedBankConfigAddParams params);

	/**
	 * 修改银行配置
	 * @param params
	 * @return
	 */
	CoBrandedBankConfigDTO updateBank(CoBrandedBankConfigUpdateParams params);

	/**
	 * 删除银行配置
	 * @param id
	 */
	void deleteBank(Long id);

	/**
	 * 查询银行配置
	 * @param query
	 * @return
	 */
	List<CoBrandedBankConfigDTO> searchBank(CoBrandedBankConfigQuery query);

	/**
	 * 新增权益卡配置
	 * @param params
	 * @return
	 */
	CoBrandedCardConfigDTO addCard(CoBrandedCardConfigAddParams params);

	/**
	 * 修改权益卡配置
	 * @param params
	 * @return
	 */
	CoBrandedCardConfigDTO updateCard(CoBrandedCardConfigUpdateParams params);

	/**
	 * 删除权益卡配置
	 * @param id
	 */
	void deleteCard(Long id);

	/**
	 * 查询权益卡配置
	 * @param query
	 * @return
	 */
	List<CoBrandedCardConfigDTO> searchCard(CoBrandedCardConfigQuery query);


	/**
	 * 根据卡号查询
	 * @param cardNo
	 * @return
	 */
	CoBrandedCardInfoDTO searchCardInfo(String cardNo);

	/**
	 * 手动绑卡
	 * @return
	 */
	CoBrandedCardInfoDTO manualBind(CoBrandedCardInfoParams params);


	/**
	 * 新增导入
	 * @param params
	 * @return
	 */
	CoBrandedCardImportDTO addImport(CoBrandedCardImportParams params);

	/**
	 * 审核导入
	 * @param params
	 * @return
	 */
	CoBrandedCardImportDTO auditImport(CoBrandedCardImportAuditParams params);

	/**
	 * 删除导入
	 * @param id
	 */
	void deleteImport(Long id);

	/**
	 * 查询导入
	 * @param query
	 * @return
	 */
	PageInfo<CoBrandedCardImportDTO> searchImport(CoBrandedCardImportQuery query);

	/**
	 * 导入详情
	 * @param id  导入批次id
	 * @return
	 */
	CoBrandedCardImportDTO importDetail(Long id);

	/**
	 * 根据权益卡卡号查询会员id
	 * @param cardNo
	 * @return
	 */
	Long searchMemberIdByCardNo(String cardNo);

	/**
	 * 权益卡列表
	 * @param query
	 * @return
	 */
	PageInfo<CoBrandedCardInfoVO> searchByParamsPaging(CoBrandedCardInfoQuery query);

	/**
	 * 解绑
	 * @param cardNo
	 */
	void unbind(String cardNo);
}
