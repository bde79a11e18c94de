/*
 * Manages the coupon lifecycle, from definition through member instances. A coupon is created in
 * DESIGNING state; while it stays there, its goods ranges, range type and rule link can be edited.
 * activateCoupon moves it to ACTIVATED after checking its ranges and the first rule condition, and
 * invalidCoupon marks it INVALID. Members then receive instances through receiveCoupon or
 * batchSend, and checkAndReduceReceivedCount guards every receive with time, quantity, per-member
 * and optimistic-version checks. An instance must be locked before consumeCouponInstance accepts
 * it, and getCouponInstanceStatus derives instance state from its use, lock and time fields. The
 * coupon list is cached under one key, and receive and consume events are sent as event-trace
 * messages to the configured topic.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon;

import com.google.common.collect.Lists;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.annotation.DistributedLock;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ConditionDTO;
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
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GiftParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.InvalidCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.MemberIdNameParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PurchaseParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ReceiveCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponCodeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponGoodsRangeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponInstanceQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponReceiveListQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.CouponDeleteConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.CouponGoodsRangeConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.CouponReceiveRecordsConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.CouponSaveConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.CouponInstanceStatusEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.CouponReceiveTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.CouponStatusEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.CouponTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.DiscountTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.GoodsRangeTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.OperActionEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.OperTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ValidTimeTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.YesOrNoEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponGoodsRangeBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponReceiveRecordsBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.repository.CouponRepository;
import com.welvitor.zsmart.nros.sbc.promotion.server.repository.OperLogRepository;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import net.sf.json.JSONArray;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Spring bean whose only fields are injected collaborators and a configured topic, so one instance
 * serves all callers.
 */
@Component
public class CouponDomain {
	private static final Logger logger = LoggerFactory.getLogger(CouponDomain.class);
	/**
	 * Persistence for coupons, goods ranges, rule links and receive records; every read and write
	 * of coupon data in this class goes through it.
	 */
	@Autowired
	private CouponRepository couponRepository;
	/**
	 * Sends the event-trace messages built in sendEventTraceMessage; a failed send is logged there
	 * and does not fail the caller.
	 */
	@Autowired
	private DefaultZMQProducer defaultZMQProducer;
	/**
	 * Shared cache holding the full coupon list under PMS_COUPON_CACHE_KEY: getCouponList reads
	 * it, refreshCouponCache fills it and clearCouponCache removes it.
	 */
	@Autowired
	private CacheUtils cacheUtils;
	/**
	 * Receives operation-log messages for instance actions (receive, cancel receive, lock, unlock,
	 * check, cancel check), usually with a JSON snapshot of the record before the change.
	 */
	@Autowired
	private OperLogRepository operLogRepository;
	/**
	 * Topic for event-trace messages, read from the zmq.produce.event.topic property.
	 */
	@Value("${zmq.produce.event.topic}")
	private String topic;

	/**
	 * 新增优惠券
	 *
	 * @param couponSaveParam 新增优惠券信息
	 * @return
	 */
	public String addCoupon(CouponSaveParam couponSaveParam) {
		// 校验
		if (StringUtils.isBlank(couponSaveParam.getCouponName())) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0001");
		}
		String couponType = couponSaveParam.getCouponType();
		if (StringUtils.isBlank(couponType)) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0002");
		}
		// Quantity must be positive only when the limit flag is YES; an unlimited coupon may carry
		// a null or zero quantity, because the quantity check in checkAndReduceReceivedCount is
		// skipped for it.
		if (
				(null == couponSaveParam.getQuantity() || couponSaveParam.getQuantity() <= 0)
						&& YesOrNoEnum.YES.getValue().equals(couponSaveParam.getIsLimitQuantity())
		) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0003");
		}
		// The per-member limit is always required; checkAndReduceReceivedCount refuses a member
		// whose record count has reached it, so a limit of 1 allows exactly one receive per
		// member.
		if (null == couponSaveParam.getGetLimit() || couponSaveParam.getGetLimit() <= 0) {
			ExceptionHandler.publish("NROS-SBCPROMOTION-COUPON-0004");
		}
		// 构造bo
		CouponBO couponBO = CouponSaveConvertor.INSTANCE.paramToBO(couponSaveParam);
		// 这里生成优惠券码
		if (CouponTypeEnum.DISCOUNT.getState().equals(couponType)) {
			// The coupon code prefix follows the type (DD discount, DR reduce, DG gift, DP
			// purchase, DF freight) and is followed by a Snowflake id; a type matching none of
			// these gets no generated code here.
			couponBO.setCouponCode(SnowflakeIdWorker.getIdWithPrefix("DD"));
		} else if (CouponTypeEnum.REDUCE.getState().equals(couponType)) {
			couponBO.setCouponCode(SnowflakeIdWorker.getIdWithPrefix("DR"));
		} else if (CouponTypeEnum.GIFT.getState().equals(couponType)) {
			couponBO.setCouponCode(SnowflakeIdWorker.getIdWithPrefix("DG"));
		} else if (CouponTypeEnum.PURCHASE.getState().equals(couponType)) {
			couponBO.setCouponCode(SnowflakeIdWorker.getIdWithPrefix("DP"));
		} else if (CouponTypeEnum.FREIGHT.getState().equals(couponType)) {
			couponBO.setCouponCode(SnowflakeIdWorker.getIdWithPrefix("DF"));
		}
		// New coupons always start in DESIGNING, the only state that checkBeforeModify accepts for
		// later edits and that activateCoupon accepts for activation.
		couponBO.setCouponStatus(CouponStatusEnum.DESIGNING.getState());
		return couponRepository.addCoupon(couponBO);
	}

	/**
	 * Sets the goods-range limit type of a DESIGNING coupon. Freight coupons are refused with the
	 * coupon-type error. For other types, the limit type can be set only while the coupon has no
	 * goods ranges, so existing ranges must be deleted before the type is switched.
	 */
	public void saveGoodsRangeType(CouponSaveParam couponSaveParam) {
		CouponDTO couponDTO = this.checkBeforeModify(couponSaveParam.getCouponCode());
		// 校验
		NrosPreconditions.getInstance().hasText(couponSaveParam.getGoodsRangeLimitType(), "NROS-SBC-PROMOTION-COUPON-0035");
		if (!CouponTypeEnum.FREIGHT.getState().equals(couponDTO.getCouponType())) {
			List<CouponGoodsRangeDTO> couponGoodsRangeDTOList = couponRepository.listCouponGoodsRangeByCouponCode(couponSaveParam.getCouponCode());
			if (CollectionUtils.isNotEmpty(couponGoodsRangeDTOList)) {
				ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0035");
			}
		} else {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0002");
		}
		CouponBO couponBO = new CouponBO();
		couponBO.setId(couponDTO.getId());
		couponBO.setCouponCode(couponSaveParam.getCouponCode());
		couponBO.setGoodsRangeLimitType(couponSaveParam.getGoodsRangeLimitType());
		couponRepository.modifyCoupon(couponBO);
	}

	/**
	 * 为优惠券新增适用商品范围
	 *
	 * @param couponGoodsRangeParam
	 * @return
	 */
	public Long saveCouponGoodsRange(CouponGoodsRangeParam couponGoodsRangeParam) {
		// 校验
		this.checkBeforeModify(couponGoodsRangeParam.getCouponCode());
		// Duplicate guard: an enabled range with the same coupon code and range code already
		// present rejects the call, so this path never adds the same range twice.
		CouponGoodsRangeQuery couponGoodsRangeQuery = new CouponGoodsRangeQuery();
		couponGoodsRangeQuery.setCouponCode(couponGoodsRangeParam.getCouponCode());
		couponGoodsRangeQuery.setRangeCode(couponGoodsRangeParam.getRangeCode());
		couponGoodsRangeQuery.setStatus(StatusEnum.ENABLE.getState());
		List<CouponGoodsRangeDTO> couponGoodsRangeDTOList = couponRepository.listCouponGoodsRange(couponGoodsRangeQuery);
		if (CollectionUtils.isNotEmpty(couponGoodsRangeDTOList)) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-0022");
		}

		CouponGoodsRangeBean couponGoodsRangeBean = CouponGoodsRangeConvertor.INSTANCE.paramToBO(couponGoodsRangeParam);
		couponRepository.saveCouponGoodsRange(couponGoodsRangeBean);
		// Always returns 1; the value is not taken from the repository.
		return 1L;
	}

	/***
	 * 增量式保存优惠券适用商品范围：删除不在入参中的已有范围，新增入参中尚不存在的范围
	 *
	 * @param goodsRangeParams
	 */
	public void incrementSaveGoodsRanges(List<CouponGoodsRangeParam> goodsRangeParams) {
		// A null or empty list does nothing at all; in particular, it does not clear the coupon's
		// existing ranges.
		if (CollectionUtils.isNotEmpty(goodsRangeParams)) {
			// 1.入参校验
			List<String> AddRangeCodes;
			List<CouponGoodsRangeParam> incrementRanges;
			List<String> deleteRanges = new ArrayList<>();
			// The coupon code comes from the first element only; the coupon codes of the other
			// elements are not read, and the DESIGNING check runs once for that code.
			String couponCode = goodsRangeParams.get(0).getCouponCode();
			this.checkBeforeModify(couponCode);
			// 2.查询已存在的优惠券商品范围
			CouponGoodsRangeQuery couponGoodsRangeQuery = new CouponGoodsRangeQuery();
			couponGoodsRangeQuery.setCouponCode(couponCode);
			couponGoodsRangeQuery.setStatus(StatusEnum.ENABLE.getState());
			List<CouponGoodsRangeDTO> existRanges = couponRepository.listCouponGoodsRange(couponGoodsRangeQuery);
			// 3.找出增量商品列表
			if (CollectionUtils.isNotEmpty(existRanges)) {
				// Range codes are compared as plain lists. With existing [A,B,C] and requested
				// [B,C,D], the delete list becomes [A] and the add list becomes [D], so B and C
				// are left untouched.
				List<String> newRangeCodes = goodsRangeParams.stream().map(CouponGoodsRangeParam::getRangeCode).collect(Collectors.toList());
				List<String> existRangeCodes = existRanges.stream().map(CouponGoodsRangeDTO::getRangeCode).collect(Collectors.toList());
				// 删除的商品范围列表
				deleteRanges = ListUtils.removeAll(existRangeCodes, newRangeCodes);
				// 新增的商品范围列表
				AddRangeCodes = ListUtils.removeAll(newRangeCodes, existRangeCodes);

				// Requested params are filtered back by range code so the inserted beans keep
				// every field of the request; a range code repeated in the request produces one
				// insert per occurrence.
				incrementRanges = goodsRangeParams.stream().filter(o -> AddRangeCodes.contains(o.getRangeCode())).collect(Collectors.toList());
			} else {
				// With no enabled ranges stored, every requested range is inserted and nothing is
				// deleted.
				incrementRanges = Lists.newArrayList(goodsRangeParams);
			}

			// 4.删除多余的优惠券商品适用范围
			if (CollectionUtils.isNotEmpty(deleteRanges)) {
				// Deletion runs before insertion, and only the codes computed above are removed
				// for this coupon.
				couponRepository.deletedByCouponCodeAndRangeCodes(couponCode, deleteRanges);
			}

			// 5.批量添加优惠券适用商品范围
			if (CollectionUtils.isNotEmpty(incrementRanges)) {
				couponRepository.batchInsertGoodsRanges(CouponGoodsRangeConvertor.INSTANCE.paramListToBeanList(incrementRanges));
			}
		}

	}

	/***
	 * 批量保存优惠券适用商品范围
	 * 不删除已有的商品范围，只新增与已存在列表无交集的商品范围
	 *
	 * @param goodsRangeParams
	 */
	public void batchSaveGoodsRanges(List<CouponGoodsRangeParam> goodsRangeParams) {
		// A null or empty list does nothing. Unlike incrementSaveGoodsRanges, this path never
		// deletes stored ranges.
		if (CollectionUtils.isNotEmpty(goodsRangeParams)) {
			// 1.入参校验
			List<String> AddRangeCodes;
			List<CouponGoodsRangeParam> addRanges;
			String couponCode = goodsRangeParams.get(0).getCouponCode();
			this.checkBeforeModify(couponCode);
			// 2.查询已存在的优惠券商品范围
			CouponGoodsRangeQuery couponGoodsRangeQuery = new CouponGoodsRangeQuery();
			couponGoodsRangeQuery.setCouponCode(couponCode);
			couponGoodsRangeQuery.setStatus(StatusEnum.ENABLE.getState());
			List<CouponGoodsRangeDTO> existRanges = couponRepository.listCouponGoodsRange(couponGoodsRangeQuery);
			// 3.找出增量商品列表
			if (CollectionUtils.isNotEmpty(existRanges)) {
				List<String> newRangeCodes = goodsRangeParams.stream().map(CouponGoodsRangeParam::getRangeCode).collect(Collectors.toList());
				List<String> existRangeCodes = existRanges.stream().map(CouponGoodsRangeDTO::getRangeCode).collect(Collectors.toList());
				// 新增的商品范围列表
				AddRangeCodes = ListUtils.removeAll(newRangeCodes, existRangeCodes);

				addRanges = goodsRangeParams.stream().filter(o -> AddRangeCodes.contains(o.getRangeCode())).collect(Collectors.toList());
			} else {
				addRanges = Lists.newArrayList(goodsRangeParams);
			}

			// 4.批量添加优惠券适用商品范围
			if (CollectionUtils.isNotEmpty(addRanges)) {
				couponRepository.batchInsertGoodsRanges(CouponGoodsRangeConvertor.INSTANCE.paramListToBeanList(addRanges));
			}
		}

	}

	/**
	 * 查询优惠券已绑定的优惠券商品范围信息
	 *
	 * @param couponCode
	 * @return
	 */
	public List<CouponGoodsRangeDTO> listCouponGoodsRangeByCouponCode(String couponCode) {
		return couponRepository.listCouponGoodsRangeByCouponCode(couponCode);
	}

	/**
	 * @param ruleId
	 * @param ruleName
	 * @param couponCode
	 * @param couponAmt
	 */
	public void saveCouponRuleRelationship(Long ruleId, String ruleName, String couponCode, Long couponAmt) {
		// 校验
		this.checkBeforeModify(couponCode);
		// The coupon must exist and be DESIGNING (checked just above), and a rule id is required;
		// the rule name and amount are stored as passed.
		NrosPreconditions.getInstance().notNull(ruleId, "NROS-SBC-PROMOTION-RULE-0001");
		couponRepository.saveCouponRuleRelationship(couponCode, ruleId, ruleName, couponAmt);
	}

	/**
	 * 修改优惠券
	 *
	 * @param couponSaveParam 修改优惠券信息
	 */
	public void modifyCoupon(CouponSaveParam couponSaveParam) {

		// Only a DESIGNING coupon can be edited, and the stored record supplies the id used for
		// the update.
		CouponDTO couponDTO = this.checkBeforeModify(couponSaveParam.getCouponCode());
		// 校验
		if (StringUtils.isBlank(couponSaveParam.getCouponName())) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0001");
		}
		// The type cannot change on edit. The coupon code prefix chosen in addCoupon depends on
		// the type, so a different type needs a new coupon.
		if (!StringUtils.equals(couponSaveParam.getCouponType(), couponDTO.getCouponType())) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0034");
		}
		CouponBO couponBO = CouponSaveConvertor.INSTANCE.paramToBO(couponSaveParam);
		// The id comes from the coupon found by code, so the update targets that coupon's row
		// whatever the param carries.
		couponBO.setId(couponDTO.getId());
		couponRepository.modifyCoupon(couponBO);
	}

	/**
	 * 根据优惠券编码查询优惠券信息
	 *
	 * @param couponCode 优惠券编码
	 * @return 优惠券信息
	 */
	public CouponDTO findByCouponCode(String couponCode) {
		return couponRepository.selectCouponByCode(couponCode);
	}

	/**
	 * 分页查询优惠券列表
	 *
	 * @param couponQuery 查询条件
	 * @return 系统优惠券信息分页列表
	 */
	public PageInfo<CouponDTO> listAllCoupon(CouponQuery couponQuery) {
		return couponRepository.pageCoupon(couponQuery);
	}

	/**
	 * 优惠券详情
	 *
	 * @param couponCode 优惠券编码
	 * @return
	 */
	public CouponDTO details(String couponCode) {
		CouponDTO couponDTO = couponRepository.selectCouponByCode(couponCode);
		if (null == couponDTO) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0009");
		}
		// A null received count is read as 0, so the derived numbers below stay defined for a
		// coupon nobody has received.
		Long receivedNumber = null == couponDTO.getReceivedCount() ? 0L : couponDTO.getReceivedCount().longValue();
		// 如果限制优惠券数量，计算未领取的数量
		if (YesOrNoEnum.YES.getValue().equals(couponDTO.getIsLimitQuantity())) {
			// Unreceived = quantity − received, computed only for limited coupons; for example,
			// quantity 100 with 30 received gives 70. For unlimited coupons the field is left
			// unset.
			Long unreceivedNumber = couponDTO.getQuantity() - receivedNumber;
			couponDTO.setUnreceivedNumber(unreceivedNumber);
		}
		Long usedNumber = couponRepository.countCouponReceiveRecordsUsedByCouponCode(couponCode);
		// Unused = received − used, where used is counted from receive records; for example, 30
		// received with 12 used gives 18.
		Long unusedNumber = receivedNumber - usedNumber;
		couponDTO.setReceivedNumber(receivedNumber);
		couponDTO.setUsedNumber(usedNumber);
		couponDTO.setUnusedNumber(unusedNumber);
		List<CouponGoodsRangeDTO> couponGoodsRangeDTOS = couponRepository.listCouponGoodsRangeByCouponCode(couponCode);
		couponDTO.setCouponGoodsRangeList(couponGoodsRangeDTOS);
		return couponDTO;
	}

	/**
	 * 领取优惠券
	 *
	 * @param receiveCouponParam 领取优惠券请求参数
	 */
	public List<CouponReceiveRecordsDTO> receiveCoupon(ReceiveCouponParam receiveCouponParam) {
		List<String> couponCodeList = receiveCouponParam.getCouponCodeList();
		if (CollectionUtils.isEmpty(couponCodeList)) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0008");
		}
		Long memberId = receiveCouponParam.getMemberId();
		String memberName = receiveCouponParam.getMemberName();

		// 现在时间
		Date nowTime = new Date();
		List<CouponReceiveRecordsDTO> list = new ArrayList<>();
		for (String couponCode : couponCodeList) {
			// Each coupon code is handled on its own: a BusiException for one code is logged and
			// that code skipped, so the returned list holds only the successful receives.
			try {
				// Validates the coupon and raises its received count by one before the record is
				// written.
				CouponDTO couponDTO = this.checkAndReduceReceivedCount(couponCode, memberId, 1);

				// 添加个人优惠券领取记录
				CouponReceiveRecordsDTO couponReceiveRecordsDTO = this.addCouponReceiveRecords(couponDTO, memberId, memberName, nowTime, CouponReceiveTypeEnum.SELF_HELP.getType(), receiveCouponParam.getReceiveChannel(), receiveCouponParam.getActiveCode(), null, null);
				list.add(couponReceiveRecordsDTO);
				// 发送事件追踪MQ
				sendEventTraceMessage("E0002", memberId, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(nowTime), couponCode, couponDTO.getCouponName(), receiveCouponParam.getActiveCode(), null);
			} catch (BusiException e) {
				logger.error("activeCdoe:{},memberId:{} receive coupon:{} fail, errCode:{}, errMsg:{}", new Object[]{receiveCouponParam.getActiveCode(), memberId, couponCode, e.getErrorCode(), e.getErrorMsg()});
			}
		}
		return list;
	}

	/**
	 * 优惠券领取记录列表
	 *
	 * @param couponReceiveListQuery 查询参数
	 * @return 某优惠券的领取分页列表
	 */
	public PageInfo<CouponReceiveRecordsDTO> pageReceive(CouponReceiveListQuery couponReceiveListQuery) {
		return couponRepository.pageReceiveRecords(couponReceiveListQuery);
	}

	/**
	 * 取消领取优惠券
	 *
	 * @param cancelReceiveCouponParam 需要取消的优惠券实例编码列表
	 */
	public void cancelReceiveCoupon(CancelReceiveCouponParam cancelReceiveCouponParam) {
		// Each listed instance is handled in turn; the receive record is disabled rather than
		// removed.
		List<String> instanceCodeList = cancelReceiveCouponParam.getInstanceCodeList();
		for (String instanceCode : instanceCodeList) {
			CouponReceiveRecordsDTO couponReceiveRecordsDTO = couponRepository.selectByInstanceCode(instanceCode);
			if (null == couponReceiveRecordsDTO) {
				ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0013");
				continue;
			}
			CouponReceiveRecordsBean couponReceiveRecords = new CouponReceiveRecordsBean();
			couponReceiveRecords.setId(couponReceiveRecordsDTO.getId());
			couponReceiveRecords.setStatus(StatusEnum.DISABLE.getState());
			couponRepository.modifyCouponReceiveRecords(couponReceiveRecords);
			// The log carries the record as it was before it was disabled, converted to a fastjson
			// object.
			operLogRepository.sendOperLogMsg(OperTypeEnum.COUPON_INSTANCE.getState(), OperActionEnum.CANCEL_RECEIVE.getState(), instanceCode, null, JSONObject.parseObject(JSON.toJSONString(couponReceiveRecordsDTO)), null, null);
		}
	}

	/**
	 * 优惠券启用
	 * 优惠券启用前校验，需要先创建规则
	 *
	 * @param couponCode
	 */
	public void activateCoupon(String couponCode, RuleDTO ruleDTO) {
		// Activation checks run in this order: the coupon exists, it is DESIGNING, it has goods
		// ranges unless the range type is ALL_GOODS, a rule is given, and the rule has conditions.
		CouponDTO couponDTO = couponRepository.selectCouponByCode(couponCode);
		if (null == couponDTO) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0009");
		}

		if (!StringUtils.equals(CouponStatusEnum.DESIGNING.getState(), couponDTO.getCouponStatus())) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0033");
		}

		if (!GoodsRangeTypeEnum.ALL_GOODS.getState().equals(couponDTO.getGoodsRangeLimitType())) {
			List<CouponGoodsRangeDTO> couponGoodsRangeDTOS = couponRepository.listCouponGoodsRangeByCouponCode(couponCode);
			if (CollectionUtils.isEmpty(couponGoodsRangeDTOS)) {
				ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0032");
			}
		}

		if (null == ruleDTO) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0027");
		}
		List<ConditionDTO> conditionList = ruleDTO.getRuleConditions();
		if (CollectionUtils.isEmpty(conditionList)) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0028");
		}

		// Only the first condition is checked, and the payload it must carry depends on the rule's
		// discount type.
		ConditionDTO conditionDTO = conditionList.get(0);
		String discountType = ruleDTO.getDiscountType();
		// Discount, reduce and freight rules need a discount object, gift rules need a non-empty
		// gift list, and purchase rules need a non-empty purchase list; any other discount type is
		// not checked for a payload.
		if (CouponTypeEnum.DISCOUNT.getState().equals(discountType)
				|| CouponTypeEnum.REDUCE.getState().equals(discountType)
				|| CouponTypeEnum.FREIGHT.getState().equals(discountType)
		) {
			if (conditionDTO.getDiscount() == null) {
				ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0029");
			}

		} else if (CouponTypeEnum.GIFT.getState().equals(discountType)) {
			if (CollectionUtils.isEmpty(conditionDTO.getGiftList())) {
				ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0030");
			}

		} else if (CouponTypeEnum.PURCHASE.getState().equals(discountType)) {
			if (CollectionUtils.isEmpty(conditionDTO.getPurchaseList())) {
				ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0031");
			}
		}
		// Only the status is set on the BO passed to modifyCoupon, which moves the coupon to
		// ACTIVATED, the state that receiving and locking require.
		CouponBO coupon = new CouponBO();
		coupon.setId(couponDTO.getId());
		coupon.setCouponStatus(CouponStatusEnum.ACTIVATED.getState());
		couponRepository.modifyCoupon(coupon);
	}

	/**
	 * 失效优惠券
	 *
	 * @param invalidCouponParam 优惠券编码 失效优惠券
	 */
	public void invalidCoupon(InvalidCouponParam invalidCouponParam) {
		// No state precondition applies: any coupon found by code becomes INVALID, with the given
		// remark stored.
		String couponCode = invalidCouponParam.getCouponCode();
		CouponDTO couponDTO = couponRepository.selectCouponByCode(couponCode);
		if (null == couponDTO) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0009");
		} else {
			CouponBO coupon = new CouponBO();
			coupon.setId(couponDTO.getId());
			coupon.setCouponStatus(CouponStatusEnum.INVALID.getState());
			coupon.setInvalidRemark(invalidCouponParam.getInvalidRemark());
			couponRepository.modifyCoupon(coupon);
		}
	}

	/**
	 * 根据优惠券实例编码查询优惠券编码及实例状态
	 *
	 * @param instanceCode 优惠券实例编码
	 * @return 优惠券实例信息
	 */
	public CouponCodeStatusDTO getCouponCodeByInstanceCode(String instanceCode) {
		CouponReceiveRecordsDTO couponInstance = couponRepository.selectByInstanceCode(instanceCode);
		if (null == couponInstance) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0013");
		}
		String couponCode = couponInstance.getCouponCode();
		CouponDTO coupon = couponRepository.selectCouponByCode(couponCode);
		CouponCodeStatusDTO couponInstanceDTO = new CouponCodeStatusDTO();
		// A receive record whose coupon is missing is reported as INVALID, with a null coupon
		// name.
		if (null == coupon) {
			couponInstanceDTO.setStatus(CouponInstanceStatusEnum.INVALID.getState());
		} else {
			// 现在时间
			Date nowTime = new Date();
			// Status comes from the instance's own fields only; the coupon's status is not
			// considered here, unlike pageCouponInstance.
			String status = this.getCouponInstanceStatus(couponInstance.getIsUse(), couponInstance.getIsLock(), couponInstance.getUseEndTime(), couponInstance.getUseStartTime(), nowTime);
			couponInstanceDTO.setStatus(status);
		}
		couponInstanceDTO.setInstanceId(couponInstance.getId());
		couponInstanceDTO.setCouponCode(couponCode);
		couponInstanceDTO.setCouponName(null == coupon ? null : coupon.getCouponName());
		couponInstanceDTO.setUseTime(couponInstance.getUseTime());
		// The result is always 1 once a status has been produced.
		couponInstanceDTO.setResult(1);
		couponInstanceDTO.setMemberId(couponInstance.getMemberId());
		couponInstanceDTO.setUseStartTime(couponInstance.getUseStartTime());
		couponInstanceDTO.setUseEndTime(couponInstance.getUseEndTime());
		return couponInstanceDTO;
	}

	/**
	 * 锁定优惠券
	 *
	 * @param instanceCode 优惠券实例编码
	 */
	@DistributedLock(value = "NROS-SBC-PROMOTION-COUPON-0016", key = "#instanceCode", lockName = "")
	public void lockCouponInstance(String instanceCode, int action) {
		CouponReceiveRecordsDTO instance = couponRepository.selectByInstanceCode(instanceCode);
		if (null == instance) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0013");
		}
		CouponDTO couponDTO = couponRepository.selectCouponByCode(instance.getCouponCode());
		// Instances can be locked or unlocked only while their coupon exists and is ACTIVATED.
		if (couponDTO == null || !CouponStatusEnum.ACTIVATED.getState().equals(couponDTO.getCouponStatus())) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0019");
		}
		String isLock = instance.getIsLock();
		// Asking for the current state again is refused: unlocking an instance whose lock flag is
		// N, or locking one whose flag is Y, raises 0015.
		if ((action == 0 && YesOrNoEnum.NO.getValue().equals(isLock)) || (action == 1 && YesOrNoEnum.YES.getValue().equals(isLock))) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0015");
		}
		// A used instance can be neither locked nor unlocked.
		if (YesOrNoEnum.YES.getValue().equals(instance.getIsUse())) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0016");
		}
		CouponReceiveRecordsBean couponReceiveRecords = new CouponReceiveRecordsBean();
		String logAction = "";
		if (action == 0) {
			couponReceiveRecords.setIsLock(YesOrNoEnum.NO.getValue());
			logAction = OperActionEnum.UNLOCK.getState();
		} else if (action == 1) {
			// Locking also requires status VALID, meaning unused, unlocked and inside its use
			// window; an expired or not-yet-started instance therefore cannot be locked.
			String instanceStatus = this.getCouponInstanceStatus(instance.getIsUse(), instance.getIsLock(), instance.getUseEndTime(), instance.getUseStartTime(), DateUtil.getNow());
			if (!CouponInstanceStatusEnum.VALID.getState().equals(instanceStatus)) {
				ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0016");
			}
			couponReceiveRecords.setIsLock(YesOrNoEnum.YES.getValue());
			logAction = OperActionEnum.LOCK.getState();
		} else {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0017");
		}
		// Only the lock flag and id are set on the update bean.
		couponReceiveRecords.setId(instance.getId());
		couponRepository.modifyCouponReceiveRecords(couponReceiveRecords);
		// logAction is LOCK or UNLOCK here; the logged snapshot is the instance as read before the
		// change.
		operLogRepository.sendOperLogMsg(OperTypeEnum.COUPON_INSTANCE.getState(), logAction, instanceCode, null, JSONObject.parseObject(JSON.toJSONString(instance)), null, null);
	}

	/**
	 * 核券
	 *
	 * @param consumeParam
	 */
	public String consumeCouponInstance(CouponConsumeParam consumeParam) {
		// The raw record is read only for the log snapshot; the status used for all decisions
		// comes from getCouponCodeByInstanceCode.
		CouponReceiveRecordsDTO couponInstance = couponRepository.selectByInstanceCode(consumeParam.getInstanceCode());
		CouponCodeStatusDTO couponCodeStatus = this.getCouponCodeByInstanceCode(consumeParam.getInstanceCode());
		String status = couponCodeStatus.getStatus();
		// Only a LOCKED instance can be consumed, so the normal flow is lockCouponInstance(code,
		// 1) followed by this call; each other status maps to its own error below.
		if (CouponInstanceStatusEnum.LOCKED.getState().equals(status)) {
			Date nowTime = new Date();
			// 不在使用时间范围内
			if (nowTime.compareTo(couponCodeStatus.getUseEndTime()) > 0 || nowTime.compareTo(couponCodeStatus.getUseStartTime()) < 0) {
				ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0019");
			}
			String orderCode = consumeParam.getOrderCode();
			CouponReceiveRecordsBean updateCouponInstance = new CouponReceiveRecordsBean();
			updateCouponInstance.setId(couponCodeStatus.getInstanceId());
			updateCouponInstance.setIsUse(YesOrNoEnum.YES.getValue());
			updateCouponInstance.setIsLock(CouponInstanceStatusEnum.VALID.getState());
			updateCouponInstance.setUseTime(nowTime);
			updateCouponInstance.setOrderCode(orderCode);
			updateCouponInstance.setExternalOrderNum(consumeParam.getExternalOrderNum());
			updateCouponInstance.setConsumeChannel(consumeParam.getConsumeChannel());
			// The member id is copied from the stored instance, not from the request.
			updateCouponInstance.setMemberId(couponCodeStatus.getMemberId());
			updateCouponInstance.setExtInfo(consumeParam.getExtInfo());
			updateCouponInstance.setUseStoreCode(consumeParam.getUseStoreCode());
			updateCouponInstance.setStoreName(consumeParam.getStoreName());
			updateCouponInstance.setSendUserId(consumeParam.getSendUserId());
			updateCouponInstance.setSendUserName(consumeParam.getSendUserName());
			updateCouponInstance.setConsumeUserId(consumeParam.getConsumeUserId());
			updateCouponInstance.setVerifyCode(consumeParam.getVerifyCode());

			couponRepository.modifyCouponReceiveRecords(updateCouponInstance);
			operLogRepository.sendOperLogMsg(OperTypeEnum.COUPON_INSTANCE.getState(), OperActionEnum.CHECK.getState(), consumeParam.getInstanceCode(), null, JSONObject.parseObject(JSON.toJSONString(couponInstance)), null, null);
			// E0001 marks consumption. The order number falls back to the external order number
			// when no order code is given, and sendEventTraceMessage leaves it out if both are
			// empty.
			this.sendEventTraceMessage("E0001", updateCouponInstance.getMemberId(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), couponCodeStatus.getCouponCode(), couponCodeStatus.getCouponName(), null, orderCode == null ? consumeParam.getExternalOrderNum() : orderCode);
		} else if (CouponInstanceStatusEnum.INVALID.getState().equals(status)) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0019");
		} else if (CouponInstanceStatusEnum.USED.getState().equals(status)) {
			String useTime = DateUtil.dateToStr(couponCodeStatus.getUseTime(), "yyyy-MM-dd HH:mm:ss");
			// The use time, formatted yyyy-MM-dd HH:mm:ss, is passed as the argument of the
			// already-used error.
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0018", null, new String[]{useTime});
		} else if (CouponInstanceStatusEnum.VALID.getState().equals(status)) {
			// VALID here means the instance was never locked, which consumption requires.
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0036");
		} else if (CouponInstanceStatusEnum.NOT_FORCE.getState().equals(status)) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0037");
		}

		// The coupon code is returned after a successful consume.
		return couponCodeStatus.getCouponCode();
	}

	/**
	 * 取消核券
	 *
	 * @param instanceCode
	 */
	public String cancelConsumeCouponInstance(String instanceCode) {
		CouponReceiveRecordsDTO instanceDTO = couponRepository.selectByInstanceCode(instanceCode);
		if (null == instanceDTO) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0013");
		}
		// Only an isUse value of N is refused; any other value, including null, proceeds to the
		// reset.
		if (YesOrNoEnum.NO.getValue().equals(instanceDTO.getIsUse())) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0022");
		}
		// Starts from a full copy of the stored record, so every field not cleared below,
		// including the lock flag, keeps its stored value.
		CouponReceiveRecordsBean recordsBean = CouponReceiveRecordsConvertor.INSTANCE.dtoToBean(instanceDTO);
		recordsBean.setIsUse(YesOrNoEnum.NO.getValue());
		recordsBean.setUseTime(null);
		recordsBean.setUseStoreCode(null);
		recordsBean.setStoreName(null);
		recordsBean.setOrderCode(null);
		recordsBean.setStoreName(null);
		recordsBean.setSendUserId(null);
		recordsBean.setSendUserName(null);
		recordsBean.setConsumeUserId(null);
		recordsBean.setVerifyCode(null);
		couponRepository.updateReceiveRecordsById(recordsBean);
		// The snapshot logged is the record as it was while consumed.
		operLogRepository.sendOperLogMsg(OperTypeEnum.COUPON_INSTANCE.getState(), OperActionEnum.CANCEL_CHECK.getState(), instanceDTO.getInstanceCode(), null, JSONObject.parseObject(JSON.toJSONString(instanceDTO)), null, null);
		return instanceDTO.getCouponCode();
	}

	/**
	 * 根据优惠券编码列表查询优惠券信息
	 *
	 * @param couponCodeQuery
	 */
	public List<CouponDTO> listCouponByCodeList(CouponCodeQuery couponCodeQuery) {
		// A null query or null list is refused; an empty list is passed to the repository as is.
		if (null == couponCodeQuery || null == couponCodeQuery.getCouponCodeList()) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0026");
		}
		return couponRepository.listCouponByCodeList(couponCodeQuery.getCouponCodeList());
	}

	/**
	 * 批量赠送优惠券
	 *
	 * @param couponBatchSendParam
	 * @return
	 */
	public List<CouponReceiveRecordsDTO> batchSend(CouponBatchSendParam couponBatchSendParam) {
		String couponCode = couponBatchSendParam.getCouponCode();
		if (StringUtils.isEmpty(couponCode)) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0008");
		}
		Date nowTime = new Date();
		List<MemberIdNameParam> memberIdNameList = couponBatchSendParam.getMemberIdNameList();
		List<CouponReceiveRecordsDTO> list = new ArrayList<>();
		// Each member gets one instance. Unlike receiveCoupon, failures are also returned, with
		// sendSuccess N and the error code and message, so the result has one entry per member.
		for (MemberIdNameParam memberIdNameParam : memberIdNameList) {
			Long memberId = memberIdNameParam.getMemberId();
			String memberName = memberIdNameParam.getMemberName();
			try {
				CouponDTO couponDTO = this.checkAndReduceReceivedCount(couponCode, memberId, 1);
				// 添加个人优惠券领取记录
				CouponReceiveRecordsDTO couponReceiveRecordsDTO = this.addCouponReceiveRecords(couponDTO, memberId, memberName, nowTime, couponBatchSendParam.getReceiveType(), couponBatchSendParam.getReceiveChannel(), couponBatchSendParam.getActiveCode(), couponBatchSendParam.getActiveInstanceCode(), couponBatchSendParam.getActiveNodeCode());
				couponReceiveRecordsDTO.setSendSuccess(YesOrNoEnum.YES.getValue());
				list.add(couponReceiveRecordsDTO);
				// 赠送礼品,需要对该券实例加锁
				if (StringUtils.equals(couponDTO.getCouponType(), CouponTypeEnum.GIFT.getState())) {
					CouponReceiveRecordsBean couponReceiveRecords = new CouponReceiveRecordsBean();
					couponReceiveRecords.setId(couponReceiveRecordsDTO.getId());
					couponReceiveRecords.setIsLock(YesOrNoEnum.YES.getValue());
					couponRepository.modifyCouponReceiveRecords(couponReceiveRecords);
				}
				// 发送事件追踪MQ
				this.sendEventTraceMessage("E0002", memberId, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(nowTime), couponCode, couponDTO.getCouponName(), couponBatchSendParam.getActiveCode(), null);
			} catch (BusiException e) {
				logger.error("activeCode:{},memberId:{} receive coupon:{} fail, errCode:{}, errMsg:{}", new Object[]{couponBatchSendParam.getActiveCode(), memberId, couponCode, e.getErrorCode(), e.getErrorMsg()});
				CouponReceiveRecordsDTO couponReceiveRecordsDTO = new CouponReceiveRecordsDTO();
				couponReceiveRecordsDTO.setActiveCode(couponBatchSendParam.getActiveCode());
				couponReceiveRecordsDTO.setCouponCode(couponCode);
				couponReceiveRecordsDTO.setMemberId(memberId);
				couponReceiveRecordsDTO.setSendSuccess(YesOrNoEnum.NO.getValue());
				couponReceiveRecordsDTO.setErrorCode(e.getErrorCode());
				couponReceiveRecordsDTO.setErrorMsg(e.getErrorMsg());
				list.add(couponReceiveRecordsDTO);
			}
		}

		return list;
	}

	/**
	 * 分页查询优惠券实例信息
	 *
	 * @param couponMemberIdQuery
	 * @return
	 */
	public PageInfo<CouponInstanceDTO> pageCouponInstance(CouponInstanceQuery couponMemberIdQuery) {
		// Status is computed per row against the coupon status, so every instance of a coupon that
		// is not ACTIVATED shows as INVALID.
		PageInfo<CouponInstanceDTO> couponInstanceDTOPageInfo = couponRepository.pageCouponInstance(couponMemberIdQuery);
		List<CouponInstanceDTO> list = couponInstanceDTOPageInfo.getList();
		Date nowTime = new Date();
		list.forEach(dto -> {
			String instanceStatus = getCouponInstanceStatusByCouponStatus(dto.getIsUse(), dto.getIsLock(), dto.getUseEndTime(), dto.getUseStartTime(), nowTime, dto.getCouponStatus());
			dto.setInstanceStatus(instanceStatus);
		});
		return couponInstanceDTOPageInfo;
	}

	/**
	 * 根据优惠券实例查询详细信息
	 *
	 * @param instanceCode
	 * @return
	 */
	public CouponInstanceDTO selectCouponInstanceByInstanceCode(String instanceCode) {
		CouponInstanceDTO dto = couponRepository.selectCouponInstanceByInstanceCode(instanceCode);
		if (null == dto) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0038");
		}
		// 现在时间
		Date nowTime = new Date();
		// This status ignores the coupon status, so a single instance can read VALID while
		// pageCouponInstance lists it as INVALID.
		String instanceStatus = this.getCouponInstanceStatus(dto.getIsUse(), dto.getIsLock(), dto.getUseEndTime(), dto.getUseStartTime(), nowTime);
		dto.setInstanceStatus(instanceStatus);
		// The goods ranges are looked up by the coupon code and attached to the instance.
		dto.setCouponGoodsRangeList(couponRepository.listCouponGoodsRangeByCouponCode(dto.getCouponCode()));
		return dto;
	}

	public Integer getCouponCountByRuleId(Long ruleId) {
		return couponRepository.getCouponCountByRuleId(ruleId);
	}

	/**
	 * 删除优惠券商品适用范围
	 *
	 * @param couponGoodsRangeDeleteParam
	 * @return
	 */
	public Integer deleteCouponGoodsRange(CouponGoodsRangeDeleteParam couponGoodsRangeDeleteParam) {
		// 校验
		this.checkBeforeModify(couponGoodsRangeDeleteParam.getCouponCode());
		// The coupon must be DESIGNING; the return value is always 1.
		couponRepository.deleteCouponGoodsRange(couponGoodsRangeDeleteParam);
		return 1;
	}

	public List<CouponBO> getCouponList() {
		// Cache-aside read: a miss loads from the repository through refreshCouponCache.
		Object couponObjectList = cacheUtils.get("PMS_COUPON_CACHE_KEY");
		List<CouponBO> couponList;
		if (couponObjectList == null) {
			couponList = this.refreshCouponCache();
		} else {
			// The cached object is cast without a check, so the entry must be the List<CouponBO>
			// written by refreshCouponCache.
			couponList = (List<CouponBO>) couponObjectList;
		}
		return couponList;
	}

	/**
	 * 根据会员ID查询用户领取的优惠券
	 *
	 * @param memberId 会员ID
	 * @param isUse    是否已使用标志：Y/N
	 * @return
	 */
	public List<CouponReceiveRecordsBean> listCouponReceiveRecordsByMemberId(Long memberId, String isUse) {
		// The member's receive records are filtered by use flag (Y/N) and converted from DTOs to
		// beans.
		List<CouponReceiveRecordsDTO> couponReceiveRecordsDTOList = couponRepository.listCouponReceiveRecordsByMemberId(memberId, isUse);
		return CouponReceiveRecordsConvertor.INSTANCE.dtoListToBean(couponReceiveRecordsDTOList);
	}

	/**
	 * 清空缓存
	 */
	public void clearCouponCache() {
		// The next getCouponList call reloads the list from the repository.
		cacheUtils.remove("PMS_COUPON_CACHE_KEY");
	}

	/**
	 * 刷新优惠券缓存
	 */
	public List<CouponBO> refreshCouponCache() {
		List<CouponBO> couponList = new ArrayList<>();
		// Loads every coupon; the cache is written only when at least one coupon exists.
		List<CouponDTO> couponDTOList = couponRepository.listAll();
		if (CollectionUtils.isNotEmpty(couponDTOList)) {
			couponList = CouponSaveConvertor.INSTANCE.dtoListToBO(couponDTOList);
			cacheUtils.set("PMS_COUPON_CACHE_KEY", couponList);
		}
		// With no coupons, the method returns a new empty list and leaves any existing cache entry
		// untouched, so getCouponList queries the repository again on the next miss.
		return couponList;
	}

	/**
	 * Precedence is used > locked > expired > not yet started > valid. For example, an unused,
	 * unlocked instance checked after its end time is INVALID. Comparisons are strict, so a check
	 * at exactly the end or start time stays VALID. Both dates must be non-null once the first two
	 * checks pass, because Date.compareTo throws NullPointerException on null.
	 */
	private String getCouponInstanceStatus(String isUse, String isLock, Date useEndTime, Date useStartTime, Date nowTime) {
		String instanceStatus = CouponInstanceStatusEnum.VALID.getState();
		if (YesOrNoEnum.YES.getValue().equals(isUse)) {
			// 已使用
			instanceStatus = CouponInstanceStatusEnum.USED.getState();
		} else if (YesOrNoEnum.YES.getValue().equals(isLock)) {
			// 锁定
			instanceStatus = CouponInstanceStatusEnum.LOCKED.getState();
		} else if (nowTime.compareTo(useEndTime) > 0) {
			// 超过了使用时间
			instanceStatus = CouponInstanceStatusEnum.INVALID.getState();
		} else if (nowTime.compareTo(useStartTime) < 0) {
			// 未到使用时间
			instanceStatus = CouponInstanceStatusEnum.NOT_FORCE.getState();
		}
		return instanceStatus;
	}

	/**
	 * Same precedence as getCouponInstanceStatus, but applied only to ACTIVATED coupons; for any
	 * other coupon status the instance is INVALID even if it was used.
	 */
	private String getCouponInstanceStatusByCouponStatus(String isUse, String isLock, Date useEndTime, Date useStartTime, Date nowTime, String couponStatus) {
		String instanceStatus = CouponInstanceStatusEnum.VALID.getState();
		if (CouponStatusEnum.ACTIVATED.getState().equals(couponStatus)) {
			if (YesOrNoEnum.YES.getValue().equals(isUse)) {
				// 已使用
				instanceStatus = CouponInstanceStatusEnum.USED.getState();
			} else if (YesOrNoEnum.YES.getValue().equals(isLock)) {
				// 锁定
				instanceStatus = CouponInstanceStatusEnum.LOCKED.getState();
			} else if (nowTime.compareTo(useEndTime) > 0) {
				// 超过了使用时间
				instanceStatus = CouponInstanceStatusEnum.INVALID.getState();
			} else if (nowTime.compareTo(useStartTime) < 0) {
				// 未到使用时间
				instanceStatus = CouponInstanceStatusEnum.NOT_FORCE.getState();
			}
		} else {
			//设计中或者失效的券
			instanceStatus = CouponInstanceStatusEnum.INVALID.getState();
		}
		return instanceStatus;
	}

	/**
	 * 统计优惠券预占和核销情况
	 *
	 * @param activeInstanceCode 活动实例编码
	 * @param activeCode         活动编码
	 * @param startDate          开始日期
	 * @param endDate            结束日期
	 * @return 预占和核销统计信息
	 */
	public List<CouponReservedAndCheckedDTO> statisticsOfReservedAndChecked(String activeInstanceCode, String activeCode, String startDate, String endDate) {
		// Date arguments are passed through as strings without parsing or checking.
		return couponRepository.statisticsOfReservedAndChecked(activeInstanceCode, activeCode, startDate, endDate);
	}

	/**
	 * 查询会员在指定优惠券编码下的领券记录
	 *
	 * @param memberId
	 * @param couponCodes
	 * @return
	 */
	public List<CouponReceiveRecordsDTO> queryRecordsByMemberAndCouponCodes(Long memberId, List<String> couponCodes) {
		// Returns every record the member holds under the given coupon codes.
		return couponRepository.queryRecordsByMemberAndCouponCodes(memberId, couponCodes);
	}

	/**
	 * 删除优惠券
	 *
	 * @param couponDeleteParam
	 * @return
	 */
	public CouponDTO deleteCoupon(CouponDeleteParam couponDeleteParam) {
		// 校验
		CouponDTO couponDTO = checkBeforeDelete(couponDeleteParam.getCouponCode());
		// Returns the coupon as read before deletion, after checkBeforeDelete has validated it.
		CouponBO couponBO = CouponDeleteConvertor.INSTANCE.paramToBO(couponDeleteParam);
		couponRepository.deleteCoupon(couponBO);
		return couponDTO;
	}

	/**
	 * 按优惠券类型生成带前缀的实例码
	 *
	 * @param couponType 优惠券类型
	 * @return
	 */
	private String generatePrefixCode(String couponType) {
		// Instance codes use prefixes different from coupon codes: ID, IR, IG, IP and IF for the
		// types that addCoupon maps to DD, DR, DG, DP and DF. An unknown type gets a null instance
		// code.
		if (CouponTypeEnum.DISCOUNT.getState().equals(couponType)) {
			return SnowflakeIdWorker.getIdWithPrefix("ID");
		} else if (CouponTypeEnum.REDUCE.getState().equals(couponType)) {
			return SnowflakeIdWorker.getIdWithPrefix("IR");
		} else if (CouponTypeEnum.GIFT.getState().equals(couponType)) {
			return SnowflakeIdWorker.getIdWithPrefix("IG");
		} else if (CouponTypeEnum.PURCHASE.getState().equals(couponType)) {
			return SnowflakeIdWorker.getIdWithPrefix("IP");
		} else if (CouponTypeEnum.FREIGHT.getState().equals(couponType)) {
			return SnowflakeIdWorker.getIdWithPrefix("IF");
		}
		return null;
	}

	/**
	 * 校验并更新已领取数量
	 *
	 * @param couponCode    优惠券码
	 * @param memberId      用户ID
	 * @param receivedCount 本次领取数量
	 * @return
	 */
	private CouponDTO checkAndReduceReceivedCount(String couponCode, Long memberId, int receivedCount) {
		// 校验
		CouponDTO couponDTO = couponRepository.selectCouponByCode(couponCode);
		// Each failed check publishes its error code through ExceptionHandler; the steps that
		// follow read the coupon as present and valid.
		if (null == couponDTO) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0009");
		}
		if (!CouponStatusEnum.ACTIVATED.getState().equals(couponDTO.getCouponStatus())) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0011");
		}
		// 现在时间
		Date nowTime = new Date();
		// Receiving is allowed from startTime through receiveEndTime, both inclusive.
		if (nowTime.compareTo(couponDTO.getStartTime()) < 0 || nowTime.compareTo(couponDTO.getReceiveEndTime()) > 0) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0019");
		}
		// 如果限制优惠券数量，校验是否已领完
		if (YesOrNoEnum.YES.getValue().equals(couponDTO.getIsLimitQuantity()) && couponDTO.getReceivedCount() + receivedCount > couponDTO.getQuantity()) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0010");
		}

		// 校验每人限领数量
		Long number = couponRepository.countCouponReceiveRecordsByFromUserIdAndCouponCode(memberId, couponCode);
		// Refused once the member's record count reaches the per-member limit; for example, limit
		// 2 with 2 records is refused.
		if (number >= couponDTO.getGetLimit()) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0012");
		}

		// 按版本号乐观锁更新已领取数量
		if (couponRepository.updateCouponByVersion(couponDTO.getId(), couponDTO.getVersion(), receivedCount) <= 0) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0010");
		}
		return couponDTO;
	}

	/**
	 * 添加优惠券领取记录
	 *
	 * @param couponDTO          优惠券信息
	 * @param memberId           领取人ID
	 * @param memberName         领取人姓名
	 * @param receiveTime        领取时间
	 * @param receiveType        领取类型
	 * @param receiveChannel     领取渠道
	 * @param activeCode         活动编码
	 * @param activeInstanceCode 活动实例编码
	 * @param activeNodeCode     活动节点编码
	 * @return
	 */
	private CouponReceiveRecordsDTO addCouponReceiveRecords(CouponDTO couponDTO, Long memberId, String memberName, Date receiveTime, String receiveType, String receiveChannel, String activeCode, String activeInstanceCode, String activeNodeCode) {
		// 添加个人优惠券领取记录
		CouponReceiveRecordsBean couponReceiveRecords = new CouponReceiveRecordsBean();
		// The instance code prefix depends on the coupon type, taken from generatePrefixCode.
		couponReceiveRecords.setInstanceCode(this.generatePrefixCode(couponDTO.getCouponType()));
		couponReceiveRecords.setCouponCode(couponDTO.getCouponCode());
		couponReceiveRecords.setCouponType(couponDTO.getCouponType());
		couponReceiveRecords.setMemberId(memberId);
		couponReceiveRecords.setMemberName(memberName);
		couponReceiveRecords.setIsUse(YesOrNoEnum.NO.getValue());
		couponReceiveRecords.setIsLock(YesOrNoEnum.NO.getValue());
		couponReceiveRecords.setReceiveType(receiveType);
		couponReceiveRecords.setReceiveTime(receiveTime);
		couponReceiveRecords.setReceiveChannel(receiveChannel);
		couponReceiveRecords.setRuleId(couponDTO.getRuleId());
		couponReceiveRecords.setActiveCode(activeCode);
		// Every instance starts its use window at the coupon's start time, not at the receive
		// time.
		couponReceiveRecords.setUseStartTime(couponDTO.getStartTime());
		couponReceiveRecords.setActiveInstanceCode(activeInstanceCode);
		couponReceiveRecords.setActiveNodeCode(activeNodeCode);
		// 根据优惠券有效期规则设置失效日期
		String validTimeType = couponDTO.getValidTimeType();
		// 如果固定日期,失效日期为截止日期
		if (StringUtils.equals(ValidTimeTypeEnum.END_DATE.getState(), validTimeType)) {
			couponReceiveRecords.setUseEndTime(couponDTO.getUseEndTime());
		} else if (StringUtils.equals(ValidTimeTypeEnum.DAYS_AFTER_RECEIVE.getState(), validTimeType)) {
			// 相对领取时间的有效天数
			couponReceiveRecords.setUseEndTime(DateUtils.addDays(receiveTime, couponDTO.getFixedTerm()));
		}
		// 添加日志
		operLogRepository.sendOperLogMsg(OperTypeEnum.COUPON_INSTANCE.getState(), OperActionEnum.RECEIVE.getState(), couponReceiveRecords.getInstanceCode(), null, null, null, null);
		// The returned DTO comes from the repository and supplies the id that batchSend uses to
		// lock gift instances.
		return couponRepository.addCouponReceiveRecords(couponReceiveRecords);
	}

	/**
	 * 修改优惠券相关信息时，判断该优惠券是否为设计中状态
	 *
	 * @param couponCode 优惠券编码
	 */
	private CouponDTO checkBeforeModify(String couponCode) {
		// 校验
		NrosPreconditions.getInstance().hasText(couponCode, "NROS-SBC-PROMOTION-COUPON-0008");
		CouponDTO couponDTO = couponRepository.selectCouponByCode(couponCode);
		if (couponDTO == null) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0009");
		}
		if (!CouponStatusEnum.DESIGNING.getState().equals(couponDTO.getCouponStatus())) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0033");
		}
		return couponDTO;
	}

	/**
	 * The message holds eventCode, memberId and gmtCreate (a formatted time string), plus an
	 * attributeList of fieldCode/fieldValue pairs.
	 */
	private void sendEventTraceMessage(String eventCode, Long memberId, String nowTime, String couponCode, String couponName, String activeCode, String orderCode) {
		// 组装事件消息
		net.sf.json.JSONObject message = new net.sf.json.JSONObject();
		message.put("eventCode", eventCode);
		message.put("memberId", memberId);
		message.put("gmtCreate", nowTime);
		JSONArray attributeList = new JSONArray();
		net.sf.json.JSONObject attribute = new net.sf.json.JSONObject();
		// couponCode and couponName are always sent; promotionId is added only for a non-blank
		// activity code, and orderNo only for a non-empty order code. A receive with an activity
		// code therefore carries three attributes.
		attribute.put("fieldCode", "couponCode");
		attribute.put("fieldValue", couponCode);
		attributeList.add(attribute);
		attribute = new net.sf.json.JSONObject();
		attribute.put("fieldCode", "couponName");
		attribute.put("fieldValue", couponName);
		attributeList.add(attribute);
		if (StringUtils.isNotBlank(activeCode)) {
			attribute = new net.sf.json.JSONObject();
			attribute.put("fieldCode", "promotionId");
			attribute.put("fieldValue", activeCode);
			attributeList.add(attribute);
		}
		if (StringUtils.isNotEmpty(orderCode)) {
			attribute = new net.sf.json.JSONObject();
			attribute.put("fieldCode", "orderNo");
			attribute.put("fieldValue", orderCode);
			attributeList.add(attribute);
		}
		message.put("attributeList", attributeList);
		// Any exception from building or sending is caught and logged, so the receive or consume
		// already written is never rolled back by a messaging failure.
		try {
			NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(message, topic);
			defaultZMQProducer.sendMessage(defaultZMQProducer.getProducer(), msg);
		} catch (Exception e) {
			logger.error("eventCode:{},couponCode:{},memberId:{},orderNo:{}, send MQ fail.", new Object[]{eventCode, couponCode, memberId, orderCode});
		}
	}

	/**
	 * 删除优惠券时，校验优惠券状态
	 *
	 * @param couponCode 优惠券编码
	 */
	private CouponDTO checkBeforeDelete(String couponCode) {
		// Deletion checks, in order: the coupon exists (0038), its status is not DISABLE (0039),
		// and it is still DESIGNING (0040).
		CouponDTO couponDTO = couponRepository.selectCouponByCode(couponCode);
		// 校验
		if (couponDTO == null) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0038");
		}
		if (StatusEnum.DISABLE.getState().equals(couponDTO.getStatus())) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0039");
		}
		if (!CouponStatusEnum.DESIGNING.getState().equals(couponDTO.getCouponStatus())) {
			ExceptionHandler.publish("NROS-SBC-PROMOTION-COUPON-0040");
		}
		return couponDTO;
	}

	/**
	 * 优惠券金额计算方案
	 *
	 * @param ruleSaveParam 规则参数
	 * @return
	 */
	public Long couponAmtCompute(RuleSaveParam ruleSaveParam) {
		// Derives one coupon amount from the rule, using only its first condition; no conditions
		// gives 0.
		List<ConditionParam> ruleConditions = ruleSaveParam.getRuleConditions();
		if (CollectionUtils.isEmpty(ruleConditions)) {
			return 0L;
		}
		// 取第一档条件计算优惠金额
		ConditionParam condition = ruleConditions.get(0);

		// The discount type yields 0: no fixed amount is derived for it.
		if (StringUtils.equals(ruleSaveParam.getDiscountType(), DiscountTypeEnum.FULL_DISCOUNT.getState())) {// 折扣券
			return 0L;
		} else if (StringUtils.equals(ruleSaveParam.getDiscountType(), DiscountTypeEnum.FULL_REDUCTION.getState())) {// 满减
			DiscountParam discount = condition.getDiscount();
			// Reduction rules use reducePrice as the amount, the same as freight rules below.
			return discount.getReducePrice();
		} else if (StringUtils.equals(ruleSaveParam.getDiscountType(), DiscountTypeEnum.FULL_GIFT.getState())) {// 满赠
			List<GiftParam> giftList = condition.getGiftList();
			BigDecimal totalDiscountAmt = BigDecimal.ZERO;
			for (GiftParam gift : giftList) {
				// Gift amount = Σ originalPrice × quantity. For example, gifts 500×2 and 300×1
				// give 1300.
				BigDecimal originalPrice = new BigDecimal(gift.getOriginalPrice());
				BigDecimal giftQuantity = new BigDecimal(gift.getQuantity());
				BigDecimal giftAmt = originalPrice.multiply(giftQuantity);
				totalDiscountAmt = totalDiscountAmt.add(giftAmt);
			}
			// longValue drops any fractional part of the total.
			return totalDiscountAmt.longValue();
		} else if (StringUtils.equals(ruleSaveParam.getDiscountType(), DiscountTypeEnum.FULL_PURCHASE.getState())) {// 满售价
			List<PurchaseParam> purchaseList = condition.getPurchaseList();
			BigDecimal totalDiscountAmt = BigDecimal.ZERO;
			for (PurchaseParam purchase : purchaseList) {
				BigDecimal originalPrice = new BigDecimal(purchase.getOriginalPrice());
				BigDecimal price = new BigDecimal(purchase.getPrice());
				BigDecimal orderQuantityLimit = new BigDecimal(purchase.getOrderQuantityLimit());
				// Purchase amount = Σ (originalPrice − price) × orderQuantityLimit. For example,
				// 1000 − 800 with a limit of 3 gives 600.
				BigDecimal purchaseDiscountAmt = originalPrice.subtract(price).multiply(orderQuantityLimit);
				totalDiscountAmt = totalDiscountAmt.add(purchaseDiscountAmt);
			}
			return totalDiscountAmt.longValue();
		} else if (StringUtils.equals(ruleSaveParam.getDiscountType(), DiscountTypeEnum.FULL_FREIGHT.getState())) {//免邮
			DiscountParam discount = condition.getDiscount();
			return discount.getReducePrice();
		}
		// Any other discount type yields 0.
		return 0L;
	}

}
