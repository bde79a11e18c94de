/*
 * Converts single-goods promotion records between four shapes: the incoming SingleGoodsParam, the
 * domain SingleGoodsBean, the persistence SingleGoodsDO and the outgoing SingleGoodsDTO, plus
 * lists and PageHelper pages of them. On the write side data flows from param to bean to DO, and
 * on the read side from DO to DTO. Each list and page method loops over the matching single-object
 * method. No state is kept between calls, so calls can come in any order. Every method returns
 * null for a null argument instead of throwing.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.SingleGoodsParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.SingleGoodsDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.SingleGoodsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements SingleGoodsConvertor with plain getter-to-setter copies, so any target field a method
 * does not set keeps the target's default.
 */
public class SingleGoodsConvertorImpl implements SingleGoodsConvertor {

    /**
     * Builds a bean from a request param by copying the audit fields (creator and modifier ids and
     * names, create and modify times), id, status, merchant and app codes, and the goods fields:
     * SKU, price, unit, cost sharing, quantity limits, and the promotion and rule ids. Non-JSON
     * values are handed over as the same references.
     */
    @Override
    public SingleGoodsBean paramToBO(SingleGoodsParam singleGoodsParam) {
        if ( singleGoodsParam == null ) {
            return null;
        }

        SingleGoodsBean singleGoodsBean = new SingleGoodsBean();

        singleGoodsBean.setCreatorUserId( singleGoodsParam.getCreatorUserId() );
        singleGoodsBean.setCreatorUserName( singleGoodsParam.getCreatorUserName() );
        singleGoodsBean.setModifyUserId( singleGoodsParam.getModifyUserId() );
        singleGoodsBean.setModifyUserName( singleGoodsParam.getModifyUserName() );
        singleGoodsBean.setId( singleGoodsParam.getId() );
        singleGoodsBean.setStatus( singleGoodsParam.getStatus() );
        singleGoodsBean.setMerchantCode( singleGoodsParam.getMerchantCode() );
        // Each JSONObject field goes through the JSONObject constructor that takes the source as a
        // map, giving the target a new JSONObject instance. A null source gives a null target. The
        // same pattern repeats for modifier and extInfo here and in the other single-object
        // methods.
        JSONObject creator = singleGoodsParam.getCreator();
        if ( creator != null ) {
            singleGoodsBean.setCreator( new JSONObject( creator ) );
        }
        else {
            singleGoodsBean.setCreator( null );
        }
        singleGoodsBean.setGmtCreate( singleGoodsParam.getGmtCreate() );
        JSONObject modifier = singleGoodsParam.getModifier();
        if ( modifier != null ) {
            singleGoodsBean.setModifier( new JSONObject( modifier ) );
        }
        else {
            singleGoodsBean.setModifier( null );
        }
        singleGoodsBean.setGmtModified( singleGoodsParam.getGmtModified() );
        singleGoodsBean.setAppId( singleGoodsParam.getAppId() );
        JSONObject extInfo = singleGoodsParam.getExtInfo();
        if ( extInfo != null ) {
            singleGoodsBean.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            singleGoodsBean.setExtInfo( null );
        }
        singleGoodsBean.setSkuCode( singleGoodsParam.getSkuCode() );
        singleGoodsBean.setSkuName( singleGoodsParam.getSkuName() );
        singleGoodsBean.setOriginalPrice( singleGoodsParam.getOriginalPrice() );
        singleGoodsBean.setUnitId( singleGoodsParam.getUnitId() );
        singleGoodsBean.setUnitName( singleGoodsParam.getUnitName() );
        singleGoodsBean.setCostSharingMode( singleGoodsParam.getCostSharingMode() );
        singleGoodsBean.setCostSharingValue( singleGoodsParam.getCostSharingValue() );
        singleGoodsBean.setOrderQuantityLimit( singleGoodsParam.getOrderQuantityLimit() );
        singleGoodsBean.setTotalQuantityLimit( singleGoodsParam.getTotalQuantityLimit() );
        singleGoodsBean.setPromotionId( singleGoodsParam.getPromotionId() );
        singleGoodsBean.setRuleId( singleGoodsParam.getRuleId() );
        singleGoodsBean.setRuleName( singleGoodsParam.getRuleName() );

        return singleGoodsBean;
    }

    /**
     * Copies the same field set as paramToBO, moving a bean into the DO, so a param reaches the DO
     * by chaining paramToBO and then boToDO.
     */
    @Override
    public SingleGoodsDO boToDO(SingleGoodsBean singleGoodsBean) {
        if ( singleGoodsBean == null ) {
            return null;
        }

        SingleGoodsDO singleGoodsDO = new SingleGoodsDO();

        singleGoodsDO.setCreatorUserId( singleGoodsBean.getCreatorUserId() );
        singleGoodsDO.setCreatorUserName( singleGoodsBean.getCreatorUserName() );
        singleGoodsDO.setModifyUserId( singleGoodsBean.getModifyUserId() );
        singleGoodsDO.setModifyUserName( singleGoodsBean.getModifyUserName() );
        singleGoodsDO.setId( singleGoodsBean.getId() );
        singleGoodsDO.setStatus( singleGoodsBean.getStatus() );
        singleGoodsDO.setMerchantCode( singleGoodsBean.getMerchantCode() );
        JSONObject creator = singleGoodsBean.getCreator();
        if ( creator != null ) {
            singleGoodsDO.setCreator( new JSONObject( creator ) );
        }
        else {
            singleGoodsDO.setCreator( null );
        }
        singleGoodsDO.setGmtCreate( singleGoodsBean.getGmtCreate() );
        JSONObject modifier = singleGoodsBean.getModifier();
        if ( modifier != null ) {
            singleGoodsDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            singleGoodsDO.setModifier( null );
        }
        singleGoodsDO.setGmtModified( singleGoodsBean.getGmtModified() );
        singleGoodsDO.setAppId( singleGoodsBean.getAppId() );
        JSONObject extInfo = singleGoodsBean.getExtInfo();
        if ( extInfo != null ) {
            singleGoodsDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            singleGoodsDO.setExtInfo( null );
        }
        singleGoodsDO.setSkuCode( singleGoodsBean.getSkuCode() );
        singleGoodsDO.setSkuName( singleGoodsBean.getSkuName() );
        singleGoodsDO.setOriginalPrice( singleGoodsBean.getOriginalPrice() );
        singleGoodsDO.setUnitId( singleGoodsBean.getUnitId() );
        singleGoodsDO.setUnitName( singleGoodsBean.getUnitName() );
        singleGoodsDO.setCostSharingMode( singleGoodsBean.getCostSharingMode() );
        singleGoodsDO.setCostSharingValue( singleGoodsBean.getCostSharingValue() );
        singleGoodsDO.setOrderQuantityLimit( singleGoodsBean.getOrderQuantityLimit() );
        singleGoodsDO.setTotalQuantityLimit( singleGoodsBean.getTotalQuantityLimit() );
        singleGoodsDO.setPromotionId( singleGoodsBean.getPromotionId() );
        singleGoodsDO.setRuleId( singleGoodsBean.getRuleId() );
        singleGoodsDO.setRuleName( singleGoodsBean.getRuleName() );

        return singleGoodsDO;
    }

    @Override
    public SingleGoodsDO queryToDO(Object queryParam) {
        if ( queryParam == null ) {
            return null;
        }

        SingleGoodsDO singleGoodsDO = new SingleGoodsDO();

        return singleGoodsDO;
    }

    /**
     * Read-side counterpart that turns a stored DO into a SingleGoodsDTO, copying the same fields
     * with the same null and JSONObject handling.
     */
    @Override
    public SingleGoodsDTO doToDTO(SingleGoodsDO singleGoodsDO) {
        if ( singleGoodsDO == null ) {
            return null;
        }

        SingleGoodsDTO singleGoodsDTO = new SingleGoodsDTO();

        singleGoodsDTO.setCreatorUserId( singleGoodsDO.getCreatorUserId() );
        singleGoodsDTO.setCreatorUserName( singleGoodsDO.getCreatorUserName() );
        singleGoodsDTO.setModifyUserId( singleGoodsDO.getModifyUserId() );
        singleGoodsDTO.setModifyUserName( singleGoodsDO.getModifyUserName() );
        singleGoodsDTO.setId( singleGoodsDO.getId() );
        singleGoodsDTO.setStatus( singleGoodsDO.getStatus() );
        singleGoodsDTO.setMerchantCode( singleGoodsDO.getMerchantCode() );
        JSONObject creator = singleGoodsDO.getCreator();
        if ( creator != null ) {
            singleGoodsDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            singleGoodsDTO.setCreator( null );
        }
        singleGoodsDTO.setGmtCreate( singleGoodsDO.getGmtCreate() );
        JSONObject modifier = singleGoodsDO.getModifier();
        if ( modifier != null ) {
            singleGoodsDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            singleGoodsDTO.setModifier( null );
        }
        singleGoodsDTO.setGmtModified( singleGoodsDO.getGmtModified() );
        singleGoodsDTO.setAppId( singleGoodsDO.getAppId() );
        JSONObject extInfo = singleGoodsDO.getExtInfo();
        if ( extInfo != null ) {
            singleGoodsDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            singleGoodsDTO.setExtInfo( null );
        }
        singleGoodsDTO.setSkuCode( singleGoodsDO.getSkuCode() );
        singleGoodsDTO.setSkuName( singleGoodsDO.getSkuName() );
        singleGoodsDTO.setOriginalPrice( singleGoodsDO.getOriginalPrice() );
        singleGoodsDTO.setUnitId( singleGoodsDO.getUnitId() );
        singleGoodsDTO.setUnitName( singleGoodsDO.getUnitName() );
        singleGoodsDTO.setCostSharingMode( singleGoodsDO.getCostSharingMode() );
        singleGoodsDTO.setCostSharingValue( singleGoodsDO.getCostSharingValue() );
        singleGoodsDTO.setOrderQuantityLimit( singleGoodsDO.getOrderQuantityLimit() );
        singleGoodsDTO.setTotalQuantityLimit( singleGoodsDO.getTotalQuantityLimit() );
        singleGoodsDTO.setPromotionId( singleGoodsDO.getPromotionId() );
        singleGoodsDTO.setRuleId( singleGoodsDO.getRuleId() );
        singleGoodsDTO.setRuleName( singleGoodsDO.getRuleName() );

        return singleGoodsDTO;
    }

    /**
     * Converts each DO in order through doToDTO, so the result has the same size and order as the
     * input. A null element becomes a null entry, for example [a, null, b] gives [dtoA, null,
     * dtoB]. An empty list gives a new empty list, while a null list gives null.
     */
    @Override
    public List<SingleGoodsDTO> doListToDTO(List<SingleGoodsDO> list) {
        if ( list == null ) {
            return null;
        }

        // Presizing to the input size avoids regrowth, since exactly one entry is added per
        // element.
        List<SingleGoodsDTO> list1 = new ArrayList<SingleGoodsDTO>( list.size() );
        for ( SingleGoodsDO singleGoodsDO : list ) {
            list1.add( doToDTO( singleGoodsDO ) );
        }

        return list1;
    }

    /**
     * Same loop as doListToDTO but over paramToBO, with the same null-element and empty-list
     * behavior.
     */
    @Override
    public List<SingleGoodsBean> paramListToBean(List<SingleGoodsParam> list) {
        if ( list == null ) {
            return null;
        }

        List<SingleGoodsBean> list1 = new ArrayList<SingleGoodsBean>( list.size() );
        for ( SingleGoodsParam singleGoodsParam : list ) {
            list1.add( paramToBO( singleGoodsParam ) );
        }

        return list1;
    }

    /**
     * Same loop over boToDO, keeping the beans' order in the resulting DOs.
     */
    @Override
    public List<SingleGoodsDO> beanListToDO(List<SingleGoodsBean> list) {
        if ( list == null ) {
            return null;
        }

        List<SingleGoodsDO> list1 = new ArrayList<SingleGoodsDO>( list.size() );
        for ( SingleGoodsBean singleGoodsBean : list ) {
            list1.add( boToDO( singleGoodsBean ) );
        }

        return list1;
    }

    /**
     * Rebuilds a PageHelper page of DOs as a page of DTOs, copying every paging counter as stored
     * rather than recomputing it from the converted list.
     */
    @Override
    public PageInfo<SingleGoodsDTO> doPageToDTO(PageInfo<SingleGoodsDO> singleGoodsDOPageInfo) {
        if ( singleGoodsDOPageInfo == null ) {
            return null;
        }

        PageInfo<SingleGoodsDTO> pageInfo = new PageInfo<SingleGoodsDTO>();

        // Counters pass through unchanged: a source with total 45, pageNum 2 and pageSize 10
        // yields a result reporting the same 45, 2 and 10. Pages, prePage and nextPage are copied
        // the same way, not derived.
        pageInfo.setTotal( singleGoodsDOPageInfo.getTotal() );
        // The list goes through doListToDTO, so a null source list stays null and its entries are
        // converted one by one in order.
        pageInfo.setList( doListToDTO( singleGoodsDOPageInfo.getList() ) );
        pageInfo.setPageNum( singleGoodsDOPageInfo.getPageNum() );
        pageInfo.setPageSize( singleGoodsDOPageInfo.getPageSize() );
        pageInfo.setSize( singleGoodsDOPageInfo.getSize() );
        pageInfo.setStartRow( singleGoodsDOPageInfo.getStartRow() );
        pageInfo.setEndRow( singleGoodsDOPageInfo.getEndRow() );
        pageInfo.setPages( singleGoodsDOPageInfo.getPages() );
        pageInfo.setPrePage( singleGoodsDOPageInfo.getPrePage() );
        pageInfo.setNextPage( singleGoodsDOPageInfo.getNextPage() );
        pageInfo.setIsFirstPage( singleGoodsDOPageInfo.isIsFirstPage() );
        pageInfo.setIsLastPage( singleGoodsDOPageInfo.isIsLastPage() );
        pageInfo.setHasPreviousPage( singleGoodsDOPageInfo.isHasPreviousPage() );
        pageInfo.setHasNextPage( singleGoodsDOPageInfo.isHasNextPage() );
        pageInfo.setNavigatePages( singleGoodsDOPageInfo.getNavigatePages() );
        // The navigation page numbers are cloned with Arrays.copyOf so the two pages do not share
        // one array. When the source array is null the setter is skipped and the new PageInfo
        // keeps its own default.
        int[] navigatepageNums = singleGoodsDOPageInfo.getNavigatepageNums();
        if ( navigatepageNums != null ) {
            pageInfo.setNavigatepageNums( Arrays.copyOf( navigatepageNums, navigatepageNums.length ) );
        }
        pageInfo.setNavigateFirstPage( singleGoodsDOPageInfo.getNavigateFirstPage() );
        pageInfo.setNavigateLastPage( singleGoodsDOPageInfo.getNavigateLastPage() );

        return pageInfo;
    }
}
