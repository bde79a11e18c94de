/*
 * Business rules for promotions, checked before persistence goes to PromotionRepository: a
 * promotion is created in the in-design state, and while it stays there its header, single goods,
 * goods ranges and rule can be edited. It can then be enabled or disabled, and each state change
 * is published through PromotionProducer. Most write paths first load the stored promotion through
 * checkBeforeModify, which requires the in-design state, or through checkPromotionById, which only
 * requires that the promotion exists. A full promotion list is kept in CacheUtils under one key,
 * filled on a cache miss by refreshPromotionCache and dropped by clearPromotionCache.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion;

import com.google.common.collect.Lists;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.AllGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PromotionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GoodsRangeDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PromotionDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PromotionParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.SingleGoodsDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.SingleGoodsParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.GoodsRangeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.SingleGoodsQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.GoodsRangeConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.PromotionConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.PromotionDeleteConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.SingleGoodsConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.GoodsRangeTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.PromotionStateEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.PromotionTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.YesOrNoEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.GoodsRangeBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.SingleGoodsBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.mq.producer.PromotionProducer;
import com.welvitor.zsmart.nros.sbc.promotion.server.repository.PromotionRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * PromotionDomain
 **/
@Component
public class PromotionDomain {

  public static final Logger logger = LoggerFactory.getLogger(PromotionDomain.class);
  /**
   * Source of every stored read and write; each domain check loads the current promotion through
   * selectByPrimaryKey before changing it.
   */
  @Autowired private PromotionRepository promotionRepository;

  /**
   * Holds the full promotion list under the key PMS_PROMOTION_CACHE_KEY, read by getPromotionList
   * and written or removed by the cache methods below.
   */
  @Autowired private CacheUtils cacheUtils;

  /**
   * Receives the promotion DTO after each enable or disable so the new state is published.
   */
  @Autowired private PromotionProducer promotionProducer;

  /**
   * savePromotionInfo
   *
   * @param promotionParam
   * @return Long
   */
  public Long savePromotionInfo(PromotionParam promotionParam) {
    // The state is forced before conversion so the saved BO always starts in design, whatever
    // state the caller sent.
    promotionParam.setPromotionState(PromotionStateEnum.IN_DESIGN.getState());
    checkBeforeSave(promotionParam);
    PromotionBO promotionBO = promotionParamToBO(promotionParam);
    return promotionRepository.savePromotionInfo(promotionBO);
  }

  /**
   * Validates the header fields shared by create and modify, each with its own error code. The
   * store code is required only when useAllLocations equals YesOrNoEnum.NO; any other value,
   * including null, skips that check.
   */
  private void checkBeforeSave(PromotionParam promotionParam) {
    NrosPreconditions.getInstance()
        .hasText(promotionParam.getPromotionType(), "NROS-SBC-PROMOTION-0004");
    NrosPreconditions.getInstance().hasText(promotionParam.getName(), "NROS-SBC-PROMOTION-0008");
    NrosPreconditions.getInstance().notEmpty(promotionParam.getChannel(), "NROS-SBC-PROMOTION-0010");
    if (YesOrNoEnum.NO.getValue().equals(promotionParam.getUseAllLocations())) {
      NrosPreconditions.getInstance()
          .notEmpty(promotionParam.getStoreCode(), "NROS-SBC-PROMOTION-0011");
    }
    NrosPreconditions.getInstance()
        .hasText(promotionParam.getUserScope(), "NROS-SBC-PROMOTION-0012");
    NrosPreconditions.getInstance().notNull(promotionParam.getStartTime(), "NROS-SBC-PROMOTION-0013");
    NrosPreconditions.getInstance().notNull(promotionParam.getEndTime(), "NROS-SBC-PROMOTION-0014");
  }

  /**
   * modifyPromotionInfo
   *
   * @param promotionParam
   * @return Long
   */
  public Long modifyPromotionInfo(PromotionParam promotionParam) {
    // The stored promotion must exist and still be in design, and its type cannot be changed:
    // StringUtils.equals compares null-safely, so a stored SINGLE against an incoming ORDER
    // reports 0027.
    PromotionDTO promotionDTO = checkBeforeModify(promotionParam.getId());
    if (!StringUtils.equals(promotionDTO.getPromotionType(), promotionParam.getPromotionType())) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0027");
    }
    checkBeforeSave(promotionParam);
    PromotionBO promotionBO = promotionParamToBO(promotionParam);
    return promotionRepository.modifyPromotionInfo(promotionBO);
  }

  /**
   * promotionParamToBO
   *
   * @param promotionParam
   * @return PromotionBO
   */
  public PromotionBO promotionParamToBO(PromotionParam promotionParam) {
    // The mapper output is patched by hand for fields it does not carry over, including
    // couponBatchLimits, which lands in the singular couponBatchLimit.
    PromotionBO promotionBO = PromotionConvertor.INSTANCE.paramToBO(promotionParam);
    promotionBO.setCouponBatchLimit(promotionParam.getCouponBatchLimits());
    promotionBO.setChannel(promotionParam.getChannel());
    promotionBO.setStoreCode(promotionParam.getStoreCode());
    return promotionBO;
  }

  /**
   * deletePromotion
   *
   * @param promotionDeleteParam
   */
  public void deletePromotion(PromotionDeleteParam promotionDeleteParam) {
    // Deletion is refused only for enabled promotions, so both in-design and disabled promotions
    // can be deleted.
    checkBeforeDelete(promotionDeleteParam.getId());
    PromotionBO promotionBO = PromotionDeleteConvertor.INSTANCE.paramToBO(promotionDeleteParam);
    promotionRepository.deletePromotion(promotionBO);
  }

  /**
   * pagePromotion
   *
   * @param promotionQuery
   * @return PageInfo< PromotionDTO>
   */
  public PageInfo<PromotionDTO> pagePromotion(PromotionQuery promotionQuery) {
    return promotionRepository.pagePromotion(promotionQuery);
  }

  /**
   * detailPromotion
   *
   * @param promotionQuery
   * @return PromotionDTO
   */
  public PromotionDTO detailPromotion(PromotionQuery promotionQuery) {
    Long promotionId = promotionQuery.getId();
    // Loads the header and then attaches goods by type: SINGLE gets its single-goods rows, ORDER
    // gets its goods ranges, and any other type returns the header alone.
    PromotionDTO promotionDTO = checkPromotionById(promotionId);
    String promotionType = promotionDTO.getPromotionType();
    if (PromotionTypeEnum.SINGLE.getState().equals(promotionType)) {
      SingleGoodsQuery singleGoodsQuery = new SingleGoodsQuery();
      singleGoodsQuery.setPromotionId(promotionId);
			List<SingleGoodsDTO> singleGoodsDTOList =
					promotionRepository.querySingleGoods(singleGoodsQuery);
      promotionDTO.setSingleGoodsList(singleGoodsDTOList);
    } else if (PromotionTypeEnum.ORDER.getState().equals(promotionType)) {
      List<GoodsRangeDTO> goodsRangeDTOList =
          promotionRepository.listGoodsRangeByPromotionId(promotionId);
      promotionDTO.setGoodsRangeList(goodsRangeDTOList);
    }
    return promotionDTO;
  }

  /**
   * saveSingleGoods
   *
   * @param singleGoodsParam
   * @return Long
   */
  public Long saveSingleGoods(SingleGoodsParam singleGoodsParam) {
    // Adding goods requires an in-design promotion. The duplicate check that follows matches on
    // promotionId plus skuCode, so the same SKU under another promotion does not clash.
    checkBeforeModify(singleGoodsParam.getPromotionId());
    SingleGoodsQuery singleGoodsQuery = new SingleGoodsQuery();
    singleGoodsQuery.setPromotionId(singleGoodsParam.getPromotionId());
    singleGoodsQuery.setSkuCode(singleGoodsParam.getSkuCode());
		List<SingleGoodsDTO> singleGoodsDTOS =
				promotionRepository.querySingleGoods(singleGoodsQuery);
    // Any existing row for that pair, in any state, reports 0022 before the insert.
    if (CollectionUtils.isNotEmpty(singleGoodsDTOS)) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0022");
    }
    SingleGoodsBean singleGoodsBean =
        SingleGoodsConvertor.INSTANCE.paramToBO(singleGoodsParam);
    return promotionRepository.saveSingleGoods(singleGoodsBean);
  }

  /**
   * modifySingleGoods
   *
   * @param singleGoodsParam
   * @return Long
   */
  public Long modifySingleGoods(SingleGoodsParam singleGoodsParam) {
    // Unlike saveSingleGoods, no duplicate SKU lookup is made here, so only the promotion state is
    // checked.
    checkBeforeModify(singleGoodsParam.getPromotionId());
    SingleGoodsBean singleGoodsBean =
        SingleGoodsConvertor.INSTANCE.paramToBO(singleGoodsParam);
    return promotionRepository.modifySingleGoods(singleGoodsBean);
  }

  /**
   * saveGoodsRange
   *
   * @param goodsRangeParam
   * @return Long
   */
  public Long saveGoodsRange(GoodsRangeParam goodsRangeParam) {
    checkBeforeModify(goodsRangeParam.getPromotionId());
    GoodsRangeQuery goodsRangeQuery = new GoodsRangeQuery();
    goodsRangeQuery.setPromotionId(goodsRangeParam.getPromotionId());
    goodsRangeQuery.setRangeCode(goodsRangeParam.getRangeCode());
    // Only enabled ranges count as duplicates, so a disabled range with the same rangeCode does
    // not report 0022.
    goodsRangeQuery.setStatus(StatusEnum.ENABLE.getState());
    List<GoodsRangeDTO> goodsRangeDTOList = promotionRepository.selectGoodsRange(goodsRangeQuery);
    if (CollectionUtils.isNotEmpty(goodsRangeDTOList)) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0022");
    }
    GoodsRangeBean goodsRangeBean =
        GoodsRangeConvertor.INSTANCE.paramToBO(goodsRangeParam);
    return promotionRepository.saveGoodsRange(goodsRangeBean);
  }

	/**
	 * 批量保存goodsRange
	 * @param goodsRangeParams
	 */
	public void incrementSaveGoodsRanges(List<GoodsRangeParam> goodsRangeParams){
		// Makes the enabled ranges of a promotion match the given list: codes missing from the
		// list are deleted and new codes are inserted. The promotion id is taken from the first
		// element only, so every element is expected to share it. An empty or null list does
		// nothing.
		if (CollectionUtils.isNotEmpty(goodsRangeParams)){
			List<String> deleteRanges=new ArrayList<>();
			Long promotionId = goodsRangeParams.get(0).getPromotionId();
			checkBeforeModify(promotionId);
			GoodsRangeQuery goodsRangeQuery = new GoodsRangeQuery();
			goodsRangeQuery.setPromotionId(promotionId);
			goodsRangeQuery.setStatus(StatusEnum.ENABLE.getState());
			List<GoodsRangeDTO> existRanges = promotionRepository.selectGoodsRange(goodsRangeQuery);
			List<GoodsRangeParam> incrementRanges;
			if (CollectionUtils.isNotEmpty(existRanges)){
				List<String> newRangeCodes =
						goodsRangeParams.stream()
								.map(GoodsRangeParam::getRangeCode)
								.collect(Collectors.toList());
				List<String> existRangeCodes =
						existRanges.stream()
								.map(GoodsRangeDTO::getRangeCode)
								.collect(Collectors.toList());
			//差集（existRanges - newRanges）即删除的，（newRanges - existRanges）即新增的
				deleteRanges = ListUtils.removeAll(existRangeCodes,newRangeCodes);
				List<String> incrementCodes = ListUtils.removeAll(newRangeCodes,existRangeCodes);
				// Filtering the params rather than the codes keeps the full param objects for
				// insertion; if the input repeats a new code, each copy passes the filter.
				incrementRanges = goodsRangeParams.stream()
						.filter(o -> incrementCodes.contains(o.getRangeCode()))
						.collect(Collectors.toList());
			}else {
				// With no enabled ranges stored, nothing is deleted and every given param is
				// inserted.
				incrementRanges = Lists.newArrayList(goodsRangeParams);
			}
			// Deletes run before inserts; the two repository calls are separate.
			if (CollectionUtils.isNotEmpty(deleteRanges)){
			promotionRepository.deletedByPromotionIdAndRangeCodes(promotionId,deleteRanges);
			}
			if (CollectionUtils.isNotEmpty(incrementRanges)){
				promotionRepository.batchInsertGoodsRanges(
						GoodsRangeConvertor.INSTANCE.paramListToBean(incrementRanges));
			}
		}
	}


  /**
   * 增量保存，不删除原来的数据
   *
   * @param goodsRangeParams
   */
  public void batchSaveGoodsRanges(List<GoodsRangeParam> goodsRangeParams) {
    // Additive counterpart of incrementSaveGoodsRanges: codes that are already enabled are skipped
    // and nothing is deleted. Example: existing [A, B] and new [B, C] insert only C. The promotion
    // id again comes from the first element.
    if (CollectionUtils.isNotEmpty(goodsRangeParams)) {
      Long promotionId = goodsRangeParams.get(0).getPromotionId();
      checkBeforeModify(promotionId);
      GoodsRangeQuery goodsRangeQuery = new GoodsRangeQuery();
      goodsRangeQuery.setPromotionId(promotionId);
      goodsRangeQuery.setStatus(StatusEnum.ENABLE.getState());
      List<GoodsRangeDTO> existRanges = promotionRepository.selectGoodsRange(goodsRangeQuery);
      List<GoodsRangeParam> addRanges;
      if (CollectionUtils.isNotEmpty(existRanges)) {
        List<String> newRangeCodes =
            goodsRangeParams.stream()
                .map(GoodsRangeParam::getRangeCode)
                .collect(Collectors.toList());
        List<String> existRangeCodes =
            existRanges.stream()
                .map(GoodsRangeDTO::getRangeCode)
                .collect(Collectors.toList());
        // 差集（newRanges - existRanges）即新增的
        List<String> addCodes = ListUtils.removeAll(newRangeCodes, existRangeCodes);
        addRanges =
            goodsRangeParams.stream()
                .filter(o -> addCodes.contains(o.getRangeCode()))
                .collect(Collectors.toList());
      } else {
        addRanges = Lists.newArrayList(goodsRangeParams);
      }
      if (CollectionUtils.isNotEmpty(addRanges)) {
        promotionRepository.batchInsertGoodsRanges(
            GoodsRangeConvertor.INSTANCE.paramListToBean(addRanges));
      }
    }
  }

  /**
   * pageGoodsRange
   *
   * @param goodsRangeQuery
   * @return PageInfo< GoodsRangeDTO>
   */
  public PageInfo<GoodsRangeDTO> pageGoodsRange(GoodsRangeQuery goodsRangeQuery) {
    return promotionRepository.pageGoodsRange(goodsRangeQuery);
  }

  /**
   * pageSingleGoods
   *
   * @param singleGoodsQuery
   * @return PageInfo< SingleGoodsDTO>
   */
  public PageInfo<SingleGoodsDTO> pageSingleGoods(SingleGoodsQuery singleGoodsQuery) {
    return promotionRepository.pageSingleGoods(singleGoodsQuery);
  }

  /**
   * getPromotionBasicInfo
   *
   * @param promotionQuery
   * @return PromotionDTO
   */
  public PromotionDTO getPromotionBasicInfo(PromotionQuery promotionQuery) {
    return promotionRepository.selectByPrimaryKey(promotionQuery.getId());
  }

  /**
   * detailSingleGoodsById
   *
   * @param singleGoodsQuery
   * @return SingleGoodsDetailDTO
   */
  public SingleGoodsDetailDTO detailSingleGoodsById(SingleGoodsQuery singleGoodsQuery) {
    Long singleGoodsId = singleGoodsQuery.getId();
    // The id is checked before lookup, so a null id reports 0015 and a missing row reports 0016.
    if (singleGoodsId == null) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0015");
    }
    SingleGoodsDetailDTO singleGoodsDetailDTO = promotionRepository.findSingleGoodsById(singleGoodsId);
    if (singleGoodsDetailDTO == null) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0016");
    }
    return singleGoodsDetailDTO;
  }

  /**
   * deleteSingleGoods
   *
   * @param singleGoodsDeleteParam
   * @return Integer
   */
  public Integer deleteSingleGoods(SingleGoodsDeleteParam singleGoodsDeleteParam) {
    // The id check runs before the promotion state check, and the method returns 1 without reading
    // any count back from the repository.
    if (singleGoodsDeleteParam.getId() == null) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0015");
    }
    checkBeforeModify(singleGoodsDeleteParam.getPromotionId());
    promotionRepository.deleteSingleGoods(singleGoodsDeleteParam);
    return 1;
  }

  /**
   * updatePromotionWithRule
   *
   * @param ruleId
   * @param ruleName
   * @param promotionId
   */
  public void updatePromotionWithRule(Long ruleId, String ruleName, Long promotionId) {
    // checkBeforeModify repeats this null check with the same code, then requires the in-design
    // state. Only id, ruleId and ruleName are set on the BO passed to updatePromotion.
    NrosPreconditions.getInstance().notNull(promotionId, "NROS-SBC-PROMOTION-0002");
    checkBeforeModify(promotionId);
    PromotionBO promotionBO = new PromotionBO();
    promotionBO.setId(promotionId);
    promotionBO.setRuleId(ruleId);
    promotionBO.setRuleName(ruleName);
    promotionRepository.updatePromotion(promotionBO);
  }

  /**
   * enablePromotion
   *
   * @param promotionParam
   */
  public void enablePromotion(PromotionParam promotionParam) {
    Long promotionId = promotionParam.getId();
    // Only existence is checked here, not the current state, so checkPromotionBeforeEnable decides
    // readiness.
    PromotionDTO promotionDTO = checkPromotionById(promotionId);
    checkPromotionBeforeEnable(promotionDTO);
    // The update is built from the caller's param with the state forced to ENABLE, while the
    // message sends the DTO loaded before the update, carrying stored fields plus the new state.
    PromotionBO promotionBO = PromotionConvertor.INSTANCE.paramToBO(promotionParam);
    promotionBO.setPromotionState(PromotionStateEnum.ENABLE.getState());
    promotionRepository.updatePromotion(promotionBO);
    promotionDTO.setPromotionState(PromotionStateEnum.ENABLE.getState());
    promotionProducer.sendMsg(promotionDTO);
  }

  /**
   * Readiness rules by type: every non-SINGLE promotion needs a rule id. A SINGLE promotion needs
   * a positive single-goods count, and an ORDER promotion needs a positive goods-range count
   * unless its range type is ALL_GOODS. Other types get only the rule check.
   */
  private void checkPromotionBeforeEnable(PromotionDTO promotionDTO) {
    if (!PromotionTypeEnum.SINGLE.getState().equals(promotionDTO.getPromotionType())) {
      NrosPreconditions.getInstance().notNull(promotionDTO.getRuleId(), "NROS-SBC-PROMOTION-RULE-0001");
    }
    if (PromotionTypeEnum.SINGLE.getState().equals(promotionDTO.getPromotionType())) {
      Integer singleGoodsCount =
          promotionRepository.getSingleGoodsCountByPromotionId(promotionDTO.getId());
      NrosPreconditions.getInstance()
          .hasPositiveNumber(singleGoodsCount, "NROS-SBC-PROMOTION-0024");
    } else if (PromotionTypeEnum.ORDER.getState().equals(promotionDTO.getPromotionType())) {
      if (!GoodsRangeTypeEnum.ALL_GOODS.getState().equals(promotionDTO.getGoodsRangeType())) {
        Integer goodsRangeCount =
            promotionRepository.getGoodsRangeCountByPromotionId(promotionDTO.getId());
        NrosPreconditions.getInstance()
            .hasPositiveNumber(goodsRangeCount, "NROS-SBC-PROMOTION-0025");
      }
    }
  }

  /**
   * disablePromotion
   *
   * @param promotionParam
   */
  public void disablePromotion(PromotionParam promotionParam) {
    Long promotionId = promotionParam.getId();
    PromotionDTO promotionDTO = checkPromotionById(promotionId);
    // Only an in-design promotion is rejected, so enabled and already disabled promotions both
    // pass. The update and the message follow the same pattern as enablePromotion.
    if (PromotionStateEnum.IN_DESIGN.getState().equals(promotionDTO.getPromotionState())) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0019");
    }
    PromotionBO promotionBO = PromotionConvertor.INSTANCE.paramToBO(promotionParam);
    promotionBO.setPromotionState(PromotionStateEnum.DISABLE.getState());
    promotionRepository.updatePromotion(promotionBO);
    promotionDTO.setPromotionState(PromotionStateEnum.DISABLE.getState());
    promotionProducer.sendMsg(promotionDTO);
  }

  /**
   * checkPromotionById
   *
   * @param promotionId
   * @return PromotionDTO
   */
  public PromotionDTO checkPromotionById(Long promotionId) {
    // Existence-only lookup shared by detail, enable and disable. Unlike checkBeforeModify, it
    // accepts any state.
    if (promotionId == null) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0002");
    }
    PromotionDTO promotionDTO = promotionRepository.selectByPrimaryKey(promotionId);
    if (promotionDTO == null) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0003");
    }
    return promotionDTO;
  }

  /**
   * 支持多条件查询促销活动
   *
   * @param promotionQuery
   * @return 满足条件的促销活动列表
   */
  public List<PromotionDTO> listPromotion(PromotionQuery promotionQuery) {
    return promotionRepository.listPromotion(promotionQuery);
  }

  /**
   * deleteGoodsRange
   *
   * @param goodsRangeDeleteParam
   * @return Integer
   */
  public Integer deleteGoodsRange(GoodsRangeDeleteParam goodsRangeDeleteParam) {
    // Here the promotion state is checked before the id, the reverse of deleteSingleGoods. The
    // fixed return value of 1 again does not reflect the repository result.
    checkBeforeModify(goodsRangeDeleteParam.getPromotionId());
    if (goodsRangeDeleteParam.getId() == null) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0023");
    }
    promotionRepository.deleteSingleGoods(goodsRangeDeleteParam);
    return 1;
  }

  /**
   * getPromotionCountByRuleId
   *
   * @param ruleId
   * @return Integer
   */
  public Integer getPromotionCountByRuleId(Long ruleId) {
    return promotionRepository.getPromotionCountByRuleId(ruleId);
  }

  /**
   * getSingleGoodsCountByRuleId
   *
   * @param ruleId
   * @return Integer
   */
  public Integer getSingleGoodsCountByRuleId(Long ruleId) {
    return promotionRepository.getSingleGoodsCountByRuleId(ruleId);
  }

  /**
   * saveGoodsRangeType
   *
   * @param promotionParam
   */
  public void saveGoodsRangeType(PromotionParam promotionParam) {
    // A goods range type may be set only on an in-design ORDER promotion that has no goods ranges
    // yet. A null count is treated as zero, and any non-ORDER type reports 0005.
    PromotionDTO promotionDTO = checkBeforeModify(promotionParam.getId());
    NrosPreconditions.getInstance()
        .hasText(promotionParam.getGoodsRangeType(), "NROS-SBC-PROMOTION-0026");
    if (PromotionTypeEnum.ORDER.getState().equals(promotionDTO.getPromotionType())) {
      Integer goodsRangeCount = this.getGoodsRangeCountByPromotionId(promotionDTO.getId());
      if (goodsRangeCount != null && goodsRangeCount > 0) {
        ExceptionHandler.publish("NROS-SBC-PROMOTION-0026");
      }
    } else {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0005");
    }
    // The whole param is converted, but the repository call is saveGoodsRangeType rather than a
    // general update.
    PromotionBO promotionBO = PromotionConvertor.INSTANCE.paramToBO(promotionParam);
    promotionRepository.saveGoodsRangeType(promotionBO);
  }

  /**
   * getSingleGoodsCountByPromotionId
   *
   * @param promotionId
   * @return Integer
   */
  public Integer getSingleGoodsCountByPromotionId(Long promotionId) {
    return promotionRepository.getSingleGoodsCountByPromotionId(promotionId);
  }

  /**
   * getGoodsRangeCountByPromotionId
   *
   * @param promotionId
   * @return Integer
   */
  public Integer getGoodsRangeCountByPromotionId(Long promotionId) {
    return promotionRepository.getGoodsRangeCountByPromotionId(promotionId);
  }

  /**
   * getPromotionList
   *
   * @return List< PromotionBO>
   */
  public List<PromotionBO> getPromotionList() {
    List<PromotionBO> promotionList = null;
    /*从缓存中获取活动列表，未命中时刷新缓存*/
    Object promotionObjectList = cacheUtils.get("PMS_PROMOTION_CACHE_KEY");
    if (promotionObjectList == null) {
      // On a miss the list is rebuilt from the repository; an empty result is not cached, so later
      // calls query again until promotions exist.
      promotionList = refreshPromotionCache();
    } else {
      promotionList = (List<PromotionBO>) promotionObjectList;
    }
    return promotionList;
  }

  /**
   * listAllGoods
   *
   * @param promotionQuery
   * @return AllGoodsDTO
   */
  public AllGoodsDTO listAllGoods(PromotionQuery promotionQuery) {
    return promotionRepository.listAllGoods(promotionQuery);
  }

  /**
   * checkBeforeModify
   *
   * @param promotionId
   * @return PromotionDTO
   */
  private PromotionDTO checkBeforeModify(Long promotionId) {
    // Shared gate for every edit: a null id reports 0002, an unknown id reports 0003, and any
    // state other than IN_DESIGN reports 0006. The loaded DTO is returned so callers can compare
    // stored fields.
    if (promotionId == null) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0002");
    }
    PromotionDTO promotionDTO = promotionRepository.selectByPrimaryKey(promotionId);
    if (promotionDTO == null) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0003");
    }
    if (!PromotionStateEnum.IN_DESIGN.getState().equals(promotionDTO.getPromotionState())) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0006");
    }
    return promotionDTO;
  }

  private void checkBeforeDelete(Long promotionId) {
    if (promotionId == null) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0002");
    }
    PromotionQuery promotionQuery = new PromotionQuery();
    promotionQuery.setId(promotionId);
    PromotionDTO promotionDTO = promotionRepository.selectByPrimaryKey(promotionId);
    if (promotionDTO == null) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0003");
    }
    // Only ENABLE blocks deletion; IN_DESIGN and DISABLE pass.
    if (PromotionStateEnum.ENABLE.getState().equals(promotionDTO.getPromotionState())) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-0007");
    }
  }

  /**
   * clearPromotionCache
   */
  public void clearPromotionCache() {
    // Removing the key makes the next getPromotionList reload from the repository.
    cacheUtils.remove("PMS_PROMOTION_CACHE_KEY");
  }

  /**
   * refreshPromotionCache
   *
   * @return List< PromotionBO>
   */
  public List<PromotionBO> refreshPromotionCache() {
    // Starts with an empty list, so callers get an empty list and not null when no promotions are
    // stored; in that case the cache is left untouched.
    List<PromotionBO> promotionList = new ArrayList<>();
    List<PromotionDTO> promotionDTOList = promotionRepository.listAll();
    if (!CollectionUtils.isEmpty(promotionDTOList)) {
      promotionList = PromotionConvertor.INSTANCE.dtoListToBO(promotionDTOList);
      cacheUtils.set("PMS_PROMOTION_CACHE_KEY", promotionList);
    }
    return promotionList;
  }

	/**
	 * 禁用已过期数据
	 *
	 * @return 更新的条数
	 */
  public int disableExpiredPromotion() {
    // Delegates to the repository and returns the number of rows it reports as updated.
    return promotionRepository.disableExpiredPromotion();
  }
}
