/*
 * Converts event trace records between the request param, business object, data object and list
 * DTO. It also turns a page of data objects into a page of DTOs. Each method returns null for a
 * null argument and otherwise fills a new target property by property. JSON audit fields go into
 * new JSONObject instances, or are set to null. doPageToDTO hands each row to doToDTO through the
 * protected list helper, so rows in a page convert exactly like single records. The page's
 * navigation number array is duplicated with Arrays.copyOf rather than shared.
 */
package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.crm.core.client.model.dto.EventTraceListDTO;
import com.welvitor.zsmart.nros.crm.core.client.model.param.EventTraceParam;
import com.welvitor.zsmart.nros.crm.core.client.model.query.EventTraceQuery;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.EventTraceDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.eventTrace.model.EventTraceBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no fields, so every method works only on its argument and the shared instance needs no
 * setup before use.
 */
public class EventTraceConvertorImpl implements EventTraceConvertor {
    /**
     * Copies the shared audit properties (users, times, id, status, merchant code, app id, JSON
     * fields), then the four event trace properties: event id, member id, lang and content.
     */
    @Override
    public EventTraceBO paramToBO(EventTraceParam param) {
        if (param == null) {
            return null;
        }
        EventTraceBO eventTraceBO = new EventTraceBO();
        eventTraceBO.setCreatorUserId(param.getCreatorUserId());
        eventTraceBO.setCreatorUserName(param.getCreatorUserName());
        eventTraceBO.setModifyUserId(param.getModifyUserId());
        eventTraceBO.setModifyUserName(param.getModifyUserName());
        eventTraceBO.setId(param.getId());
        eventTraceBO.setStatus(param.getStatus());
        eventTraceBO.setMerchantCode(param.getMerchantCode());
        // A non-null creator is given to the JSONObject constructor, so the BO holds its own
        // JSONObject instance. Null is written explicitly, so an absent value always ends up as
        // null. Modifier and extInfo repeat this pattern.
        JSONObject creator = param.getCreator();
        if ( creator != null ) {
            eventTraceBO.setCreator( new JSONObject( creator ) );
        }
        else {
            eventTraceBO.setCreator( null );
        }
        eventTraceBO.setGmtCreate(param.getGmtCreate());
        JSONObject modifier = param.getModifier();
        if ( modifier != null ) {
            eventTraceBO.setModifier( new JSONObject( modifier ) );
        }
        else {
            eventTraceBO.setModifier( null );
        }
        eventTraceBO.setGmtModified(param.getGmtModified());
        eventTraceBO.setAppId(param.getAppId());
        JSONObject extInfo = param.getExtInfo();
        if ( extInfo != null ) {
            eventTraceBO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            eventTraceBO.setExtInfo( null );
        }
        eventTraceBO.setEventId(param.getEventId());
        eventTraceBO.setMemberId(param.getMemberId());
        eventTraceBO.setLang(param.getLang());
        eventTraceBO.setContent(param.getContent());
        return eventTraceBO;
    }

    /**
     * Same property list and JSON handling as paramToBO, so a param passed through paramToBO and
     * then boToDO reaches the data object with every field it carried.
     */
    @Override
    public EventTraceDO boToDO(EventTraceBO bo) {
        if (bo == null) {
            return null;
        }
        EventTraceDO eventTraceDO = new EventTraceDO();
        eventTraceDO.setCreatorUserId(bo.getCreatorUserId());
        eventTraceDO.setCreatorUserName(bo.getCreatorUserName());
        eventTraceDO.setModifyUserId(bo.getModifyUserId());
        eventTraceDO.setModifyUserName(bo.getModifyUserName());
        eventTraceDO.setId(bo.getId());
        eventTraceDO.setStatus(bo.getStatus());
        eventTraceDO.setMerchantCode(bo.getMerchantCode());
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            eventTraceDO.setCreator( new JSONObject( creator ) );
        }
        else {
            eventTraceDO.setCreator( null );
        }
        eventTraceDO.setGmtCreate(bo.getGmtCreate());
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            eventTraceDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            eventTraceDO.setModifier( null );
        }
        eventTraceDO.setGmtModified(bo.getGmtModified());
        eventTraceDO.setAppId(bo.getAppId());
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            eventTraceDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            eventTraceDO.setExtInfo( null );
        }
        eventTraceDO.setEventId(bo.getEventId());
        eventTraceDO.setMemberId(bo.getMemberId());
        eventTraceDO.setLang(bo.getLang());
        eventTraceDO.setContent(bo.getContent());
        return eventTraceDO;
    }

    /**
     * Only member id and lang are taken from the query. Every other property of the returned data
     * object keeps what a new EventTraceDO holds.
     */
    @Override
    public EventTraceDO queryToDO(EventTraceQuery query) {
        if (query == null) {
            return null;
        }
        EventTraceDO eventTraceDO = new EventTraceDO();
        eventTraceDO.setMemberId(query.getMemberId());
        eventTraceDO.setLang(query.getLang());
        return eventTraceDO;
    }

    /**
     * Maps every property the data object has onto the list DTO, including the audit fields. Its
     * null check is what makes null rows in a page come out as null DTOs.
     */
    @Override
    public EventTraceListDTO doToDTO(EventTraceDO dataobject) {
        if (dataobject == null) {
            return null;
        }
        EventTraceListDTO eventTraceListDTO = new EventTraceListDTO();
        eventTraceListDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        eventTraceListDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        eventTraceListDTO.setModifyUserId( dataobject.getModifyUserId() );
        eventTraceListDTO.setModifyUserName( dataobject.getModifyUserName() );
        eventTraceListDTO.setId( dataobject.getId() );
        eventTraceListDTO.setStatus( dataobject.getStatus() );
        eventTraceListDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            eventTraceListDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            eventTraceListDTO.setCreator( null );
        }
        eventTraceListDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            eventTraceListDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            eventTraceListDTO.setModifier( null );
        }
        eventTraceListDTO.setGmtModified( dataobject.getGmtModified() );
        eventTraceListDTO.setAppId( dataobject.getAppId() );
        JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            eventTraceListDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            eventTraceListDTO.setExtInfo( null );
        }
        eventTraceListDTO.setEventId( dataobject.getEventId() );
        eventTraceListDTO.setMemberId( dataobject.getMemberId() );
        eventTraceListDTO.setLang( dataobject.getLang() );
        eventTraceListDTO.setContent( dataobject.getContent() );
        return eventTraceListDTO;
    }

    /**
     * Rebuilds the page around converted rows. Total, page number, page size, size, start and end
     * row, page count and the previous and next page numbers are copied unchanged. For example, a
     * source page with pageNum 2, pageSize 10 and total 35 yields a DTO page with the same 2, 10
     * and 35.
     */
    @Override
    public PageInfo<EventTraceListDTO> doPageToDTO(PageInfo<EventTraceDO> eventTraceDOPageInfo) {
        if ( eventTraceDOPageInfo == null ) {
            return null;
        }
        PageInfo<EventTraceListDTO> pageInfo = new PageInfo();
        pageInfo.setTotal( eventTraceDOPageInfo.getTotal() );
        // The row list is the only part that changes type. It goes through the helper below, which
        // calls doToDTO for each element.
        pageInfo.setList( eventTraceDOListToEventTraceListDTOList( eventTraceDOPageInfo.getList() ) );
        pageInfo.setPageNum( eventTraceDOPageInfo.getPageNum() );
        pageInfo.setPageSize( eventTraceDOPageInfo.getPageSize() );
        pageInfo.setSize( eventTraceDOPageInfo.getSize() );
        pageInfo.setStartRow( eventTraceDOPageInfo.getStartRow() );
        pageInfo.setEndRow( eventTraceDOPageInfo.getEndRow() );
        pageInfo.setPages( eventTraceDOPageInfo.getPages() );
        pageInfo.setPrePage( eventTraceDOPageInfo.getPrePage() );
        pageInfo.setNextPage( eventTraceDOPageInfo.getNextPage() );
        // The first-page, last-page, previous-page and next-page flags are read with their
        // is-prefixed getters and copied as they are. They are not recomputed from the counters.
        pageInfo.setIsFirstPage( eventTraceDOPageInfo.isIsFirstPage() );
        pageInfo.setIsLastPage( eventTraceDOPageInfo.isIsLastPage() );
        pageInfo.setHasPreviousPage( eventTraceDOPageInfo.isHasPreviousPage() );
        pageInfo.setHasNextPage( eventTraceDOPageInfo.isHasNextPage() );
        pageInfo.setNavigatePages( eventTraceDOPageInfo.getNavigatePages() );
        // Arrays.copyOf with the full length gives the new page its own array holding the same
        // numbers, for example [1, 2, 3] stays [1, 2, 3]. When the source array is null, the
        // setter is skipped, and the field keeps the value a fresh PageInfo holds.
        int[] navigatepageNums = eventTraceDOPageInfo.getNavigatepageNums();
        if ( navigatepageNums != null ) {
            pageInfo.setNavigatepageNums( Arrays.copyOf( navigatepageNums, navigatepageNums.length ) );
        }
        pageInfo.setNavigateFirstPage( eventTraceDOPageInfo.getNavigateFirstPage() );
        pageInfo.setNavigateLastPage( eventTraceDOPageInfo.getNavigateLastPage() );
        return pageInfo;
    }

    /**
     * Maps a list DTO back into a request param, carrying the audit fields, the JSON fields and
     * the four event properties. This is the reverse direction of doToDTO's property list.
     */
    @Override
    public EventTraceParam dtoToParam(EventTraceListDTO eventTraceListDTO) {
        if ( eventTraceListDTO == null ) {
            return null;
        }
        EventTraceParam eventTraceParam = new EventTraceParam();
        eventTraceParam.setCreatorUserId( eventTraceListDTO.getCreatorUserId() );
        eventTraceParam.setCreatorUserName( eventTraceListDTO.getCreatorUserName() );
        eventTraceParam.setModifyUserId( eventTraceListDTO.getModifyUserId() );
        eventTraceParam.setModifyUserName( eventTraceListDTO.getModifyUserName() );
        eventTraceParam.setId( eventTraceListDTO.getId() );
        eventTraceParam.setStatus( eventTraceListDTO.getStatus() );
        eventTraceParam.setMerchantCode( eventTraceListDTO.getMerchantCode() );
        JSONObject creator = eventTraceListDTO.getCreator();
        if ( creator != null ) {
            eventTraceParam.setCreator( new JSONObject( creator ) );
        }
        else {
            eventTraceParam.setCreator( null );
        }
        eventTraceParam.setGmtCreate( eventTraceListDTO.getGmtCreate() );
        JSONObject modifier = eventTraceListDTO.getModifier();
        if ( modifier != null ) {
            eventTraceParam.setModifier( new JSONObject( modifier ) );
        }
        else {
            eventTraceParam.setModifier( null );
        }
        eventTraceParam.setGmtModified( eventTraceListDTO.getGmtModified() );
        eventTraceParam.setAppId( eventTraceListDTO.getAppId() );
        JSONObject extInfo = eventTraceListDTO.getExtInfo();
        if ( extInfo != null ) {
            eventTraceParam.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            eventTraceParam.setExtInfo( null );
        }
        eventTraceParam.setEventId( eventTraceListDTO.getEventId() );
        eventTraceParam.setMemberId( eventTraceListDTO.getMemberId() );
        eventTraceParam.setLang( eventTraceListDTO.getLang() );
        eventTraceParam.setContent( eventTraceListDTO.getContent() );
        return eventTraceParam;
    }

    /**
     * Converts row by row in source order and returns null for a null list. An empty list gives an
     * empty list.
     */
    protected List<EventTraceListDTO> eventTraceDOListToEventTraceListDTOList(List<EventTraceDO> list) {
        if ( list == null ) {
            return null;
        }
        // The new list is pre-sized to the source size, since the result always has exactly one
        // entry per source row.
        List<EventTraceListDTO> list_ = new ArrayList<>( list.size() );
        for ( EventTraceDO eventTraceDO : list ) {
            // Each row goes through doToDTO, so a null element becomes a null entry at the same
            // position. For example, [a, null, b] becomes [dtoA, null, dtoB], which keeps the list
            // length equal to the page's size.
            list_.add( doToDTO( eventTraceDO ) );
        }
        return list_;
    }
}
