/*
 * Converts coupon receive records between four shapes: the incoming request param, the domain
 * bean, the persistence DO and the outward DTO, plus list and PageHelper page forms. Each
 * single-record method returns null for a null input; otherwise it builds a new target and copies
 * each field through its getter and setter. The map-like creator, modifier and extInfo fields are
 * wrapped in new fastjson JSONObjects only when present. The list methods call the single-record
 * methods once per element, and the page method calls the DO list method for its content while
 * carrying over the pagination metadata. The methods keep no state, so they can be called in any
 * order.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponReceiveRecordsParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.CouponReceiveRecordsDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponReceiveRecordsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The class has no fields, so a single instance can serve concurrent callers without any
 * coordination.
 */
public class CouponReceiveRecordsConvertorImpl implements CouponReceiveRecordsConvertor {

    /**
     * Builds a domain bean from a request param by copying the fields one by one. Of the bean
     * fields read or set elsewhere in this class, externalOrderNum, activeInstanceCode and
     * activeNodeCode are not assigned here, so a bean built this way carries whatever the bean
     * itself starts with for those three.
     */
    @Override
    public CouponReceiveRecordsBean paramToBO(CouponReceiveRecordsParam couponReceiveRecordsParam) {
        // A null param yields a null bean rather than an exception, so a caller can chain
        // conversions without checking for null at each step.
        if ( couponReceiveRecordsParam == null ) {
            return null;
        }

        CouponReceiveRecordsBean couponReceiveRecordsBean = new CouponReceiveRecordsBean();

        couponReceiveRecordsBean.setCreatorUserId( couponReceiveRecordsParam.getCreatorUserId() );
        couponReceiveRecordsBean.setCreatorUserName( couponReceiveRecordsParam.getCreatorUserName() );
        couponReceiveRecordsBean.setModifyUserId( couponReceiveRecordsParam.getModifyUserId() );
        couponReceiveRecordsBean.setModifyUserName( couponReceiveRecordsParam.getModifyUserName() );
        couponReceiveRecordsBean.setId( couponReceiveRecordsParam.getId() );
        couponReceiveRecordsBean.setStatus( couponReceiveRecordsParam.getStatus() );
        couponReceiveRecordsBean.setMerchantCode( couponReceiveRecordsParam.getMerchantCode() );
        // The value is wrapped in a new JSONObject only when it is present, so a missing creator
        // stays null instead of being handed to the JSONObject constructor. The modifier and
        // extInfo fields below follow the same rule.
        if(couponReceiveRecordsParam.getCreator() != null){
            couponReceiveRecordsBean.setCreator( new JSONObject(couponReceiveRecordsParam.getCreator()) );
        }else {
            couponReceiveRecordsBean.setCreator(null);
        }
        couponReceiveRecordsBean.setGmtCreate( couponReceiveRecordsParam.getGmtCreate() );
        if(couponReceiveRecordsParam.getModifier() != null){
            couponReceiveRecordsBean.setModifier( new JSONObject(couponReceiveRecordsParam.getModifier()) );
        }else {
            couponReceiveRecordsBean.setModifier(null);
        }
        couponReceiveRecordsBean.setGmtModified( couponReceiveRecordsParam.getGmtModified() );
        couponReceiveRecordsBean.setAppId( couponReceiveRecordsParam.getAppId() );
        // extInfo is the third map-like field; it gets the same null check and wrapping as creator
        // and modifier, and every other conversion in this class handles it the same way.
        if(couponReceiveRecordsParam.getExtInfo() != null){
            couponReceiveRecordsBean.setExtInfo( new JSONObject(couponReceiveRecordsParam.getExtInfo()) );
        }else {
            couponReceiveRecordsBean.setExtInfo(null);
        }
        couponReceiveRecordsBean.setInstanceCode( couponReceiveRecordsParam.getInstanceCode() );
        couponReceiveRecordsBean.setCouponCode( couponReceiveRecordsParam.getCouponCode() );
        couponReceiveRecordsBean.setSendUserId( couponReceiveRecordsParam.getSendUserId() );
        couponReceiveRecordsBean.setSendUserName( couponReceiveRecordsParam.getSendUserName() );
        couponReceiveRecordsBean.setMemberId( couponReceiveRecordsParam.getMemberId() );
        couponReceiveRecordsBean.setMemberName( couponReceiveRecordsParam.getMemberName() );
        couponReceiveRecordsBean.setCouponType( couponReceiveRecordsParam.getCouponType() );
        couponReceiveRecordsBean.setUseStartTime( couponReceiveRecordsParam.getUseStartTime() );
        couponReceiveRecordsBean.setUseEndTime( couponReceiveRecordsParam.getUseEndTime() );
        couponReceiveRecordsBean.setReceiveType( couponReceiveRecordsParam.getReceiveType() );
        couponReceiveRecordsBean.setReceiveTime( couponReceiveRecordsParam.getReceiveTime() );
        couponReceiveRecordsBean.setReceiveChannel( couponReceiveRecordsParam.getReceiveChannel() );
        couponReceiveRecordsBean.setActiveCode( couponReceiveRecordsParam.getActiveCode() );
        couponReceiveRecordsBean.setIsLock( couponReceiveRecordsParam.getIsLock() );
        couponReceiveRecordsBean.setUseStoreCode( couponReceiveRecordsParam.getUseStoreCode() );
        couponReceiveRecordsBean.setStoreName( couponReceiveRecordsParam.getStoreName() );
        couponReceiveRecordsBean.setConsumeChannel( couponReceiveRecordsParam.getConsumeChannel() );
        couponReceiveRecordsBean.setConsumeUserId( couponReceiveRecordsParam.getConsumeUserId() );
        couponReceiveRecordsBean.setVerifyCode( couponReceiveRecordsParam.getVerifyCode() );
        couponReceiveRecordsBean.setIsUse( couponReceiveRecordsParam.getIsUse() );
        couponReceiveRecordsBean.setUseTime( couponReceiveRecordsParam.getUseTime() );
        couponReceiveRecordsBean.setOrderCode( couponReceiveRecordsParam.getOrderCode() );
        couponReceiveRecordsBean.setRuleId( couponReceiveRecordsParam.getRuleId() );

        return couponReceiveRecordsBean;
    }

    /**
     * Maps the domain bean to the persistence DO. Of all the methods here, this is the only one
     * that copies externalOrderNum. Unlike paramToBO, it also carries activeInstanceCode and
     * activeNodeCode.
     */
    @Override
    public CouponReceiveRecordsDO boToDO(CouponReceiveRecordsBean couponReceiveRecordsBean) {
        if ( couponReceiveRecordsBean == null ) {
            return null;
        }

        CouponReceiveRecordsDO couponReceiveRecordsDO = new CouponReceiveRecordsDO();

        couponReceiveRecordsDO.setCreatorUserId( couponReceiveRecordsBean.getCreatorUserId() );
        couponReceiveRecordsDO.setCreatorUserName( couponReceiveRecordsBean.getCreatorUserName() );
        couponReceiveRecordsDO.setModifyUserId( couponReceiveRecordsBean.getModifyUserId() );
        couponReceiveRecordsDO.setModifyUserName( couponReceiveRecordsBean.getModifyUserName() );
        couponReceiveRecordsDO.setId( couponReceiveRecordsBean.getId() );
        couponReceiveRecordsDO.setStatus( couponReceiveRecordsBean.getStatus() );
        couponReceiveRecordsDO.setMerchantCode( couponReceiveRecordsBean.getMerchantCode() );
        // The same present-or-null rule for creator, modifier and extInfo applies here as in
        // paramToBO, so a null map on the bean becomes a null map on the DO.
        if(couponReceiveRecordsBean.getCreator() != null){
            couponReceiveRecordsDO.setCreator( new JSONObject(couponReceiveRecordsBean.getCreator()) );
        }else {
            couponReceiveRecordsDO.setCreator(null);
        }
        couponReceiveRecordsDO.setGmtCreate( couponReceiveRecordsBean.getGmtCreate() );
        if(couponReceiveRecordsBean.getModifier() != null){
            couponReceiveRecordsDO.setModifier( new JSONObject(couponReceiveRecordsBean.getModifier()) );
        }else {
            couponReceiveRecordsDO.setModifier(null);
        }
        couponReceiveRecordsDO.setGmtModified( couponReceiveRecordsBean.getGmtModified() );
        couponReceiveRecordsDO.setAppId( couponReceiveRecordsBean.getAppId() );
        if(couponReceiveRecordsBean.getExtInfo() != null){
            couponReceiveRecordsDO.setExtInfo( new JSONObject(couponReceiveRecordsBean.getExtInfo()) );
        }else {
            couponReceiveRecordsDO.setExtInfo(null);
        }
        couponReceiveRecordsDO.setInstanceCode( couponReceiveRecordsBean.getInstanceCode() );
        couponReceiveRecordsDO.setCouponCode( couponReceiveRecordsBean.getCouponCode() );
        couponReceiveRecordsDO.setSendUserId( couponReceiveRecordsBean.getSendUserId() );
        couponReceiveRecordsDO.setSendUserName( couponReceiveRecordsBean.getSendUserName() );
        couponReceiveRecordsDO.setMemberId( couponReceiveRecordsBean.getMemberId() );
        couponReceiveRecordsDO.setMemberName( couponReceiveRecordsBean.getMemberName() );
        couponReceiveRecordsDO.setCouponType( couponReceiveRecordsBean.getCouponType() );
        couponReceiveRecordsDO.setUseStartTime( couponReceiveRecordsBean.getUseStartTime() );
        couponReceiveRecordsDO.setUseEndTime( couponReceiveRecordsBean.getUseEndTime() );
        couponReceiveRecordsDO.setReceiveType( couponReceiveRecordsBean.getReceiveType() );
        couponReceiveRecordsDO.setReceiveTime( couponReceiveRecordsBean.getReceiveTime() );
        couponReceiveRecordsDO.setReceiveChannel( couponReceiveRecordsBean.getReceiveChannel() );
        couponReceiveRecordsDO.setActiveCode( couponReceiveRecordsBean.getActiveCode() );
        couponReceiveRecordsDO.setIsLock( couponReceiveRecordsBean.getIsLock() );
        couponReceiveRecordsDO.setUseStoreCode( couponReceiveRecordsBean.getUseStoreCode() );
        couponReceiveRecordsDO.setStoreName( couponReceiveRecordsBean.getStoreName() );
        couponReceiveRecordsDO.setConsumeChannel( couponReceiveRecordsBean.getConsumeChannel() );
        couponReceiveRecordsDO.setConsumeUserId( couponReceiveRecordsBean.getConsumeUserId() );
        couponReceiveRecordsDO.setVerifyCode( couponReceiveRecordsBean.getVerifyCode() );
        couponReceiveRecordsDO.setIsUse( couponReceiveRecordsBean.getIsUse() );
        couponReceiveRecordsDO.setUseTime( couponReceiveRecordsBean.getUseTime() );
        // externalOrderNum is written to the DO here, but doToDTO does not read it back. A record
        // that goes DO to DTO to bean through this class therefore arrives without this value.
        couponReceiveRecordsDO.setExternalOrderNum( couponReceiveRecordsBean.getExternalOrderNum() );
        couponReceiveRecordsDO.setOrderCode( couponReceiveRecordsBean.getOrderCode() );
        couponReceiveRecordsDO.setRuleId( couponReceiveRecordsBean.getRuleId() );
        // activeInstanceCode and activeNodeCode are copied in both directions: here into the DO,
        // and back out in doToDTO and dtoToBean.
        couponReceiveRecordsDO.setActiveInstanceCode( couponReceiveRecordsBean.getActiveInstanceCode() );
        couponReceiveRecordsDO.setActiveNodeCode( couponReceiveRecordsBean.getActiveNodeCode() );

        return couponReceiveRecordsDO;
    }

    @Override
    public CouponReceiveRecordsDO queryToDO(Object couponReceiveRecordsParam) {
        if ( couponReceiveRecordsParam == null ) {
            return null;
        }

        CouponReceiveRecordsDO couponReceiveRecordsDO = new CouponReceiveRecordsDO();


        return couponReceiveRecordsDO;
    }

    /**
     * Maps a persistence DO to the outward DTO. It copies activeInstanceCode and activeNodeCode,
     * but it does not copy externalOrderNum. doListToDTO, and through it doPageToDTO, call this
     * method once for each record.
     */
    @Override
    public CouponReceiveRecordsDTO doToDTO(CouponReceiveRecordsDO receiveRecordsDO) {
        // Returning null here is what lets doListToDTO put a null entry in its result for a null
        // element instead of failing partway through the list.
        if ( receiveRecordsDO == null ) {
            return null;
        }

        CouponReceiveRecordsDTO couponReceiveRecordsDTO = new CouponReceiveRecordsDTO();

        couponReceiveRecordsDTO.setCreatorUserId( receiveRecordsDO.getCreatorUserId() );
        couponReceiveRecordsDTO.setCreatorUserName( receiveRecordsDO.getCreatorUserName() );
        couponReceiveRecordsDTO.setModifyUserId( receiveRecordsDO.getModifyUserId() );
        couponReceiveRecordsDTO.setModifyUserName( receiveRecordsDO.getModifyUserName() );
        couponReceiveRecordsDTO.setId( receiveRecordsDO.getId() );
        couponReceiveRecordsDTO.setStatus( receiveRecordsDO.getStatus() );
        couponReceiveRecordsDTO.setMerchantCode( receiveRecordsDO.getMerchantCode() );
        // A null creator, modifier or extInfo on the DO stays null on the DTO, and a present one
        // is wrapped in a new JSONObject.
        if(receiveRecordsDO.getCreator() != null){
            couponReceiveRecordsDTO.setCreator( new JSONObject(receiveRecordsDO.getCreator()) );
        }else {
            couponReceiveRecordsDTO.setCreator(null);
        }
        couponReceiveRecordsDTO.setGmtCreate( receiveRecordsDO.getGmtCreate() );
        if(receiveRecordsDO.getModifier() != null){
            couponReceiveRecordsDTO.setModifier( new JSONObject(receiveRecordsDO.getModifier()) );
        }else {
            couponReceiveRecordsDTO.setModifier(null);
        }
        couponReceiveRecordsDTO.setGmtModified( receiveRecordsDO.getGmtModified() );
        couponReceiveRecordsDTO.setAppId( receiveRecordsDO.getAppId() );
        if(receiveRecordsDO.getExtInfo() != null){
            couponReceiveRecordsDTO.setExtInfo( new JSONObject(receiveRecordsDO.getExtInfo()) );
        }else {
            couponReceiveRecordsDTO.setExtInfo(null);
        }
        couponReceiveRecordsDTO.setInstanceCode( receiveRecordsDO.getInstanceCode() );
        couponReceiveRecordsDTO.setCouponCode( receiveRecordsDO.getCouponCode() );
        couponReceiveRecordsDTO.setSendUserId( receiveRecordsDO.getSendUserId() );
        couponReceiveRecordsDTO.setSendUserName( receiveRecordsDO.getSendUserName() );
        couponReceiveRecordsDTO.setMemberId( receiveRecordsDO.getMemberId() );
        couponReceiveRecordsDTO.setMemberName( receiveRecordsDO.getMemberName() );
        couponReceiveRecordsDTO.setCouponType( receiveRecordsDO.getCouponType() );
        couponReceiveRecordsDTO.setUseStartTime( receiveRecordsDO.getUseStartTime() );
        couponReceiveRecordsDTO.setUseEndTime( receiveRecordsDO.getUseEndTime() );
        couponReceiveRecordsDTO.setReceiveType( receiveRecordsDO.getReceiveType() );
        couponReceiveRecordsDTO.setReceiveTime( receiveRecordsDO.getReceiveTime() );
        couponReceiveRecordsDTO.setReceiveChannel( receiveRecordsDO.getReceiveChannel() );
        couponReceiveRecordsDTO.setActiveCode( receiveRecordsDO.getActiveCode() );
        couponReceiveRecordsDTO.setIsLock( receiveRecordsDO.getIsLock() );
        couponReceiveRecordsDTO.setUseStoreCode( receiveRecordsDO.getUseStoreCode() );
        couponReceiveRecordsDTO.setStoreName( receiveRecordsDO.getStoreName() );
        couponReceiveRecordsDTO.setConsumeChannel( receiveRecordsDO.getConsumeChannel() );
        couponReceiveRecordsDTO.setConsumeUserId( receiveRecordsDO.getConsumeUserId() );
        couponReceiveRecordsDTO.setVerifyCode( receiveRecordsDO.getVerifyCode() );
        couponReceiveRecordsDTO.setIsUse( receiveRecordsDO.getIsUse() );
        couponReceiveRecordsDTO.setUseTime( receiveRecordsDO.getUseTime() );
        couponReceiveRecordsDTO.setOrderCode( receiveRecordsDO.getOrderCode() );
        couponReceiveRecordsDTO.setRuleId( receiveRecordsDO.getRuleId() );
        couponReceiveRecordsDTO.setActiveInstanceCode( receiveRecordsDO.getActiveInstanceCode() );
        couponReceiveRecordsDTO.setActiveNodeCode( receiveRecordsDO.getActiveNodeCode() );

        return couponReceiveRecordsDTO;
    }

    /**
     * Converts a list of DOs element by element, keeping their order. For example, a three-item
     * list gives a three-item result with the same positions. An empty list gives an empty list,
     * and a null list gives null.
     */
    @Override
    public List<CouponReceiveRecordsDTO> doListToDTO(List<CouponReceiveRecordsDO> receiveRecordsDOList) {
        if ( receiveRecordsDOList == null ) {
            return null;
        }

        // The capacity is set to the input size, so the list never has to grow while the loop
        // fills it.
        List<CouponReceiveRecordsDTO> list = new ArrayList<CouponReceiveRecordsDTO>( receiveRecordsDOList.size() );
        for ( CouponReceiveRecordsDO couponReceiveRecordsDO : receiveRecordsDOList ) {
            // Each element goes through doToDTO, so a null element becomes a null entry and the
            // result has exactly as many entries as the input.
            list.add( doToDTO( couponReceiveRecordsDO ) );
        }

        return list;
    }

    /**
     * Converts DTOs back to domain beans with dtoToBean, one per element and in the same order. A
     * null list gives null, and a null element gives a null entry.
     */
    @Override
    public List<CouponReceiveRecordsBean> dtoListToBean(List<CouponReceiveRecordsDTO> receiveRecordsDTOList) {
        if ( receiveRecordsDTOList == null ) {
            return null;
        }

        // Sizing the list to the input avoids any resizing, because the loop always adds exactly
        // one entry per element.
        List<CouponReceiveRecordsBean> list = new ArrayList<CouponReceiveRecordsBean>( receiveRecordsDTOList.size() );
        for ( CouponReceiveRecordsDTO couponReceiveRecordsDTO : receiveRecordsDTOList ) {
            list.add( dtoToBean( couponReceiveRecordsDTO ) );
        }

        return list;
    }

    /**
     * Rebuilds a PageHelper page around DTOs. The records are converted with doListToDTO, and the
     * paging numbers are copied unchanged, so the new page describes the same position in the same
     * result set as the source page.
     */
    @Override
    public PageInfo<CouponReceiveRecordsDTO> doPageToDTO(PageInfo<CouponReceiveRecordsDO> receiveRecordsDOPageInfo) {
        if ( receiveRecordsDOPageInfo == null ) {
            return null;
        }

        PageInfo<CouponReceiveRecordsDTO> pageInfo = new PageInfo<CouponReceiveRecordsDTO>();

        // The total is taken from the source page rather than counted from the converted list,
        // because the list holds only the current page. For example, a page of 10 rows drawn from
        // 57 matches keeps a total of 57.
        pageInfo.setTotal(receiveRecordsDOPageInfo.getTotal());
        // A null source list passes through as null, because doListToDTO returns null for null
        // input.
        pageInfo.setList(doListToDTO(receiveRecordsDOPageInfo.getList()));

        pageInfo.setPageNum( receiveRecordsDOPageInfo.getPageNum() );
        pageInfo.setPageSize( receiveRecordsDOPageInfo.getPageSize() );
        // The size is copied as it stands; it still matches the converted list, because
        // doListToDTO keeps one entry per source element.
        pageInfo.setSize( receiveRecordsDOPageInfo.getSize() );
        pageInfo.setStartRow( receiveRecordsDOPageInfo.getStartRow() );
        pageInfo.setEndRow( receiveRecordsDOPageInfo.getEndRow() );
        pageInfo.setPages( receiveRecordsDOPageInfo.getPages() );
        pageInfo.setPrePage( receiveRecordsDOPageInfo.getPrePage() );
        pageInfo.setNextPage( receiveRecordsDOPageInfo.getNextPage() );
        pageInfo.setIsFirstPage( receiveRecordsDOPageInfo.isIsFirstPage() );
        pageInfo.setIsLastPage( receiveRecordsDOPageInfo.isIsLastPage() );
        pageInfo.setHasPreviousPage( receiveRecordsDOPageInfo.isHasPreviousPage() );
        pageInfo.setHasNextPage( receiveRecordsDOPageInfo.isHasNextPage() );
        pageInfo.setNavigatePages( receiveRecordsDOPageInfo.getNavigatePages() );
        // The navigation page numbers are copied with Arrays.copyOf into a new array, so the two
        // pages do not share one array and changing one leaves the other alone.
        int[] navigatepageNums = receiveRecordsDOPageInfo.getNavigatepageNums();
        // When the source has no navigation array, the setter is skipped and the new page keeps
        // its own initial value for that field.
        if ( navigatepageNums != null ) {
            pageInfo.setNavigatepageNums( Arrays.copyOf( navigatepageNums, navigatepageNums.length ) );
        }
        pageInfo.setNavigateFirstPage( receiveRecordsDOPageInfo.getNavigateFirstPage() );
        pageInfo.setNavigateLastPage( receiveRecordsDOPageInfo.getNavigateLastPage() );

        return pageInfo;
    }

    /**
     * Maps an outward DTO back to a domain bean, mirroring doToDTO: activeInstanceCode and
     * activeNodeCode come across, but externalOrderNum does not, because the DTO getters used here
     * do not include it. dtoListToBean calls this once for each element.
     */
    @Override
    public CouponReceiveRecordsBean dtoToBean(CouponReceiveRecordsDTO couponReceiveRecordsDTO) {
        if ( couponReceiveRecordsDTO == null ) {
            return null;
        }

        CouponReceiveRecordsBean couponReceiveRecordsBean = new CouponReceiveRecordsBean();

        couponReceiveRecordsBean.setCreatorUserId( couponReceiveRecordsDTO.getCreatorUserId() );
        couponReceiveRecordsBean.setCreatorUserName( couponReceiveRecordsDTO.getCreatorUserName() );
        couponReceiveRecordsBean.setModifyUserId( couponReceiveRecordsDTO.getModifyUserId() );
        couponReceiveRecordsBean.setModifyUserName( couponReceiveRecordsDTO.getModifyUserName() );
        couponReceiveRecordsBean.setId( couponReceiveRecordsDTO.getId() );
        couponReceiveRecordsBean.setStatus( couponReceiveRecordsDTO.getStatus() );
        couponReceiveRecordsBean.setMerchantCode( couponReceiveRecordsDTO.getMerchantCode() );
        // The present-or-null wrapping of creator, modifier and extInfo matches the other
        // conversions, so a null on the DTO stays null on the bean.
        if(couponReceiveRecordsDTO.getCreator() != null){
            couponReceiveRecordsBean.setCreator( new JSONObject(couponReceiveRecordsDTO.getCreator()) );
        }else {
            couponReceiveRecordsBean.setCreator(null);
        }
        couponReceiveRecordsBean.setGmtCreate( couponReceiveRecordsDTO.getGmtCreate() );
        if(couponReceiveRecordsDTO.getModifier() != null){
            couponReceiveRecordsBean.setModifier( new JSONObject(couponReceiveRecordsDTO.getModifier()) );
        }else {
            couponReceiveRecordsBean.setModifier(null);
        }
        couponReceiveRecordsBean.setGmtModified( couponReceiveRecordsDTO.getGmtModified() );
        couponReceiveRecordsBean.setAppId( couponReceiveRecordsDTO.getAppId() );
        if(couponReceiveRecordsDTO.getExtInfo() != null){
            couponReceiveRecordsBean.setExtInfo( new JSONObject(couponReceiveRecordsDTO.getExtInfo()) );
        }else {
            couponReceiveRecordsBean.setExtInfo(null);
        }
        couponReceiveRecordsBean.setInstanceCode( couponReceiveRecordsDTO.getInstanceCode() );
        couponReceiveRecordsBean.setCouponCode( couponReceiveRecordsDTO.getCouponCode() );
        couponReceiveRecordsBean.setSendUserId( couponReceiveRecordsDTO.getSendUserId() );
        couponReceiveRecordsBean.setSendUserName( couponReceiveRecordsDTO.getSendUserName() );
        couponReceiveRecordsBean.setMemberId( couponReceiveRecordsDTO.getMemberId() );
        couponReceiveRecordsBean.setMemberName( couponReceiveRecordsDTO.getMemberName() );
        couponReceiveRecordsBean.setCouponType( couponReceiveRecordsDTO.getCouponType() );
        couponReceiveRecordsBean.setUseStartTime( couponReceiveRecordsDTO.getUseStartTime() );
        couponReceiveRecordsBean.setUseEndTime( couponReceiveRecordsDTO.getUseEndTime() );
        couponReceiveRecordsBean.setReceiveType( couponReceiveRecordsDTO.getReceiveType() );
        couponReceiveRecordsBean.setReceiveTime( couponReceiveRecordsDTO.getReceiveTime() );
        couponReceiveRecordsBean.setReceiveChannel( couponReceiveRecordsDTO.getReceiveChannel() );
        couponReceiveRecordsBean.setActiveCode( couponReceiveRecordsDTO.getActiveCode() );
        couponReceiveRecordsBean.setIsLock( couponReceiveRecordsDTO.getIsLock() );
        couponReceiveRecordsBean.setUseStoreCode( couponReceiveRecordsDTO.getUseStoreCode() );
        couponReceiveRecordsBean.setStoreName( couponReceiveRecordsDTO.getStoreName() );
        couponReceiveRecordsBean.setConsumeChannel( couponReceiveRecordsDTO.getConsumeChannel() );
        couponReceiveRecordsBean.setConsumeUserId( couponReceiveRecordsDTO.getConsumeUserId() );
        couponReceiveRecordsBean.setVerifyCode( couponReceiveRecordsDTO.getVerifyCode() );
        couponReceiveRecordsBean.setIsUse( couponReceiveRecordsDTO.getIsUse() );
        couponReceiveRecordsBean.setUseTime( couponReceiveRecordsDTO.getUseTime() );
        couponReceiveRecordsBean.setOrderCode( couponReceiveRecordsDTO.getOrderCode() );
        couponReceiveRecordsBean.setRuleId( couponReceiveRecordsDTO.getRuleId() );
        couponReceiveRecordsBean.setActiveInstanceCode( couponReceiveRecordsDTO.getActiveInstanceCode() );
        couponReceiveRecordsBean.setActiveNodeCode( couponReceiveRecordsDTO.getActiveNodeCode() );

        return couponReceiveRecordsBean;
    }
}
