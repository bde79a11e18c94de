/*
 * Implements the coupon API as a Spring service that hands almost every call straight to
 * CouponDomain, using RuleDomain for the discount rules linked to coupons. Freight coupons get a
 * generated rule when saved or modified. Coupon details and instance lookups attach that rule to
 * the returned DTO, and deleting a coupon removes its linked rule. Activation and invalidation
 * clear the coupon and rule caches, change the data, then rebuild both caches from the coupon list
 * the refresh returns. Most write methods run in a transaction that rolls back on any Exception,
 * and consuming an instance also holds a distributed lock keyed by its instance code.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.annotation.DistributedLock;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.promotion.client.api.CouponService;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponCodeStatusDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponReservedAndCheckedDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CancelReceiveCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ConditionParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponBatchSendParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponConsumeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponGoodsRangeDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponGoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.DiscountParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.InvalidCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.LockCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ReceiveCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponCodeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponInstanceQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponReceiveListQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ConditionLoopEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ConditionTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.CouponInstanceStatusEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.CouponTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.DiscountTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.YesOrNoEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.CouponDomain;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.PromotionDomain;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.RuleDomain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description: 优惠券接口实现
 */
@Service
public class CouponServiceImpl implements CouponService {

	/**
	 * Receives every coupon read and write made by this service; the rule calls go to ruleDomain.
	 */
	@Autowired
	private CouponDomain couponDomain;

	@Autowired
	private PromotionDomain promotionDomain;

	/**
	 * Creates, updates, reads, deletes and caches the rules that coupons point to by ruleId.
	 */
	@Autowired
	private RuleDomain ruleDomain;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public String save(CouponSaveParam couponSaveParam) {
		// For a freight coupon the rule is added first, so its generated id can be set on the
		// param before addCoupon stores it. Both calls share one transaction under the default
		// propagation, so a failing addCoupon also rolls back the new rule. Other coupon types are
		// saved with whatever ruleId the caller supplied.
		if (CouponTypeEnum.FREIGHT.getState().equals(couponSaveParam.getCouponType())) {
			RuleSaveParam ruleSaveParam = builderRuleSaveParam(couponSaveParam.getDiscountName(),
					couponSaveParam.getReducePrice(), null);
			Long ruleId = ruleDomain.addRule(ruleSaveParam);
			couponSaveParam.setRuleId(ruleId);
		}
		return couponDomain.addCoupon(couponSaveParam);
	}

	@Override
	public CouponDTO findByCouponCode(String couponCode) {
		return couponDomain.findByCouponCode(couponCode);
	}

	@Override
	public void saveGoodsRangeType(CouponSaveParam couponSaveParam) {
		couponDomain.saveGoodsRangeType(couponSaveParam);
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public Long saveCouponGoodsRange(CouponGoodsRangeParam couponGoodsRangeParam) {
		return couponDomain.saveCouponGoodsRange(couponGoodsRangeParam);
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public void incrementSaveGoodsRanges(List<CouponGoodsRangeParam> couponGoodsParams) {
		couponDomain.incrementSaveGoodsRanges(couponGoodsParams);
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public void batchSaveGoodsRanges(List<CouponGoodsRangeParam> params) {
		couponDomain.batchSaveGoodsRanges(params);
	}

	@Override
	public List<CouponGoodsRangeDTO> listCouponGoodsRangeByCouponCode(String couponCode) {
		return couponDomain.listCouponGoodsRangeByCouponCode(couponCode);
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public void modify(CouponSaveParam couponSaveParam) {
		// The freight rule is updated in place, using the ruleId the caller sends back. A
		// non-freight coupon leaves any existing rule untouched.
		if (CouponTypeEnum.FREIGHT.getState().equals(couponSaveParam.getCouponType())) {
			RuleSaveParam ruleSaveParam = builderRuleSaveParam(couponSaveParam.getDiscountName(),
					couponSaveParam.getReducePrice(), couponSaveParam.getRuleId());
			ruleDomain.modifyRule(ruleSaveParam);
		}
		couponDomain.modifyCoupon(couponSaveParam);
	}

	@Override
	public PageInfo<CouponDTO> listAllCoupon(CouponQuery couponQuery) {
		return couponDomain.listAllCoupon(couponQuery);
	}

	@Override
	public CouponDTO details(String couponCode) {
		CouponDTO couponDTO = couponDomain.details(couponCode);
		// Coupons without a ruleId are returned without a RuleDTO, so callers must allow for it
		// being absent.
		if (couponDTO.getRuleId() != null) {
			RuleDTO ruleDTO = ruleDomain.detailRule(couponDTO.getRuleId());
			couponDTO.setRuleDTO(ruleDTO);
		}
		return couponDTO;
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public List<CouponReceiveRecordsDTO> receiveCoupon(ReceiveCouponParam receiveCouponParam) {
		return couponDomain.receiveCoupon(receiveCouponParam);
	}

	@Override
	public PageInfo<CouponReceiveRecordsDTO> pageReceive(CouponReceiveListQuery couponReceiveListQuery) {
		return couponDomain.pageReceive(couponReceiveListQuery);
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public void cancelReceiveCoupon(CancelReceiveCouponParam cancelReceiveCouponParam) {
		couponDomain.cancelReceiveCoupon(cancelReceiveCouponParam);
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public void activateCoupon(String couponCode) {
		// The coupon and its rule are read before the caches are cleared, so this lookup may still
		// be served from cache.
		CouponDTO couponDTO = couponDomain.details(couponCode);
		RuleDTO ruleDTO = ruleDomain.detailRule(couponDTO.getRuleId());
		// 首先清空所有优惠券缓存,使得一级缓存或二级缓存失效
		couponDomain.clearCouponCache();
		// 清除所有规则缓存
		ruleDomain.clearRuleCache("PMS_RULE_CACHE_COUPON_KEY");
		couponDomain.activateCoupon(couponCode, ruleDTO);
		// 重新刷新所有券缓存
		couponDomain.refreshCouponCache();
		// The coupon list returned by the refresh is the source of the rule ids reloaded below,
		// which keeps the rule cache aligned with the coupon cache.
		List<CouponBO> couponBOS = couponDomain.refreshCouponCache();
		List<Long> ruleIds = new ArrayList<>();
		// A null or empty refresh result leaves ruleIds as an empty list, so refreshRuleCache
		// never receives null.
		if (CollectionUtils.isNotEmpty(couponBOS)) {
			ruleIds = couponBOS.stream().map(CouponBO::getRuleId).collect(Collectors.toList());
		}
		ruleDomain.refreshRuleCache("PMS_RULE_CACHE_COUPON_KEY", ruleIds);

	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public void invalidCoupon(InvalidCouponParam invalidCouponParam) {

		// 1.失效所有优惠券缓存,二级缓存直接清除,一级缓存失效
		couponDomain.clearCouponCache();
		// This key must match the one passed to refreshRuleCache below, or the cleared entries
		// would not be rebuilt. The caches are cleared before the update so no stale coupon data
		// is served while it runs.
		ruleDomain.clearRuleCache("PMS_RULE_CACHE_COUPON_KEY");

		// 2.更新优惠券主券及子券信息
		couponDomain.invalidCoupon(invalidCouponParam);

		// 3.刷新缓存
		List<CouponBO> couponBOS = couponDomain.refreshCouponCache();
		List<Long> ruleIds = new ArrayList<>();
		if (CollectionUtils.isNotEmpty(couponBOS)) {
			// Same rebuild as in activateCoupon: collect each refreshed coupon's ruleId and reload
			// the rules under the shared key.
			ruleIds = couponBOS.stream().map(CouponBO::getRuleId).collect(Collectors.toList());
		}
		ruleDomain.refreshRuleCache("PMS_RULE_CACHE_COUPON_KEY", ruleIds);
	}

	@Override
	public CouponCodeStatusDTO getCouponCodeByInstanceCode(String instanceCode) {
		return couponDomain.getCouponCodeByInstanceCode(instanceCode);
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public void lockCouponInstance(LockCouponParam lockCouponParam) {
		// The isLock flag is passed through unchanged, so this one method both locks and unlocks
		// an instance.
		couponDomain.lockCouponInstance(lockCouponParam.getInstanceCode(), lockCouponParam.getIsLock());
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public void batchLockCouponInstance(LockCouponParam lockCouponParam) {
		// A null or empty instance list does nothing. Every lock change runs in one transaction,
		// so an exception on the third code also undoes the first two.
		if (CollectionUtils.isNotEmpty(lockCouponParam.getInstanceCodes())) {
			for (String instanceCode : lockCouponParam.getInstanceCodes()) {
				couponDomain.lockCouponInstance(instanceCode, lockCouponParam.getIsLock());
			}
		}
	}

	@Override
	public int validation(String instanceCode) {

		CouponCodeStatusDTO dto = couponDomain.getCouponCodeByInstanceCode(instanceCode);
		// Returns 1 only when the instance status equals the VALID state; any other status,
		// including an unknown one, gives 0.
		if (CouponInstanceStatusEnum.VALID.getState().equals(dto.getStatus())) {
			return 1;
		}
		return 0;

	}

	/**
	 * The lock key is the SpEL value of consumeParam.instanceCode, so concurrent consumes of one
	 * instance run one at a time while different instances proceed in parallel.
	 */
	@Transactional(rollbackFor = Exception.class)
	@DistributedLock(value = "NROS-SBC-PROMOTION-COUPON-0016", key = "#consumeParam.instanceCode")
	@Override
	public String consumeCouponInstance(CouponConsumeParam consumeParam) {
		return couponDomain.consumeCouponInstance(consumeParam);
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public String cancelConsumeCouponInstance(String instanceCode) {
		// Unlike consumeCouponInstance, this reversal holds no distributed lock; only the
		// transaction covers it.
		return couponDomain.cancelConsumeCouponInstance(instanceCode);
	}

	@Override
	public List<CouponDTO> listCouponByCodeList(CouponCodeQuery couponCodeQuery) {
		return couponDomain.listCouponByCodeList(couponCodeQuery);
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public List<CouponReceiveRecordsDTO> batchSend(CouponBatchSendParam couponBatchSendParam) {
		return couponDomain.batchSend(couponBatchSendParam);
	}

	@Override
	public PageInfo<CouponInstanceDTO> pageCouponInstance(CouponInstanceQuery couponMemberIdQuery) {
		return couponDomain.pageCouponInstance(couponMemberIdQuery);
	}

	@Override
	public CouponInstanceDTO selectCouponInstanceByInstanceCode(String instanceCode) {
		CouponInstanceDTO couponInstanceDTO = couponDomain.selectCouponInstanceByInstanceCode(instanceCode);
		// The rule is looked up from the instance's own ruleId and attached before the instance is
		// returned.
		couponInstanceDTO.setRuleDTO(ruleDomain.detailRule(couponInstanceDTO.getRuleId()));
		return couponInstanceDTO;
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public Integer deleteCouponGoodsRange(CouponGoodsRangeDeleteParam couponGoodsRangeDeleteParam) {
		return couponDomain.deleteCouponGoodsRange(couponGoodsRangeDeleteParam);
	}

	@Override
	public List<CouponReservedAndCheckedDTO> statisticsOfReservedAndChecked(String activeInstanceCode,
			String activeCode, String startDate, String endDate) {
		return couponDomain.statisticsOfReservedAndChecked(activeInstanceCode, activeCode, startDate, endDate);
	}

	@Override
	public List<CouponReceiveRecordsDTO> queryRecordsByMemberAndCouponCodes(Long memberId,
			List<String> couponCodes) {
		return couponDomain.queryRecordsByMemberAndCouponCodes(memberId, couponCodes);
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public void deleteCoupon(CouponDeleteParam couponDeleteParam) {
		// A null coupon code is reported through ExceptionHandler with this error code before the
		// domain delete is attempted.
		if (couponDeleteParam.getCouponCode() == null) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0008");
		}
		// The domain delete returns the removed coupon. Its ruleId decides whether the linked rule
		// is deleted in the same transaction.
		CouponDTO couponDTO = couponDomain.deleteCoupon(couponDeleteParam);
		if (couponDTO.getRuleId() != null) {
			RuleDeleteParam ruleDeleteParam = new RuleDeleteParam();
			ruleDeleteParam.setId(couponDTO.getRuleId());
			ruleDomain.deleteRule(ruleDeleteParam);
		}
	}

	/**
	 * Builds the single rule behind a freight coupon: non-looping, discount type FULL_FREIGHT, no
	 * multiple conditions, and one unconditional condition carrying the discount name and reduce
	 * price. save passes a null ruleId, so addRule gets a param without an id; modify passes the
	 * coupon's existing ruleId so modifyRule can target it.
	 */
	private RuleSaveParam builderRuleSaveParam(String discountName, Long reducePrice, Long ruleId) {
		RuleSaveParam ruleSaveParam = new RuleSaveParam();
		ruleSaveParam.setId(ruleId);
		ruleSaveParam.setConditionLoop(ConditionLoopEnum.UN_LOOP.getState());
		ruleSaveParam.setDiscountType(DiscountTypeEnum.FULL_FREIGHT.getState());
		ruleSaveParam.setMultipleCondition(YesOrNoEnum.NO.getValue());

		ConditionParam conditionParam = new ConditionParam();
		conditionParam.setConditionType(ConditionTypeEnum.NO_CONDITION.getState());
		// The action is fixed at "1" for every generated freight condition.
		conditionParam.setAction("1");
		conditionParam.setDiscountName(discountName);
		DiscountParam discountParam = new DiscountParam();
		discountParam.setReducePrice(reducePrice);
		// freeFreight is set to NO, so the freight discount is expressed only through reducePrice.
		// For example, a reducePrice of 500 becomes the condition's discount amount as given.
		discountParam.setFreeFreight(YesOrNoEnum.NO.getValue());
		conditionParam.setDiscount(discountParam);
		// Arrays.asList yields a fixed-size list holding the one condition, so it cannot be
		// appended to in place.
		ruleSaveParam.setRuleConditions(Arrays.asList(conditionParam));
		return ruleSaveParam;
	}

}
