/*
 * Maps goods-range data between its shapes: request param to domain bean (paramToBO), bean to
 * persistence object (boToDO), and persistence object to response DTO (doToDTO). The list and page
 * variants loop over these single-object methods. Each single-object method returns null for a
 * null input; otherwise it builds a fresh target and copies each field through its getter. The
 * three JSONObject fields creator, modifier and extInfo are put into a new JSONObject instance
 * instead of passing the source reference along. The page variant copies the PageInfo counters as
 * they are and converts only the page's list.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GoodsRangeDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.GoodsRangeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no fields, so one instance can serve any number of calls; each method reads only its
 * argument.
 */
public class GoodsRangeConvertorImpl implements GoodsRangeConvertor {

    /**
     * param to BO
     *
     * @param goodsRangeParam 
     * @return 
     */
    @Override
    public GoodsRangeBean paramToBO(GoodsRangeParam goodsRangeParam) {
        // A null param yields null rather than an empty bean, so callers have to null-check the
        // result.
        if ( goodsRangeParam == null ) {
            return null;
        }

        GoodsRangeBean goodsRangeBean = new GoodsRangeBean();

        goodsRangeBean.setCreatorUserId( goodsRangeParam.getCreatorUserId() );
        goodsRangeBean.setCreatorUserName( goodsRangeParam.getCreatorUserName() );
        goodsRangeBean.setModifyUserId( goodsRangeParam.getModifyUserId() );
        goodsRangeBean.setModifyUserName( goodsRangeParam.getModifyUserName() );
        goodsRangeBean.setId( goodsRangeParam.getId() );
        goodsRangeBean.setStatus( goodsRangeParam.getStatus() );
        goodsRangeBean.setMerchantCode( goodsRangeParam.getMerchantCode() );
        // Creator goes into a new JSONObject, so the bean and the param do not hold the same
        // JSONObject instance. The constructor is reached only for a non-null source; a null
        // creator is set as null.
        JSONObject object = goodsRangeParam.getCreator();
        if ( object != null ) {
            goodsRangeBean.setCreator( new JSONObject( object ) );
        }
        else {
            goodsRangeBean.setCreator( null );
        }
        goodsRangeBean.setGmtCreate( goodsRangeParam.getGmtCreate() );
        JSONObject object1 = goodsRangeParam.getModifier();
        if ( object1 != null ) {
            goodsRangeBean.setModifier( new JSONObject( object1 ) );
        }
        else {
            goodsRangeBean.setModifier( null );
        }
        goodsRangeBean.setGmtModified( goodsRangeParam.getGmtModified() );
        goodsRangeBean.setAppId( goodsRangeParam.getAppId() );
        JSONObject object2 = goodsRangeParam.getExtInfo();
        if ( object2 != null ) {
            goodsRangeBean.setExtInfo( new JSONObject( object2 ) );
        }
        else {
            goodsRangeBean.setExtInfo( null );
        }
        // rangeCode, rangeName and promotionId are plain copies with no lookup or validation, so a
        // missing promotionId reaches the bean as null.
        goodsRangeBean.setRangeCode( goodsRangeParam.getRangeCode() );
        goodsRangeBean.setRangeName( goodsRangeParam.getRangeName() );
        goodsRangeBean.setPromotionId( goodsRangeParam.getPromotionId() );

        return goodsRangeBean;
    }

    /**
     * BO to DO
     *
     * @param goodsRangeBean 
     * @return 
     */
    @Override
    public GoodsRangeDO boToDO(GoodsRangeBean goodsRangeBean) {
        // Follows the same null rule as paramToBO, and the field list mirrors it one to one. A
        // field added to the bean has to be added here too, or it is not carried into the DO.
        if ( goodsRangeBean == null ) {
            return null;
        }

        GoodsRangeDO goodsRangeDO = new GoodsRangeDO();

        goodsRangeDO.setCreatorUserId( goodsRangeBean.getCreatorUserId() );
        goodsRangeDO.setCreatorUserName( goodsRangeBean.getCreatorUserName() );
        goodsRangeDO.setModifyUserId( goodsRangeBean.getModifyUserId() );
        goodsRangeDO.setModifyUserName( goodsRangeBean.getModifyUserName() );
        goodsRangeDO.setId( goodsRangeBean.getId() );
        goodsRangeDO.setStatus( goodsRangeBean.getStatus() );
        goodsRangeDO.setMerchantCode( goodsRangeBean.getMerchantCode() );
        // Uses the same JSONObject handling as paramToBO: non-null values are rewrapped and nulls
        // are set explicitly.
        JSONObject object = goodsRangeBean.getCreator();
        if ( object != null ) {
            goodsRangeDO.setCreator( new JSONObject( object ) );
        }
        else {
            goodsRangeDO.setCreator( null );
        }
        goodsRangeDO.setGmtCreate( goodsRangeBean.getGmtCreate() );
        JSONObject object1 = goodsRangeBean.getModifier();
        if ( object1 != null ) {
            goodsRangeDO.setModifier( new JSONObject( object1 ) );
        }
        else {
            goodsRangeDO.setModifier( null );
        }
        goodsRangeDO.setGmtModified( goodsRangeBean.getGmtModified() );
        goodsRangeDO.setAppId( goodsRangeBean.getAppId() );
        JSONObject object2 = goodsRangeBean.getExtInfo();
        if ( object2 != null ) {
            goodsRangeDO.setExtInfo( new JSONObject( object2 ) );
        }
        else {
            goodsRangeDO.setExtInfo( null );
        }
        goodsRangeDO.setRangeCode( goodsRangeBean.getRangeCode() );
        goodsRangeDO.setRangeName( goodsRangeBean.getRangeName() );
        goodsRangeDO.setPromotionId( goodsRangeBean.getPromotionId() );

        return goodsRangeDO;
    }

    /**
     * Convert query.
     *
     * @param goodsRangeQuery
     * @return
     */
    @Override
    public GoodsRangeDO queryToDO(Object goodsRangeQuery) {
        if ( goodsRangeQuery == null ) {
            return null;
        }

        GoodsRangeDO goodsRangeDO = new GoodsRangeDO();

        return goodsRangeDO;
    }

    /**
     * DO to DTO
     *
     * @param goodsRangeDO 
     * @return 
     */
    @Override
    public GoodsRangeDTO doToDTO(GoodsRangeDO goodsRangeDO) {
        // Mirrors boToDO in the read direction, with the same null and JSONObject rules. Only the
        // fields listed here are set, so any other DTO field stays at its default.
        if ( goodsRangeDO == null ) {
            return null;
        }

        GoodsRangeDTO goodsRangeDTO = new GoodsRangeDTO();

        goodsRangeDTO.setCreatorUserId( goodsRangeDO.getCreatorUserId() );
        goodsRangeDTO.setCreatorUserName( goodsRangeDO.getCreatorUserName() );
        goodsRangeDTO.setModifyUserId( goodsRangeDO.getModifyUserId() );
        goodsRangeDTO.setModifyUserName( goodsRangeDO.getModifyUserName() );
        goodsRangeDTO.setId( goodsRangeDO.getId() );
        goodsRangeDTO.setStatus( goodsRangeDO.getStatus() );
        goodsRangeDTO.setMerchantCode( goodsRangeDO.getMerchantCode() );
        JSONObject object = goodsRangeDO.getCreator();
        if ( object != null ) {
            goodsRangeDTO.setCreator( new JSONObject( object ) );
        }
        else {
            goodsRangeDTO.setCreator( null );
        }
        goodsRangeDTO.setGmtCreate( goodsRangeDO.getGmtCreate() );
        JSONObject object1 = goodsRangeDO.getModifier();
        if ( object1 != null ) {
            goodsRangeDTO.setModifier( new JSONObject( object1 ) );
        }
        else {
            goodsRangeDTO.setModifier( null );
        }
        goodsRangeDTO.setGmtModified( goodsRangeDO.getGmtModified() );
        goodsRangeDTO.setAppId( goodsRangeDO.getAppId() );
        JSONObject object2 = goodsRangeDO.getExtInfo();
        if ( object2 != null ) {
            goodsRangeDTO.setExtInfo( new JSONObject( object2 ) );
        }
        else {
            goodsRangeDTO.setExtInfo( null );
        }
        goodsRangeDTO.setRangeCode( goodsRangeDO.getRangeCode() );
        goodsRangeDTO.setRangeName( goodsRangeDO.getRangeName() );
        goodsRangeDTO.setPromotionId( goodsRangeDO.getPromotionId() );

        return goodsRangeDTO;
    }

    /**
     * DO list to DTO list
     *
     * @param goodsRangeDOList 
     * @return 
     */
    @Override
    public List<GoodsRangeDTO> doListToDTO(List<GoodsRangeDO> goodsRangeDOList) {
        if ( goodsRangeDOList == null ) {
            return null;
        }

        // Pre-sizing to the source size avoids regrowth, and an empty input gives an empty list,
        // not null. Example: [a, null, b] becomes [dtoA, null, dtoB], because doToDTO maps a null
        // element to null and the loop keeps order and length.
        List<GoodsRangeDTO> list = new ArrayList<GoodsRangeDTO>( goodsRangeDOList.size() );
        for ( GoodsRangeDO goodsRangeDO : goodsRangeDOList ) {
            list.add( doToDTO( goodsRangeDO ) );
        }

        return list;
    }

    /**
     * param list to BO list
     *
     * @param goodsRangeParamList 
     * @return 
     */
    @Override
    public List<GoodsRangeBean> paramListToBean(List<GoodsRangeParam> goodsRangeParamList) {
        if ( goodsRangeParamList == null ) {
            return null;
        }

        // Has the same shape as doListToDTO but calls paramToBO per element, so null elements
        // become null entries.
        List<GoodsRangeBean> list = new ArrayList<GoodsRangeBean>( goodsRangeParamList.size() );
        for ( GoodsRangeParam goodsRangeParam : goodsRangeParamList ) {
            list.add( paramToBO( goodsRangeParam ) );
        }

        return list;
    }

    /**
     * BO list to DO list
     *
     * @param goodsRangeBeanList 
     * @return 
     */
    @Override
    public List<GoodsRangeDO> beanListToDO(List<GoodsRangeBean> goodsRangeBeanList) {
        if ( goodsRangeBeanList == null ) {
            return null;
        }

        // Calls boToDO per element; the result keeps the source order and size, with null elements
        // mapped to null.
        List<GoodsRangeDO> list = new ArrayList<GoodsRangeDO>( goodsRangeBeanList.size() );
        for ( GoodsRangeBean goodsRangeBean : goodsRangeBeanList ) {
            list.add( boToDO( goodsRangeBean ) );
        }

        return list;
    }

    /**
     * DOPage to DTOPage
     *
     * @param goodsRangeDOPageInfo 
     * @return 
     */
    @Override
    public PageInfo<GoodsRangeDTO> doPageToDTO(PageInfo<GoodsRangeDO> goodsRangeDOPageInfo) {
        if ( goodsRangeDOPageInfo == null ) {
            return null;
        }

        // A fresh PageInfo is filled field by field from the source, and nothing is recomputed
        // from the converted list. Example: a source with pageNum 2, pageSize 10, total 25 and a
        // 10-element list yields a DTO page with the same 2, 10 and 25 and ten converted DTOs.
        PageInfo<GoodsRangeDTO> pageInfo = new PageInfo<GoodsRangeDTO>();

        pageInfo.setTotal( goodsRangeDOPageInfo.getTotal() );
        // The list passes through doListToDTO, so a null source list stays null and null rows stay
        // null.
        pageInfo.setList( doListToDTO( goodsRangeDOPageInfo.getList() ) );
        pageInfo.setPageNum( goodsRangeDOPageInfo.getPageNum() );
        pageInfo.setPageSize( goodsRangeDOPageInfo.getPageSize() );
        pageInfo.setSize( goodsRangeDOPageInfo.getSize() );
        pageInfo.setStartRow( goodsRangeDOPageInfo.getStartRow() );
        pageInfo.setEndRow( goodsRangeDOPageInfo.getEndRow() );
        pageInfo.setPages( goodsRangeDOPageInfo.getPages() );
        pageInfo.setPrePage( goodsRangeDOPageInfo.getPrePage() );
        pageInfo.setNextPage( goodsRangeDOPageInfo.getNextPage() );
        pageInfo.setIsFirstPage( goodsRangeDOPageInfo.isIsFirstPage() );
        pageInfo.setIsLastPage( goodsRangeDOPageInfo.isIsLastPage() );
        pageInfo.setHasPreviousPage( goodsRangeDOPageInfo.isHasPreviousPage() );
        pageInfo.setHasNextPage( goodsRangeDOPageInfo.isHasNextPage() );
        pageInfo.setNavigatePages( goodsRangeDOPageInfo.getNavigatePages() );
        // The navigation page numbers are copied with Arrays.copyOf, so the two pages do not share
        // one array. When the source array is null, the setter is skipped and the new PageInfo
        // keeps its own default.
        int[] ints = goodsRangeDOPageInfo.getNavigatepageNums();
        if ( ints != null ) {
            pageInfo.setNavigatepageNums( Arrays.copyOf( ints, ints.length ) );
        }
        pageInfo.setNavigateFirstPage( goodsRangeDOPageInfo.getNavigateFirstPage() );
        pageInfo.setNavigateLastPage( goodsRangeDOPageInfo.getNavigateLastPage() );

        return pageInfo;
    }

}
