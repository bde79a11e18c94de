/*
 * Maps promotion data between the API-facing param, query and DTO classes, the domain PromotionBO
 * with its goods beans, the database PromotionDO, and PageHelper pages. Every mapper returns null
 * for a null input; otherwise it builds a new target object. Scalar fields are assigned straight
 * across. Non-null fastjson JSONObject and JSONArray fields are passed to new fastjson instances,
 * and null ones stay null. Nested single-goods and goods-range lists are expanded only by
 * paramToBO and promotionDTOToPromotionBO; boToDO, queryToDO and doToDTO map just the promotion's
 * own fields. doToDTO also derives an execute state from the time window, and the list and page
 * mappers apply it, or the DTO-to-BO mapper, to each element.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PromotionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PromotionParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.SingleGoodsParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.PromotionExecuteStateEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.PromotionDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.GoodsRangeBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.SingleGoodsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Hand-written implementation of PromotionConvertor with no fields, so results depend only on the
 * argument passed to each call. Public methods cross layers: param to BO, BO to DO, query to DO,
 * DO to DTO, paged and listed DOs to DTOs, and listed DTOs to BOs. Protected helpers handle nested
 * goods items and string lists.
 */
public class PromotionConvertorImpl implements PromotionConvertor {
    /**
     * Nothing to initialise, because the class keeps no state between calls.
     */
    public PromotionConvertorImpl() {
    }

    /**
     * Builds a domain PromotionBO from an incoming PromotionParam. Audit fields, schedule, scope,
     * cost-sharing, limits and rule fields are copied one setter at a time. The two nested goods
     * lists are then converted through the protected list helpers. Returns null when param is
     * null, so callers must handle a null BO.
     */
    public PromotionBO paramToBO(PromotionParam param) {
        // Null-in, null-out guard; the same pattern opens every mapper in this class, which lets
        // chained calls pass null through without a NullPointerException.
        if (param == null) {
            return null;
        } else {
            PromotionBO promotionBO = new PromotionBO();
            promotionBO.setCreatorUserId(param.getCreatorUserId());
            promotionBO.setCreatorUserName(param.getCreatorUserName());
            promotionBO.setModifyUserId(param.getModifyUserId());
            promotionBO.setModifyUserName(param.getModifyUserName());
            promotionBO.setId(param.getId());
            promotionBO.setStatus(param.getStatus());
            promotionBO.setMerchantCode(param.getMerchantCode());
            // Each JSON-typed field follows the same two-way branch. A non-null value is handed to
            // a new JSONObject constructor, so the BO holds a different wrapper reference than the
            // param. A null value is written explicitly as null instead of being skipped.
            JSONObject creator = param.getCreator();
            if (creator != null) {
                promotionBO.setCreator(new JSONObject(creator));
            } else {
                promotionBO.setCreator(null);
            }

            promotionBO.setGmtCreate(param.getGmtCreate());
            JSONObject modifier = param.getModifier();
            if (modifier != null) {
                promotionBO.setModifier(new JSONObject(modifier));
            } else {
                promotionBO.setModifier(null);
            }

            promotionBO.setGmtModified(param.getGmtModified());
            promotionBO.setAppId(param.getAppId());
            // extInfo is open-ended JSON; it goes through the same non-null wrap, null keeps null
            // branch, and its keys are not inspected or validated here.
            JSONObject extInfo = param.getExtInfo();
            if (extInfo != null) {
                promotionBO.setExtInfo(new JSONObject(extInfo));
            } else {
                promotionBO.setExtInfo(null);
            }

            // Setters here are independent of each other, so their order does not matter; the
            // order differs between mappers, for example exclusiveWithOther is set first in this
            // method but near the end in boToDO.
            promotionBO.setExclusiveWithOther(param.getExclusiveWithOther());
            promotionBO.setName(param.getName());
            promotionBO.setPromotionRemark(param.getPromotionRemark());
            promotionBO.setStartTime(param.getStartTime());
            promotionBO.setEndTime(param.getEndTime());
            promotionBO.setStartPoint(param.getStartPoint());
            promotionBO.setEndPoint(param.getEndPoint());
            // channel, memberLevelScope and storeCode are already JSONArray on the param, so each
            // is wrapped in a new JSONArray instead of being built element by element as queryToDO
            // does.
            JSONArray channel = param.getChannel();
            if (channel != null) {
                promotionBO.setChannel(new JSONArray(channel));
            } else {
                promotionBO.setChannel(null);
            }

            JSONArray memberLevelScope = param.getMemberLevelScope();
            if (memberLevelScope != null) {
                promotionBO.setMemberLevelScope(new JSONArray(memberLevelScope));
            } else {
                promotionBO.setMemberLevelScope(null);
            }

            // useAllLocations and storeCode are copied independently; no rule here ties them
            // together, so a param can carry both a flag and a store list.
            promotionBO.setUseAllLocations(param.getUseAllLocations());
            JSONArray storeCode = param.getStoreCode();
            if (storeCode != null) {
                promotionBO.setStoreCode(new JSONArray(storeCode));
            } else {
                promotionBO.setStoreCode(null);
            }

            promotionBO.setUserScope(param.getUserScope());
            promotionBO.setPromotionType(param.getPromotionType());
            promotionBO.setGoodsRangeType(param.getGoodsRangeType());
            promotionBO.setCostSharingMode(param.getCostSharingMode());
            promotionBO.setCostSharingValue(param.getCostSharingValue());
            promotionBO.setPriorityLevel(param.getPriorityLevel());
            promotionBO.setOrderPerDayLimit(param.getOrderPerDayLimit());
            promotionBO.setOrderTotalLimit(param.getOrderTotalLimit());
            promotionBO.setAllowOffLineOversell(param.getAllowOffLineOversell());
            promotionBO.setPromotionState(param.getPromotionState());
            promotionBO.setRuleId(param.getRuleId());
            promotionBO.setRuleName(param.getRuleName());
            // The helper returns null for a null list. For a non-null list it returns a new list
            // of the same size and order, where a null element becomes a null bean. For example,
            // [p1, null] becomes [bean1, null].
            promotionBO.setSingleGoodsList(this.singleGoodsParamListToSingleGoodsBeanList(param.getSingleGoodsList()));
            // Goods ranges follow the same per-element rule through
            // goodsRangeParamListToGoodsRangeBeanList, keeping size, order and null entries.
            promotionBO.setGoodsRangeList(this.goodsRangeParamListToGoodsRangeBeanList(param.getGoodsRangeList()));
            return promotionBO;
        }
    }

    /**
     * Flattens a PromotionBO into the persistence PromotionDO. It copies the same scalar and JSON
     * fields as paramToBO, plus couponBatchLimit. The BO's singleGoodsList and goodsRangeList are
     * not read here, so storing goods items is left to other code.
     */
    public PromotionDO boToDO(PromotionBO bo) {
        if (bo == null) {
            return null;
        } else {
            PromotionDO promotionDO = new PromotionDO();
            promotionDO.setCreatorUserId(bo.getCreatorUserId());
            promotionDO.setCreatorUserName(bo.getCreatorUserName());
            promotionDO.setModifyUserId(bo.getModifyUserId());
            promotionDO.setModifyUserName(bo.getModifyUserName());
            promotionDO.setId(bo.getId());
            promotionDO.setStatus(bo.getStatus());
            promotionDO.setMerchantCode(bo.getMerchantCode());
            // Same JSON wrapping rule as elsewhere: non-null values go to a new JSONObject, and
            // null is written explicitly.
            JSONObject creator = bo.getCreator();
            if (creator != null) {
                promotionDO.setCreator(new JSONObject(creator));
            } else {
                promotionDO.setCreator(null);
            }

            promotionDO.setGmtCreate(bo.getGmtCreate());
            JSONObject modifier = bo.getModifier();
            if (modifier != null) {
                promotionDO.setModifier(new JSONObject(modifier));
            } else {
                promotionDO.setModifier(null);
            }

            promotionDO.setGmtModified(bo.getGmtModified());
            promotionDO.setAppId(bo.getAppId());
            JSONObject extInfo = bo.getExtInfo();
            if (extInfo != null) {
                promotionDO.setExtInfo(new JSONObject(extInfo));
            } else {
                promotionDO.setExtInfo(null);
            }

            promotionDO.setName(bo.getName());
            promotionDO.setPromotionRemark(bo.getPromotionRemark());
            promotionDO.setStartTime(bo.getStartTime());
            promotionDO.setEndTime(bo.getEndTime());
            promotionDO.setStartPoint(bo.getStartPoint());
            promotionDO.setEndPoint(bo.getEndPoint());
            JSONArray channel = bo.getChannel();
            if (channel != null) {
                promotionDO.setChannel(new JSONArray(channel));
            } else {
                promotionDO.setChannel(null);
            }

            // useAllLocations is set before storeCode, but the two are not linked, so swapping the
            // lines would change nothing.
            promotionDO.setUseAllLocations(bo.getUseAllLocations());
            JSONArray storeCode = bo.getStoreCode();
            if (storeCode != null) {
                promotionDO.setStoreCode(new JSONArray(storeCode));
            } else {
                promotionDO.setStoreCode(null);
            }

            promotionDO.setUserScope(bo.getUserScope());
            JSONArray memberLevelScope = bo.getMemberLevelScope();
            if (memberLevelScope != null) {
                promotionDO.setMemberLevelScope(new JSONArray(memberLevelScope));
            } else {
                promotionDO.setMemberLevelScope(null);
            }

            promotionDO.setPromotionType(bo.getPromotionType());
            promotionDO.setGoodsRangeType(bo.getGoodsRangeType());
            promotionDO.setCostSharingMode(bo.getCostSharingMode());
            promotionDO.setCostSharingValue(bo.getCostSharingValue());
            // couponBatchLimit is a JSONArray on the BO and is wrapped like the other arrays; null
            // stays null on the DO.
            JSONArray couponBatchLimit = bo.getCouponBatchLimit();
            if (couponBatchLimit != null) {
                promotionDO.setCouponBatchLimit(new JSONArray(couponBatchLimit));
            } else {
                promotionDO.setCouponBatchLimit(null);
            }

            promotionDO.setPriorityLevel(bo.getPriorityLevel());
            promotionDO.setOrderPerDayLimit(bo.getOrderPerDayLimit());
            promotionDO.setOrderTotalLimit(bo.getOrderTotalLimit());
            promotionDO.setExclusiveWithOther(bo.getExclusiveWithOther());
            promotionDO.setAllowOffLineOversell(bo.getAllowOffLineOversell());
            promotionDO.setPromotionState(bo.getPromotionState());
            promotionDO.setRuleId(bo.getRuleId());
            promotionDO.setRuleName(bo.getRuleName());
            // The returned DO carries only promotion-level columns; nothing from the goods lists
            // reaches it.
            return promotionDO;
        }
    }

    /**
     * Builds a PromotionDO to use as a filter or example object from a PromotionQuery. Scalar and
     * JSONObject fields are handled as in boToDO. The query's list fields are List<String>, so
     * they are turned into JSONArray through stringListToJSONArray. Returns null for a null query.
     */
    public PromotionDO queryToDO(PromotionQuery query) {
        if (query == null) {
            return null;
        } else {
            PromotionDO promotionDO = new PromotionDO();
            promotionDO.setCreatorUserId(query.getCreatorUserId());
            promotionDO.setCreatorUserName(query.getCreatorUserName());
            promotionDO.setModifyUserId(query.getModifyUserId());
            promotionDO.setModifyUserName(query.getModifyUserName());
            promotionDO.setId(query.getId());
            promotionDO.setStatus(query.getStatus());
            promotionDO.setMerchantCode(query.getMerchantCode());
            JSONObject creator = query.getCreator();
            if (creator != null) {
                promotionDO.setCreator(new JSONObject(creator));
            } else {
                promotionDO.setCreator(null);
            }

            promotionDO.setGmtCreate(query.getGmtCreate());
            JSONObject modifier = query.getModifier();
            if (modifier != null) {
                promotionDO.setModifier(new JSONObject(modifier));
            } else {
                promotionDO.setModifier(null);
            }

            promotionDO.setGmtModified(query.getGmtModified());
            promotionDO.setAppId(query.getAppId());
            JSONObject extInfo = query.getExtInfo();
            if (extInfo != null) {
                promotionDO.setExtInfo(new JSONObject(extInfo));
            } else {
                promotionDO.setExtInfo(null);
            }

            promotionDO.setName(query.getName());
            promotionDO.setPromotionRemark(query.getPromotionRemark());
            promotionDO.setStartTime(query.getStartTime());
            promotionDO.setEndTime(query.getEndTime());
            promotionDO.setStartPoint(query.getStartPoint());
            promotionDO.setEndPoint(query.getEndPoint());
            // Unlike the other mappers, channel arrives as a string list. For example,
            // ["POS","APP"] becomes a JSONArray holding "POS" and "APP" in that order. A null list
            // yields null, and an empty list yields an empty JSONArray rather than null.
            promotionDO.setChannel(this.stringListToJSONArray(query.getChannel()));
            promotionDO.setUseAllLocations(query.getUseAllLocations());
            // storeCode is converted the same way, so the DO's storeCode is null only when the
            // query supplied no list at all.
            promotionDO.setStoreCode(this.stringListToJSONArray(query.getStoreCode()));
            promotionDO.setUserScope(query.getUserScope());
            // memberLevelScope uses the same string-list conversion, keeping element order.
            promotionDO.setMemberLevelScope(this.stringListToJSONArray(query.getMemberLevelScope()));
            promotionDO.setPromotionType(query.getPromotionType());
            promotionDO.setGoodsRangeType(query.getGoodsRangeType());
            promotionDO.setCostSharingMode(query.getCostSharingMode());
            promotionDO.setCostSharingValue(query.getCostSharingValue());
            // couponBatchLimit is also a string list on the query and becomes a JSONArray by the
            // same rule.
            promotionDO.setCouponBatchLimit(this.stringListToJSONArray(query.getCouponBatchLimit()));
            promotionDO.setPriorityLevel(query.getPriorityLevel());
            promotionDO.setOrderPerDayLimit(query.getOrderPerDayLimit());
            promotionDO.setOrderTotalLimit(query.getOrderTotalLimit());
            promotionDO.setExclusiveWithOther(query.getExclusiveWithOther());
            promotionDO.setAllowOffLineOversell(query.getAllowOffLineOversell());
            promotionDO.setPromotionState(query.getPromotionState());
            promotionDO.setRuleId(query.getRuleId());
            promotionDO.setRuleName(query.getRuleName());
            return promotionDO;
        }
    }

    /**
     * Builds the outward PromotionDTO from a stored PromotionDO. It copies the same fields as
     * boToDO in reverse and then fills executeState, which the DO does not store. Goods lists are
     * not filled, since the DO has none to give.
     */
    public PromotionDTO doToDTO(PromotionDO promotionDO) {
        if (promotionDO == null) {
            return null;
        } else {
            PromotionDTO promotionDTO = new PromotionDTO();
            promotionDTO.setCreatorUserId(promotionDO.getCreatorUserId());
            promotionDTO.setCreatorUserName(promotionDO.getCreatorUserName());
            promotionDTO.setModifyUserId(promotionDO.getModifyUserId());
            promotionDTO.setModifyUserName(promotionDO.getModifyUserName());
            promotionDTO.setId(promotionDO.getId());
            promotionDTO.setStatus(promotionDO.getStatus());
            promotionDTO.setMerchantCode(promotionDO.getMerchantCode());
            JSONObject creator = promotionDO.getCreator();
            if (creator != null) {
                promotionDTO.setCreator(new JSONObject(creator));
            } else {
                promotionDTO.setCreator(null);
            }

            promotionDTO.setGmtCreate(promotionDO.getGmtCreate());
            JSONObject modifier = promotionDO.getModifier();
            if (modifier != null) {
                promotionDTO.setModifier(new JSONObject(modifier));
            } else {
                promotionDTO.setModifier(null);
            }

            promotionDTO.setGmtModified(promotionDO.getGmtModified());
            promotionDTO.setAppId(promotionDO.getAppId());
            JSONObject extInfo = promotionDO.getExtInfo();
            if (extInfo != null) {
                promotionDTO.setExtInfo(new JSONObject(extInfo));
            } else {
                promotionDTO.setExtInfo(null);
            }

            promotionDTO.setName(promotionDO.getName());
            promotionDTO.setPromotionRemark(promotionDO.getPromotionRemark());
            promotionDTO.setStartTime(promotionDO.getStartTime());
            promotionDTO.setEndTime(promotionDO.getEndTime());
            promotionDTO.setStartPoint(promotionDO.getStartPoint());
            promotionDTO.setEndPoint(promotionDO.getEndPoint());
            // JSON arrays are wrapped in new JSONArray instances when present; a null column stays
            // null on the DTO.
            JSONArray channel = promotionDO.getChannel();
            if (channel != null) {
                promotionDTO.setChannel(new JSONArray(channel));
            } else {
                promotionDTO.setChannel(null);
            }

            JSONArray memberLevelScope = promotionDO.getMemberLevelScope();
            if (memberLevelScope != null) {
                promotionDTO.setMemberLevelScope(new JSONArray(memberLevelScope));
            } else {
                promotionDTO.setMemberLevelScope(null);
            }

            promotionDTO.setUseAllLocations(promotionDO.getUseAllLocations());
            JSONArray storeCode = promotionDO.getStoreCode();
            if (storeCode != null) {
                promotionDTO.setStoreCode(new JSONArray(storeCode));
            } else {
                promotionDTO.setStoreCode(null);
            }

            promotionDTO.setUserScope(promotionDO.getUserScope());
            promotionDTO.setPromotionType(promotionDO.getPromotionType());
            promotionDTO.setGoodsRangeType(promotionDO.getGoodsRangeType());
            promotionDTO.setCostSharingMode(promotionDO.getCostSharingMode());
            promotionDTO.setCostSharingValue(promotionDO.getCostSharingValue());
            // couponBatchLimit comes back from the DO with the same null-preserving wrap.
            JSONArray couponBatchLimit = promotionDO.getCouponBatchLimit();
            if (couponBatchLimit != null) {
                promotionDTO.setCouponBatchLimit(new JSONArray(couponBatchLimit));
            } else {
                promotionDTO.setCouponBatchLimit(null);
            }

            promotionDTO.setPriorityLevel(promotionDO.getPriorityLevel());
            promotionDTO.setOrderPerDayLimit(promotionDO.getOrderPerDayLimit());
            promotionDTO.setOrderTotalLimit(promotionDO.getOrderTotalLimit());
            promotionDTO.setExclusiveWithOther(promotionDO.getExclusiveWithOther());
            promotionDTO.setAllowOffLineOversell(promotionDO.getAllowOffLineOversell());
            promotionDTO.setPromotionState(promotionDO.getPromotionState());
            promotionDTO.setRuleId(promotionDO.getRuleId());
            promotionDTO.setRuleName(promotionDO.getRuleName());
            // executeState is computed on every conversion from the DO's startTime and endTime
            // through PromotionExecuteStateEnum.getStateByDate. It therefore reflects the moment
            // this method runs, and two conversions of the same row at different times can differ.
            // Both times are read from the DO, not from the DTO being built.
            promotionDTO.setExecuteState(PromotionExecuteStateEnum.getStateByDate(promotionDO.getStartTime(), promotionDO.getEndTime()));
            return promotionDTO;
        }
    }

    /**
     * Converts a PageHelper page of DOs into a page of DTOs. The rows go through doListToDTO, and
     * all paging metadata is copied unchanged. For example, a source page with total 42, pageNum 2
     * and pageSize 10 yields a DTO page with the same 42, 2 and 10 and up to ten converted rows.
     */
    public PageInfo<PromotionDTO> doPageToDTO(PageInfo<PromotionDO> promotionDOPageInfo) {
        if (promotionDOPageInfo == null) {
            return null;
        } else {
            // Built with the no-argument PageInfo constructor so that every metadata field is then
            // set explicitly from the source page, not recomputed from the converted list.
            PageInfo<PromotionDTO> pageInfo = new PageInfo();
            pageInfo.setTotal(promotionDOPageInfo.getTotal());
            // The row list is converted element by element; its size and order match the source
            // list, and a null source list yields a null list.
            pageInfo.setList(this.doListToDTO(promotionDOPageInfo.getList()));
            pageInfo.setPageNum(promotionDOPageInfo.getPageNum());
            pageInfo.setPageSize(promotionDOPageInfo.getPageSize());
            // size is the row count of this page, copied as is, which can be smaller than pageSize
            // on the last page, for example 2 rows when pageSize is 10 and total is 42.
            pageInfo.setSize(promotionDOPageInfo.getSize());
            pageInfo.setStartRow(promotionDOPageInfo.getStartRow());
            pageInfo.setEndRow(promotionDOPageInfo.getEndRow());
            pageInfo.setPages(promotionDOPageInfo.getPages());
            pageInfo.setPrePage(promotionDOPageInfo.getPrePage());
            pageInfo.setNextPage(promotionDOPageInfo.getNextPage());
            pageInfo.setIsFirstPage(promotionDOPageInfo.isIsFirstPage());
            pageInfo.setIsLastPage(promotionDOPageInfo.isIsLastPage());
            pageInfo.setHasPreviousPage(promotionDOPageInfo.isHasPreviousPage());
            pageInfo.setHasNextPage(promotionDOPageInfo.isHasNextPage());
            pageInfo.setNavigatePages(promotionDOPageInfo.getNavigatePages());
            // The navigation page numbers are copied into a new int array with Arrays.copyOf, so
            // changing one page's array does not affect the other. When the source array is null
            // the setter is skipped, and the field keeps whatever a fresh PageInfo holds.
            int[] navigatepageNums = promotionDOPageInfo.getNavigatepageNums();
            if (navigatepageNums != null) {
                pageInfo.setNavigatepageNums(Arrays.copyOf(navigatepageNums, navigatepageNums.length));
            }

            // The first and last navigation page numbers are plain ints copied straight across.
            pageInfo.setNavigateFirstPage(promotionDOPageInfo.getNavigateFirstPage());
            pageInfo.setNavigateLastPage(promotionDOPageInfo.getNavigateLastPage());
            return pageInfo;
        }
    }

    /**
     * Maps each DO through doToDTO into a new list of equal size and order. A null element yields
     * a null DTO in its slot, an empty list yields an empty list, and a null list yields null.
     */
    public List<PromotionDTO> doListToDTO(List<PromotionDO> promotionDOList) {
        if (promotionDOList == null) {
            return null;
        } else {
            // The capacity is taken from the source size because exactly one entry is added per
            // source element.
            List<PromotionDTO> list = new ArrayList<>(promotionDOList.size());
            Iterator<PromotionDO> iterator = promotionDOList.iterator();

            while(iterator.hasNext()) {
                PromotionDO promotionDO = iterator.next();
                // Each DTO gets its own executeState computed from that row's start and end times.
                list.add(this.doToDTO(promotionDO));
            }

            return list;
        }
    }

    /**
     * Maps each DTO back into a BO through promotionDTOToPromotionBO, keeping size, order and null
     * entries. A null list returns null.
     */
    public List<PromotionBO> dtoListToBO(List<PromotionDTO> promotionDTOList) {
        if (promotionDTOList == null) {
            return null;
        } else {
            List<PromotionBO> list = new ArrayList<>(promotionDTOList.size());
            Iterator<PromotionDTO> iterator = promotionDTOList.iterator();

            while(iterator.hasNext()) {
                PromotionDTO promotionDTO = iterator.next();
                // The per-element conversion also rebuilds each DTO's single-goods and goods-range
                // lists as beans.
                list.add(this.promotionDTOToPromotionBO(promotionDTO));
            }

            return list;
        }
    }

    /**
     * Converts one SingleGoodsParam into a SingleGoodsBean. It copies the shared audit and JSON
     * fields, then the SKU, unit, price, cost-sharing, quantity-limit, promotion and rule fields.
     * Returns null for a null param, which leaves a null slot in the list built by the caller.
     */
    protected SingleGoodsBean singleGoodsParamToSingleGoodsBean(SingleGoodsParam singleGoodsParam) {
        if (singleGoodsParam == null) {
            return null;
        } else {
            SingleGoodsBean singleGoodsBean = new SingleGoodsBean();
            singleGoodsBean.setCreatorUserId(singleGoodsParam.getCreatorUserId());
            singleGoodsBean.setCreatorUserName(singleGoodsParam.getCreatorUserName());
            singleGoodsBean.setModifyUserId(singleGoodsParam.getModifyUserId());
            singleGoodsBean.setModifyUserName(singleGoodsParam.getModifyUserName());
            singleGoodsBean.setId(singleGoodsParam.getId());
            singleGoodsBean.setStatus(singleGoodsParam.getStatus());
            singleGoodsBean.setMerchantCode(singleGoodsParam.getMerchantCode());
            // The creator, modifier and extInfo JSON objects use the same non-null wrap, null kept
            // null rule as the promotion mappers.
            JSONObject creator = singleGoodsParam.getCreator();
            if (creator != null) {
                singleGoodsBean.setCreator(new JSONObject(creator));
            } else {
                singleGoodsBean.setCreator(null);
            }

            singleGoodsBean.setGmtCreate(singleGoodsParam.getGmtCreate());
            JSONObject modifier = singleGoodsParam.getModifier();
            if (modifier != null) {
                singleGoodsBean.setModifier(new JSONObject(modifier));
            } else {
                singleGoodsBean.setModifier(null);
            }

            singleGoodsBean.setGmtModified(singleGoodsParam.getGmtModified());
            singleGoodsBean.setAppId(singleGoodsParam.getAppId());
            JSONObject extInfo = singleGoodsParam.getExtInfo();
            if (extInfo != null) {
                singleGoodsBean.setExtInfo(new JSONObject(extInfo));
            } else {
                singleGoodsBean.setExtInfo(null);
            }

            // Item fields are assigned directly, with no range or consistency checks; limits,
            // prices and cost-sharing values reach the bean exactly as given.
            singleGoodsBean.setSkuCode(singleGoodsParam.getSkuCode());
            singleGoodsBean.setSkuName(singleGoodsParam.getSkuName());
            singleGoodsBean.setOriginalPrice(singleGoodsParam.getOriginalPrice());
            singleGoodsBean.setUnitId(singleGoodsParam.getUnitId());
            singleGoodsBean.setUnitName(singleGoodsParam.getUnitName());
            singleGoodsBean.setCostSharingMode(singleGoodsParam.getCostSharingMode());
            singleGoodsBean.setCostSharingValue(singleGoodsParam.getCostSharingValue());
            singleGoodsBean.setOrderQuantityLimit(singleGoodsParam.getOrderQuantityLimit());
            singleGoodsBean.setTotalQuantityLimit(singleGoodsParam.getTotalQuantityLimit());
            // promotionId is taken from the item itself, not from the enclosing promotion, so a
            // param item without a promotionId produces a bean without one.
            singleGoodsBean.setPromotionId(singleGoodsParam.getPromotionId());
            singleGoodsBean.setRuleId(singleGoodsParam.getRuleId());
            singleGoodsBean.setRuleName(singleGoodsParam.getRuleName());
            return singleGoodsBean;
        }
    }

    /**
     * Applies singleGoodsParamToSingleGoodsBean to each element in order; returns null for a null
     * list and an empty list for an empty one.
     */
    protected List<SingleGoodsBean> singleGoodsParamListToSingleGoodsBeanList(List<SingleGoodsParam> list) {
        if (list == null) {
            return null;
        } else {
            // Presized to the input size, since exactly one bean, possibly null, is added per
            // input element.
            List<SingleGoodsBean> list1 = new ArrayList<>(list.size());
            Iterator<SingleGoodsParam> iterator = list.iterator();

            while(iterator.hasNext()) {
                SingleGoodsParam singleGoodsParam = iterator.next();
                list1.add(this.singleGoodsParamToSingleGoodsBean(singleGoodsParam));
            }

            return list1;
        }
    }

    /**
     * Converts one GoodsRangeParam into a GoodsRangeBean. It copies the audit and JSON fields,
     * then rangeCode, rangeName and promotionId. Returns null for a null param.
     */
    protected GoodsRangeBean goodsRangeParamToGoodsRangeBean(GoodsRangeParam goodsRangeParam) {
        if (goodsRangeParam == null) {
            return null;
        } else {
            GoodsRangeBean goodsRangeBean = new GoodsRangeBean();
            goodsRangeBean.setCreatorUserId(goodsRangeParam.getCreatorUserId());
            goodsRangeBean.setCreatorUserName(goodsRangeParam.getCreatorUserName());
            goodsRangeBean.setModifyUserId(goodsRangeParam.getModifyUserId());
            goodsRangeBean.setModifyUserName(goodsRangeParam.getModifyUserName());
            goodsRangeBean.setId(goodsRangeParam.getId());
            goodsRangeBean.setStatus(goodsRangeParam.getStatus());
            goodsRangeBean.setMerchantCode(goodsRangeParam.getMerchantCode());
            // The JSON fields follow the same non-null wrap rule, so a null creator, modifier or
            // extInfo stays null on the bean.
            JSONObject creator = goodsRangeParam.getCreator();
            if (creator != null) {
                goodsRangeBean.setCreator(new JSONObject(creator));
            } else {
                goodsRangeBean.setCreator(null);
            }

            goodsRangeBean.setGmtCreate(goodsRangeParam.getGmtCreate());
            JSONObject modifier = goodsRangeParam.getModifier();
            if (modifier != null) {
                goodsRangeBean.setModifier(new JSONObject(modifier));
            } else {
                goodsRangeBean.setModifier(null);
            }

            goodsRangeBean.setGmtModified(goodsRangeParam.getGmtModified());
            goodsRangeBean.setAppId(goodsRangeParam.getAppId());
            JSONObject extInfo = goodsRangeParam.getExtInfo();
            if (extInfo != null) {
                goodsRangeBean.setExtInfo(new JSONObject(extInfo));
            } else {
                goodsRangeBean.setExtInfo(null);
            }

            // Only three range-specific fields exist on the bean, and each is copied as is; the
            // code is not checked against any catalogue.
            goodsRangeBean.setRangeCode(goodsRangeParam.getRangeCode());
            goodsRangeBean.setRangeName(goodsRangeParam.getRangeName());
            goodsRangeBean.setPromotionId(goodsRangeParam.getPromotionId());
            return goodsRangeBean;
        }
    }

    /**
     * Element-by-element conversion of goods-range params, preserving size and order; a null input
     * list gives null.
     */
    protected List<GoodsRangeBean> goodsRangeParamListToGoodsRangeBeanList(List<GoodsRangeParam> list) {
        if (list == null) {
            return null;
        } else {
            List<GoodsRangeBean> list1 = new ArrayList<>(list.size());
            Iterator<GoodsRangeParam> iterator = list.iterator();

            while(iterator.hasNext()) {
                GoodsRangeParam goodsRangeParam = iterator.next();
                list1.add(this.goodsRangeParamToGoodsRangeBean(goodsRangeParam));
            }

            return list1;
        }
    }

    /**
     * Turns a list of strings into a fastjson JSONArray, adding elements one at a time in
     * iteration order. A null list returns null, an empty list returns an empty array, and a null
     * element is added as a null entry.
     */
    protected JSONArray stringListToJSONArray(List<String> list) {
        if (list == null) {
            return null;
        } else {
            // A fresh JSONArray is built for every call, so no array is shared between two
            // converted DOs.
            JSONArray jsonArray = new JSONArray();
            Iterator<String> iterator = list.iterator();

            while(iterator.hasNext()) {
                String string = iterator.next();
                // Strings are added unchanged, with no trimming or deduplication, so ["A","A"]
                // yields an array with two "A" entries.
                jsonArray.add(string);
            }

            return jsonArray;
        }
    }

    /**
     * Converts one SingleGoodsDTO into a SingleGoodsBean with the same field set as
     * singleGoodsParamToSingleGoodsBean, only reading from the DTO type. It returns null for a
     * null DTO.
     */
    protected SingleGoodsBean singleGoodsDTOToSingleGoodsBean(SingleGoodsDTO singleGoodsDTO) {
        if (singleGoodsDTO == null) {
            return null;
        } else {
            SingleGoodsBean singleGoodsBean = new SingleGoodsBean();
            singleGoodsBean.setCreatorUserId(singleGoodsDTO.getCreatorUserId());
            singleGoodsBean.setCreatorUserName(singleGoodsDTO.getCreatorUserName());
            singleGoodsBean.setModifyUserId(singleGoodsDTO.getModifyUserId());
            singleGoodsBean.setModifyUserName(singleGoodsDTO.getModifyUserName());
            singleGoodsBean.setId(singleGoodsDTO.getId());
            singleGoodsBean.setStatus(singleGoodsDTO.getStatus());
            singleGoodsBean.setMerchantCode(singleGoodsDTO.getMerchantCode());
            JSONObject creator = singleGoodsDTO.getCreator();
            if (creator != null) {
                singleGoodsBean.setCreator(new JSONObject(creator));
            } else {
                singleGoodsBean.setCreator(null);
            }

            singleGoodsBean.setGmtCreate(singleGoodsDTO.getGmtCreate());
            JSONObject modifier = singleGoodsDTO.getModifier();
            if (modifier != null) {
                singleGoodsBean.setModifier(new JSONObject(modifier));
            } else {
                singleGoodsBean.setModifier(null);
            }

            singleGoodsBean.setGmtModified(singleGoodsDTO.getGmtModified());
            singleGoodsBean.setAppId(singleGoodsDTO.getAppId());
            // extInfo goes through the same null-preserving JSONObject wrap as the other JSON
            // fields.
            JSONObject extInfo = singleGoodsDTO.getExtInfo();
            if (extInfo != null) {
                singleGoodsBean.setExtInfo(new JSONObject(extInfo));
            } else {
                singleGoodsBean.setExtInfo(null);
            }

            singleGoodsBean.setSkuCode(singleGoodsDTO.getSkuCode());
            singleGoodsBean.setSkuName(singleGoodsDTO.getSkuName());
            singleGoodsBean.setOriginalPrice(singleGoodsDTO.getOriginalPrice());
            singleGoodsBean.setUnitId(singleGoodsDTO.getUnitId());
            singleGoodsBean.setUnitName(singleGoodsDTO.getUnitName());
            singleGoodsBean.setCostSharingMode(singleGoodsDTO.getCostSharingMode());
            singleGoodsBean.setCostSharingValue(singleGoodsDTO.getCostSharingValue());
            singleGoodsBean.setOrderQuantityLimit(singleGoodsDTO.getOrderQuantityLimit());
            singleGoodsBean.setTotalQuantityLimit(singleGoodsDTO.getTotalQuantityLimit());
            singleGoodsBean.setPromotionId(singleGoodsDTO.getPromotionId());
            singleGoodsBean.setRuleId(singleGoodsDTO.getRuleId());
            singleGoodsBean.setRuleName(singleGoodsDTO.getRuleName());
            return singleGoodsBean;
        }
    }

    /**
     * Maps each single-goods DTO to a bean, in order and with equal size; a null list returns
     * null.
     */
    protected List<SingleGoodsBean> singleGoodsDTOListToSingleGoodsBeanList(List<SingleGoodsDTO> list) {
        if (list == null) {
            return null;
        } else {
            List<SingleGoodsBean> list1 = new ArrayList<>(list.size());
            Iterator<SingleGoodsDTO> iterator = list.iterator();

            while(iterator.hasNext()) {
                SingleGoodsDTO singleGoodsDTO = iterator.next();
                list1.add(this.singleGoodsDTOToSingleGoodsBean(singleGoodsDTO));
            }

            return list1;
        }
    }

    /**
     * Converts one GoodsRangeDTO into a GoodsRangeBean, copying the audit and JSON fields plus
     * rangeCode, rangeName and promotionId; returns null for a null DTO.
     */
    protected GoodsRangeBean goodsRangeDTOToGoodsRangeBean(GoodsRangeDTO goodsRangeDTO) {
        if (goodsRangeDTO == null) {
            return null;
        } else {
            GoodsRangeBean goodsRangeBean = new GoodsRangeBean();
            goodsRangeBean.setCreatorUserId(goodsRangeDTO.getCreatorUserId());
            goodsRangeBean.setCreatorUserName(goodsRangeDTO.getCreatorUserName());
            goodsRangeBean.setModifyUserId(goodsRangeDTO.getModifyUserId());
            goodsRangeBean.setModifyUserName(goodsRangeDTO.getModifyUserName());
            goodsRangeBean.setId(goodsRangeDTO.getId());
            goodsRangeBean.setStatus(goodsRangeDTO.getStatus());
            goodsRangeBean.setMerchantCode(goodsRangeDTO.getMerchantCode());
            JSONObject creator = goodsRangeDTO.getCreator();
            if (creator != null) {
                goodsRangeBean.setCreator(new JSONObject(creator));
            } else {
                goodsRangeBean.setCreator(null);
            }

            goodsRangeBean.setGmtCreate(goodsRangeDTO.getGmtCreate());
            JSONObject modifier = goodsRangeDTO.getModifier();
            if (modifier != null) {
                goodsRangeBean.setModifier(new JSONObject(modifier));
            } else {
                goodsRangeBean.setModifier(null);
            }

            goodsRangeBean.setGmtModified(goodsRangeDTO.getGmtModified());
            goodsRangeBean.setAppId(goodsRangeDTO.getAppId());
            JSONObject extInfo = goodsRangeDTO.getExtInfo();
            if (extInfo != null) {
                goodsRangeBean.setExtInfo(new JSONObject(extInfo));
            } else {
                goodsRangeBean.setExtInfo(null);
            }

            goodsRangeBean.setRangeCode(goodsRangeDTO.getRangeCode());
            goodsRangeBean.setRangeName(goodsRangeDTO.getRangeName());
            goodsRangeBean.setPromotionId(goodsRangeDTO.getPromotionId());
            return goodsRangeBean;
        }
    }

    /**
     * Maps each goods-range DTO to a bean, keeping order and null slots; a null list returns null.
     */
    protected List<GoodsRangeBean> goodsRangeDTOListToGoodsRangeBeanList(List<GoodsRangeDTO> list) {
        if (list == null) {
            return null;
        } else {
            List<GoodsRangeBean> list1 = new ArrayList<>(list.size());
            Iterator<GoodsRangeDTO> iterator = list.iterator();

            while(iterator.hasNext()) {
                GoodsRangeDTO goodsRangeDTO = iterator.next();
                list1.add(this.goodsRangeDTOToGoodsRangeBean(goodsRangeDTO));
            }

            return list1;
        }
    }

    /**
     * Rebuilds a PromotionBO from a PromotionDTO, used by dtoListToBO for each element. It mirrors
     * paramToBO but also carries couponBatchLimit. The DTO's executeState is not read, so it is
     * lost on this path and must be recomputed from the times if needed again.
     */
    protected PromotionBO promotionDTOToPromotionBO(PromotionDTO promotionDTO) {
        if (promotionDTO == null) {
            return null;
        } else {
            PromotionBO promotionBO = new PromotionBO();
            promotionBO.setCreatorUserId(promotionDTO.getCreatorUserId());
            promotionBO.setCreatorUserName(promotionDTO.getCreatorUserName());
            promotionBO.setModifyUserId(promotionDTO.getModifyUserId());
            promotionBO.setModifyUserName(promotionDTO.getModifyUserName());
            promotionBO.setId(promotionDTO.getId());
            promotionBO.setStatus(promotionDTO.getStatus());
            promotionBO.setMerchantCode(promotionDTO.getMerchantCode());
            JSONObject creator = promotionDTO.getCreator();
            if (creator != null) {
                promotionBO.setCreator(new JSONObject(creator));
            } else {
                promotionBO.setCreator(null);
            }

            promotionBO.setGmtCreate(promotionDTO.getGmtCreate());
            JSONObject modifier = promotionDTO.getModifier();
            if (modifier != null) {
                promotionBO.setModifier(new JSONObject(modifier));
            } else {
                promotionBO.setModifier(null);
            }

            promotionBO.setGmtModified(promotionDTO.getGmtModified());
            promotionBO.setAppId(promotionDTO.getAppId());
            JSONObject extInfo = promotionDTO.getExtInfo();
            if (extInfo != null) {
                promotionBO.setExtInfo(new JSONObject(extInfo));
            } else {
                promotionBO.setExtInfo(null);
            }

            // exclusiveWithOther is set first here, as in paramToBO; the position has no effect
            // because each setter writes a separate field.
            promotionBO.setExclusiveWithOther(promotionDTO.getExclusiveWithOther());
            promotionBO.setName(promotionDTO.getName());
            promotionBO.setPromotionRemark(promotionDTO.getPromotionRemark());
            promotionBO.setStartTime(promotionDTO.getStartTime());
            promotionBO.setEndTime(promotionDTO.getEndTime());
            promotionBO.setStartPoint(promotionDTO.getStartPoint());
            promotionBO.setEndPoint(promotionDTO.getEndPoint());
            // The DTO's channel, memberLevelScope and storeCode are already JSONArray, so each is
            // wrapped directly, with null passed through explicitly.
            JSONArray channel = promotionDTO.getChannel();
            if (channel != null) {
                promotionBO.setChannel(new JSONArray(channel));
            } else {
                promotionBO.setChannel(null);
            }

            JSONArray memberLevelScope = promotionDTO.getMemberLevelScope();
            if (memberLevelScope != null) {
                promotionBO.setMemberLevelScope(new JSONArray(memberLevelScope));
            } else {
                promotionBO.setMemberLevelScope(null);
            }

            promotionBO.setUseAllLocations(promotionDTO.getUseAllLocations());
            JSONArray storeCode = promotionDTO.getStoreCode();
            if (storeCode != null) {
                promotionBO.setStoreCode(new JSONArray(storeCode));
            } else {
                promotionBO.setStoreCode(null);
            }

            promotionBO.setUserScope(promotionDTO.getUserScope());
            promotionBO.setPromotionType(promotionDTO.getPromotionType());
            promotionBO.setGoodsRangeType(promotionDTO.getGoodsRangeType());
            promotionBO.setCostSharingMode(promotionDTO.getCostSharingMode());
            promotionBO.setCostSharingValue(promotionDTO.getCostSharingValue());
            // couponBatchLimit is wrapped in a new JSONArray when present; this mapper, unlike
            // paramToBO, fills it on the BO.
            JSONArray couponBatchLimit = promotionDTO.getCouponBatchLimit();
            if (couponBatchLimit != null) {
                promotionBO.setCouponBatchLimit(new JSONArray(couponBatchLimit));
            } else {
                promotionBO.setCouponBatchLimit(null);
            }

            promotionBO.setPriorityLevel(promotionDTO.getPriorityLevel());
            promotionBO.setOrderPerDayLimit(promotionDTO.getOrderPerDayLimit());
            promotionBO.setOrderTotalLimit(promotionDTO.getOrderTotalLimit());
            promotionBO.setAllowOffLineOversell(promotionDTO.getAllowOffLineOversell());
            promotionBO.setPromotionState(promotionDTO.getPromotionState());
            promotionBO.setRuleId(promotionDTO.getRuleId());
            promotionBO.setRuleName(promotionDTO.getRuleName());
            // Nested single-goods DTOs are converted item by item, so the BO's list matches the
            // DTO's list in size and order, with null items kept null.
            promotionBO.setSingleGoodsList(this.singleGoodsDTOListToSingleGoodsBeanList(promotionDTO.getSingleGoodsList()));
            // Goods ranges are rebuilt the same way, and a null goods-range list on the DTO leaves
            // the BO's list null.
            promotionBO.setGoodsRangeList(this.goodsRangeDTOListToGoodsRangeBeanList(promotionDTO.getGoodsRangeList()));
            return promotionBO;
        }
    }
}
