/*
 * Translates coupon records between the layers of the promotion server: a save parameter becomes a
 * business object, a business object becomes a data object, a query becomes a data object holding
 * filter values, data objects (single, listed or paged) become DTOs, and DTO lists become business
 * objects. Each method returns null for a null argument and otherwise builds a fresh target field
 * by field, with no state kept between calls. Lists are converted element by element in their
 * original order through the single-object methods, and the page method reuses the list method.
 * The methods differ in which fields they carry, so a field not named in a method is not set by
 * it.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.CouponDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponGoodsRangeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no fields, so the single INSTANCE declared on the interface can serve every caller.
 */
public class CouponSaveConvertorImpl implements CouponSaveConvertor {

    /**
     * Builds a CouponBO from a save request: audit fields, identity, coupon terms, time settings
     * and the rule id. Only the setters called here touch the result; couponStatus, ruleName and
     * the goods range list are not set, so they keep whatever a new CouponBO starts with.
     */
    @Override
    public CouponBO paramToBO(CouponSaveParam param) {
        // A null request yields null rather than an empty business object, so callers must check
        // the result before use.
        if ( param == null ) {
            return null;
        }

        CouponBO couponBO = new CouponBO();

        couponBO.setCreatorUserId( param.getCreatorUserId() );
        couponBO.setCreatorUserName( param.getCreatorUserName() );
        couponBO.setModifyUserId( param.getModifyUserId() );
        couponBO.setModifyUserName( param.getModifyUserName() );
        couponBO.setId( param.getId() );
        couponBO.setStatus( param.getStatus() );
        couponBO.setMerchantCode( param.getMerchantCode() );
        // The three JSONObject fields follow one pattern: a non-null value is passed to a new
        // JSONObject, so the target never holds the source's own instance, and null is written
        // explicitly as null.
        JSONObject creator = param.getCreator();
        if ( creator != null ) {
            couponBO.setCreator( new JSONObject( creator ) );
        }
        else {
            couponBO.setCreator( null );
        }
        couponBO.setGmtCreate( param.getGmtCreate() );
        JSONObject modifier = param.getModifier();
        if ( modifier != null ) {
            couponBO.setModifier( new JSONObject( modifier ) );
        }
        else {
            couponBO.setModifier( null );
        }
        couponBO.setGmtModified( param.getGmtModified() );
        couponBO.setAppId( param.getAppId() );
        JSONObject extInfo = param.getExtInfo();
        if ( extInfo != null ) {
            couponBO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            couponBO.setExtInfo( null );
        }
        couponBO.setCouponCode( param.getCouponCode() );
        couponBO.setCouponName( param.getCouponName() );
        couponBO.setCouponType( param.getCouponType() );
        couponBO.setCouponDetail( param.getCouponDetail() );
        couponBO.setCouponAmt( param.getCouponAmt() );
        couponBO.setIsLimitQuantity( param.getIsLimitQuantity() );
        couponBO.setQuantity( param.getQuantity() );
        couponBO.setGetLimit( param.getGetLimit() );
        couponBO.setUseAllLocations( param.getUseAllLocations() );
        // storeCode and channel are JSONArray on both sides and are handled like the JSONObject
        // fields: a new JSONArray around a non-null value, otherwise null.
        JSONArray storeCode = param.getStoreCode();
        if ( storeCode != null ) {
            couponBO.setStoreCode( new JSONArray( storeCode ) );
        }
        else {
            couponBO.setStoreCode( null );
        }
        couponBO.setStartTime( param.getStartTime() );
        couponBO.setValidTimeType( param.getValidTimeType() );
        couponBO.setReceiveEndTime( param.getReceiveEndTime() );
        couponBO.setUseEndTime( param.getUseEndTime() );
        couponBO.setFixedTerm( param.getFixedTerm() );
        JSONArray channel = param.getChannel();
        if ( channel != null ) {
            couponBO.setChannel( new JSONArray( channel ) );
        }
        else {
            couponBO.setChannel( null );
        }
        couponBO.setGoodsRangeLimitType( param.getGoodsRangeLimitType() );
        couponBO.setCouponRemark( param.getCouponRemark() );
        couponBO.setInvalidRemark( param.getInvalidRemark() );
        couponBO.setRuleId( param.getRuleId() );

        return couponBO;
    }

    /**
     * Prepares a CouponBO for persistence. Compared with paramToBO this also carries couponStatus
     * and ruleName. receivedCount and version, which doToDTO reads from a CouponDO, are not set
     * here, so they keep the values a new CouponDO starts with.
     */
    @Override
    public CouponDO boToDO(CouponBO bo) {
        if ( bo == null ) {
            return null;
        }

        CouponDO couponDO = new CouponDO();

        couponDO.setCreatorUserId( bo.getCreatorUserId() );
        couponDO.setCreatorUserName( bo.getCreatorUserName() );
        couponDO.setModifyUserId( bo.getModifyUserId() );
        couponDO.setModifyUserName( bo.getModifyUserName() );
        couponDO.setId( bo.getId() );
        couponDO.setStatus( bo.getStatus() );
        couponDO.setMerchantCode( bo.getMerchantCode() );
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            couponDO.setCreator( new JSONObject( creator ) );
        }
        else {
            couponDO.setCreator( null );
        }
        couponDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            couponDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            couponDO.setModifier( null );
        }
        couponDO.setGmtModified( bo.getGmtModified() );
        couponDO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            couponDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            couponDO.setExtInfo( null );
        }
        couponDO.setCouponCode( bo.getCouponCode() );
        couponDO.setCouponName( bo.getCouponName() );
        couponDO.setCouponType( bo.getCouponType() );
        couponDO.setCouponDetail( bo.getCouponDetail() );
        couponDO.setCouponAmt( bo.getCouponAmt() );
        couponDO.setIsLimitQuantity( bo.getIsLimitQuantity() );
        couponDO.setQuantity( bo.getQuantity() );
        couponDO.setGetLimit( bo.getGetLimit() );
        // couponStatus comes from the BO, which paramToBO does not fill, so it reaches the data
        // object only if it was set on the BO by another path.
        couponDO.setCouponStatus( bo.getCouponStatus() );
        couponDO.setUseAllLocations( bo.getUseAllLocations() );
        JSONArray storeCode = bo.getStoreCode();
        if ( storeCode != null ) {
            couponDO.setStoreCode( new JSONArray( storeCode ) );
        }
        else {
            couponDO.setStoreCode( null );
        }
        couponDO.setStartTime( bo.getStartTime() );
        couponDO.setValidTimeType( bo.getValidTimeType() );
        couponDO.setReceiveEndTime( bo.getReceiveEndTime() );
        couponDO.setUseEndTime( bo.getUseEndTime() );
        couponDO.setFixedTerm( bo.getFixedTerm() );
        JSONArray channel = bo.getChannel();
        if ( channel != null ) {
            couponDO.setChannel( new JSONArray( channel ) );
        }
        else {
            couponDO.setChannel( null );
        }
        couponDO.setGoodsRangeLimitType( bo.getGoodsRangeLimitType() );
        couponDO.setCouponRemark( bo.getCouponRemark() );
        couponDO.setInvalidRemark( bo.getInvalidRemark() );
        couponDO.setRuleId( bo.getRuleId() );
        // ruleName is read from the BO here although paramToBO never sets it, so it reaches the
        // row only when the BO came from couponDTOToCouponBO or was set afterwards.
        couponDO.setRuleName( bo.getRuleName() );

        return couponDO;
    }

    /**
     * Turns a CouponQuery into a CouponDO holding the filter values. Only identity, audit fields,
     * code, name, type, couponStatus, storeCode, startTime and channel are mapped; amount,
     * quantity, the other time fields and the rule fields stay at their initial values.
     */
    @Override
    public CouponDO queryToDO(CouponQuery query) {
        if ( query == null ) {
            return null;
        }

        CouponDO couponDO = new CouponDO();

        couponDO.setCreatorUserId( query.getCreatorUserId() );
        couponDO.setCreatorUserName( query.getCreatorUserName() );
        couponDO.setModifyUserId( query.getModifyUserId() );
        couponDO.setModifyUserName( query.getModifyUserName() );
        couponDO.setId( query.getId() );
        couponDO.setStatus( query.getStatus() );
        couponDO.setMerchantCode( query.getMerchantCode() );
        JSONObject creator = query.getCreator();
        if ( creator != null ) {
            couponDO.setCreator( new JSONObject( creator ) );
        }
        else {
            couponDO.setCreator( null );
        }
        couponDO.setGmtCreate( query.getGmtCreate() );
        JSONObject modifier = query.getModifier();
        if ( modifier != null ) {
            couponDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            couponDO.setModifier( null );
        }
        couponDO.setGmtModified( query.getGmtModified() );
        couponDO.setAppId( query.getAppId() );
        JSONObject extInfo = query.getExtInfo();
        if ( extInfo != null ) {
            couponDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            couponDO.setExtInfo( null );
        }
        couponDO.setCouponCode( query.getCouponCode() );
        couponDO.setCouponName( query.getCouponName() );
        couponDO.setCouponType( query.getCouponType() );
        couponDO.setCouponStatus( query.getCouponStatus() );
        // The query holds store codes as List<String> while the data object uses JSONArray, so the
        // list goes through stringListToJSONArray; for example ["S01","S02"] becomes a JSONArray
        // with the same two strings in order, and a null list stays null.
        couponDO.setStoreCode( stringListToJSONArray( query.getStoreCode() ) );
        couponDO.setStartTime( query.getStartTime() );
        // channel takes the same List<String> to JSONArray route as storeCode.
        couponDO.setChannel( stringListToJSONArray( query.getChannel() ) );

        return couponDO;
    }

    /**
     * Builds the outward CouponDTO from a stored row, with the JSON fields rebuilt as new
     * instances when present. It is the only conversion here that reads receivedCount and version,
     * and it does not set the DTO's goods range list.
     */
    @Override
    public CouponDTO doToDTO(CouponDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        CouponDTO couponDTO = new CouponDTO();

        couponDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        couponDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        couponDTO.setModifyUserId( dataobject.getModifyUserId() );
        couponDTO.setModifyUserName( dataobject.getModifyUserName() );
        couponDTO.setId( dataobject.getId() );
        couponDTO.setStatus( dataobject.getStatus() );
        couponDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            couponDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            couponDTO.setCreator( null );
        }
        couponDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            couponDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            couponDTO.setModifier( null );
        }
        couponDTO.setGmtModified( dataobject.getGmtModified() );
        couponDTO.setAppId( dataobject.getAppId() );
        JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            couponDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            couponDTO.setExtInfo( null );
        }
        couponDTO.setCouponCode( dataobject.getCouponCode() );
        couponDTO.setCouponName( dataobject.getCouponName() );
        couponDTO.setCouponType( dataobject.getCouponType() );
        couponDTO.setCouponDetail( dataobject.getCouponDetail() );
        couponDTO.setCouponAmt( dataobject.getCouponAmt() );
        couponDTO.setIsLimitQuantity( dataobject.getIsLimitQuantity() );
        couponDTO.setQuantity( dataobject.getQuantity() );
        couponDTO.setGetLimit( dataobject.getGetLimit() );
        couponDTO.setCouponStatus( dataobject.getCouponStatus() );
        couponDTO.setUseAllLocations( dataobject.getUseAllLocations() );
        JSONArray storeCode = dataobject.getStoreCode();
        if ( storeCode != null ) {
            couponDTO.setStoreCode( new JSONArray( storeCode ) );
        }
        else {
            couponDTO.setStoreCode( null );
        }
        couponDTO.setStartTime( dataobject.getStartTime() );
        couponDTO.setValidTimeType( dataobject.getValidTimeType() );
        couponDTO.setReceiveEndTime( dataobject.getReceiveEndTime() );
        couponDTO.setUseEndTime( dataobject.getUseEndTime() );
        couponDTO.setFixedTerm( dataobject.getFixedTerm() );
        JSONArray channel = dataobject.getChannel();
        if ( channel != null ) {
            couponDTO.setChannel( new JSONArray( channel ) );
        }
        else {
            couponDTO.setChannel( null );
        }
        // receivedCount and version exist only on this DO-to-DTO path; couponDTOToCouponBO does
        // not carry them on to the business object.
        couponDTO.setReceivedCount( dataobject.getReceivedCount() );
        couponDTO.setVersion( dataobject.getVersion() );
        couponDTO.setGoodsRangeLimitType( dataobject.getGoodsRangeLimitType() );
        couponDTO.setCouponRemark( dataobject.getCouponRemark() );
        couponDTO.setInvalidRemark( dataobject.getInvalidRemark() );
        couponDTO.setRuleId( dataobject.getRuleId() );
        couponDTO.setRuleName( dataobject.getRuleName() );

        return couponDTO;
    }

    /**
     * Converts a page of data objects into a page of DTOs. Only the row list changes type; total,
     * page number, page size, row bounds, navigation values and flags are copied as they are. For
     * example, page 2 of size 10 with total 25 yields a PageInfo with pageNum 2, pageSize 10 and
     * total 25, holding the same rows as DTOs in the same order.
     */
    @Override
    public PageInfo<CouponDTO> doPageToDTO(PageInfo<CouponDO> couponDOPageInfo) {
        if ( couponDOPageInfo == null ) {
            return null;
        }

        // Because the new PageInfo is filled through setters, each paging value comes straight
        // from the source and none is derived from the converted list.
        PageInfo<CouponDTO> pageInfo = new PageInfo<CouponDTO>();

        pageInfo.setTotal( couponDOPageInfo.getTotal() );
        // listDOToDTO returns null for a null source list, so the DTO page then has a null list,
        // while an empty source list gives an empty one.
        pageInfo.setList( listDOToDTO( couponDOPageInfo.getList() ) );
        pageInfo.setPageNum( couponDOPageInfo.getPageNum() );
        pageInfo.setPageSize( couponDOPageInfo.getPageSize() );
        pageInfo.setSize( couponDOPageInfo.getSize() );
        pageInfo.setStartRow( couponDOPageInfo.getStartRow() );
        pageInfo.setEndRow( couponDOPageInfo.getEndRow() );
        pageInfo.setPages( couponDOPageInfo.getPages() );
        pageInfo.setPrePage( couponDOPageInfo.getPrePage() );
        pageInfo.setNextPage( couponDOPageInfo.getNextPage() );
        pageInfo.setIsFirstPage( couponDOPageInfo.isIsFirstPage() );
        pageInfo.setIsLastPage( couponDOPageInfo.isIsLastPage() );
        pageInfo.setHasPreviousPage( couponDOPageInfo.isHasPreviousPage() );
        pageInfo.setHasNextPage( couponDOPageInfo.isHasNextPage() );
        pageInfo.setNavigatePages( couponDOPageInfo.getNavigatePages() );
        // The navigation page numbers are copied with Arrays.copyOf, so the two pages do not share
        // one int array; when the source has none, the setter is skipped and the new PageInfo
        // keeps its own initial value.
        int[] navigatepageNums = couponDOPageInfo.getNavigatepageNums();
        if ( navigatepageNums != null ) {
            pageInfo.setNavigatepageNums( Arrays.copyOf( navigatepageNums, navigatepageNums.length ) );
        }
        pageInfo.setNavigateFirstPage( couponDOPageInfo.getNavigateFirstPage() );
        pageInfo.setNavigateLastPage( couponDOPageInfo.getNavigateLastPage() );

        return pageInfo;
    }

    /**
     * Maps each data object through doToDTO, keeping size and order; a null element becomes a null
     * DTO at the same index. For example [rowA, null, rowB] gives [dtoA, null, dtoB].
     */
    @Override
    public List<CouponDTO> listDOToDTO(List<CouponDO> list) {
        if ( list == null ) {
            return null;
        }

        // The result is sized to the source list up front, so adding every element needs no
        // regrowth.
        List<CouponDTO> list1 = new ArrayList<CouponDTO>( list.size() );
        for ( CouponDO couponDO : list ) {
            list1.add( doToDTO( couponDO ) );
        }

        return list1;
    }

    /**
     * Converts DTOs to business objects through couponDTOToCouponBO, one element at a time in
     * order; unlike paramToBO, each result also carries couponStatus, ruleName and the mapped
     * goods range list.
     */
    @Override
    public List<CouponBO> dtoListToBO(List<CouponDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<CouponBO> list1 = new ArrayList<CouponBO>( list.size() );
        for ( CouponDTO couponDTO : list ) {
            list1.add( couponDTOToCouponBO( couponDTO ) );
        }

        return list1;
    }

    /**
     * Copies strings one by one into a new JSONArray in the same order, including any null
     * strings; an empty list gives an empty array rather than null, and queryToDO passes that on
     * for storeCode and channel.
     */
    protected JSONArray stringListToJSONArray(List<String> list) {
        if ( list == null ) {
            return null;
        }

        JSONArray jSONArray = new JSONArray();
        for ( String string : list ) {
            jSONArray.add( string );
        }

        return jSONArray;
    }

    /**
     * Converts one goods range DTO to a CouponGoodsRangeBean: the shared audit and identity
     * fields, with the JSONObject fields rebuilt as new instances when present, plus rangeCode,
     * rangeName and couponCode.
     */
    protected CouponGoodsRangeBean couponGoodsRangeDTOToCouponGoodsRangeBean(CouponGoodsRangeDTO couponGoodsRangeDTO) {
        if ( couponGoodsRangeDTO == null ) {
            return null;
        }

        CouponGoodsRangeBean couponGoodsRangeBean = new CouponGoodsRangeBean();

        couponGoodsRangeBean.setCreatorUserId( couponGoodsRangeDTO.getCreatorUserId() );
        couponGoodsRangeBean.setCreatorUserName( couponGoodsRangeDTO.getCreatorUserName() );
        couponGoodsRangeBean.setModifyUserId( couponGoodsRangeDTO.getModifyUserId() );
        couponGoodsRangeBean.setModifyUserName( couponGoodsRangeDTO.getModifyUserName() );
        couponGoodsRangeBean.setId( couponGoodsRangeDTO.getId() );
        couponGoodsRangeBean.setStatus( couponGoodsRangeDTO.getStatus() );
        couponGoodsRangeBean.setMerchantCode( couponGoodsRangeDTO.getMerchantCode() );
        JSONObject creator = couponGoodsRangeDTO.getCreator();
        if ( creator != null ) {
            couponGoodsRangeBean.setCreator( new JSONObject( creator ) );
        }
        else {
            couponGoodsRangeBean.setCreator( null );
        }
        couponGoodsRangeBean.setGmtCreate( couponGoodsRangeDTO.getGmtCreate() );
        JSONObject modifier = couponGoodsRangeDTO.getModifier();
        if ( modifier != null ) {
            couponGoodsRangeBean.setModifier( new JSONObject( modifier ) );
        }
        else {
            couponGoodsRangeBean.setModifier( null );
        }
        couponGoodsRangeBean.setGmtModified( couponGoodsRangeDTO.getGmtModified() );
        couponGoodsRangeBean.setAppId( couponGoodsRangeDTO.getAppId() );
        JSONObject extInfo = couponGoodsRangeDTO.getExtInfo();
        if ( extInfo != null ) {
            couponGoodsRangeBean.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            couponGoodsRangeBean.setExtInfo( null );
        }
        couponGoodsRangeBean.setRangeCode( couponGoodsRangeDTO.getRangeCode() );
        couponGoodsRangeBean.setRangeName( couponGoodsRangeDTO.getRangeName() );
        couponGoodsRangeBean.setCouponCode( couponGoodsRangeDTO.getCouponCode() );

        return couponGoodsRangeBean;
    }

    /**
     * Applies couponGoodsRangeDTOToCouponGoodsRangeBean to each range in order; a null list stays
     * null and null entries stay null, so three ranges in give three beans out at the same
     * positions.
     */
    protected List<CouponGoodsRangeBean> couponGoodsRangeDTOListToCouponGoodsRangeBeanList(List<CouponGoodsRangeDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<CouponGoodsRangeBean> list1 = new ArrayList<CouponGoodsRangeBean>( list.size() );
        for ( CouponGoodsRangeDTO couponGoodsRangeDTO : list ) {
            list1.add( couponGoodsRangeDTOToCouponGoodsRangeBean( couponGoodsRangeDTO ) );
        }

        return list1;
    }

    /**
     * Builds a CouponBO from a DTO and is the fullest BO conversion here: besides the fields
     * paramToBO sets, it fills couponStatus, ruleName and the goods range list. receivedCount and
     * version from the DTO are not carried over.
     */
    protected CouponBO couponDTOToCouponBO(CouponDTO couponDTO) {
        if ( couponDTO == null ) {
            return null;
        }

        CouponBO couponBO = new CouponBO();

        couponBO.setCreatorUserId( couponDTO.getCreatorUserId() );
        couponBO.setCreatorUserName( couponDTO.getCreatorUserName() );
        couponBO.setModifyUserId( couponDTO.getModifyUserId() );
        couponBO.setModifyUserName( couponDTO.getModifyUserName() );
        couponBO.setId( couponDTO.getId() );
        couponBO.setStatus( couponDTO.getStatus() );
        couponBO.setMerchantCode( couponDTO.getMerchantCode() );
        JSONObject creator = couponDTO.getCreator();
        if ( creator != null ) {
            couponBO.setCreator( new JSONObject( creator ) );
        }
        else {
            couponBO.setCreator( null );
        }
        couponBO.setGmtCreate( couponDTO.getGmtCreate() );
        JSONObject modifier = couponDTO.getModifier();
        if ( modifier != null ) {
            couponBO.setModifier( new JSONObject( modifier ) );
        }
        else {
            couponBO.setModifier( null );
        }
        couponBO.setGmtModified( couponDTO.getGmtModified() );
        couponBO.setAppId( couponDTO.getAppId() );
        JSONObject extInfo = couponDTO.getExtInfo();
        if ( extInfo != null ) {
            couponBO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            couponBO.setExtInfo( null );
        }
        couponBO.setCouponCode( couponDTO.getCouponCode() );
        couponBO.setCouponName( couponDTO.getCouponName() );
        couponBO.setCouponType( couponDTO.getCouponType() );
        couponBO.setCouponDetail( couponDTO.getCouponDetail() );
        couponBO.setCouponAmt( couponDTO.getCouponAmt() );
        couponBO.setIsLimitQuantity( couponDTO.getIsLimitQuantity() );
        couponBO.setQuantity( couponDTO.getQuantity() );
        couponBO.setGetLimit( couponDTO.getGetLimit() );
        couponBO.setCouponStatus( couponDTO.getCouponStatus() );
        couponBO.setUseAllLocations( couponDTO.getUseAllLocations() );
        JSONArray storeCode = couponDTO.getStoreCode();
        if ( storeCode != null ) {
            couponBO.setStoreCode( new JSONArray( storeCode ) );
        }
        else {
            couponBO.setStoreCode( null );
        }
        couponBO.setStartTime( couponDTO.getStartTime() );
        couponBO.setValidTimeType( couponDTO.getValidTimeType() );
        couponBO.setReceiveEndTime( couponDTO.getReceiveEndTime() );
        couponBO.setUseEndTime( couponDTO.getUseEndTime() );
        couponBO.setFixedTerm( couponDTO.getFixedTerm() );
        JSONArray channel = couponDTO.getChannel();
        if ( channel != null ) {
            couponBO.setChannel( new JSONArray( channel ) );
        }
        else {
            couponBO.setChannel( null );
        }
        couponBO.setGoodsRangeLimitType( couponDTO.getGoodsRangeLimitType() );
        couponBO.setCouponRemark( couponDTO.getCouponRemark() );
        couponBO.setInvalidRemark( couponDTO.getInvalidRemark() );
        couponBO.setRuleId( couponDTO.getRuleId() );
        couponBO.setRuleName( couponDTO.getRuleName() );
        // The goods ranges are converted element by element, so the BO gets a new list of new
        // beans rather than the DTO's list; a null DTO list leaves the BO list null.
        couponBO.setCouponGoodsRangeList( couponGoodsRangeDTOListToCouponGoodsRangeBeanList( couponDTO.getCouponGoodsRangeList() ) );

        return couponBO;
    }
}
