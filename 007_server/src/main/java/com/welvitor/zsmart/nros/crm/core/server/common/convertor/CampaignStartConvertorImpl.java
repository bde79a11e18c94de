/*
 * Converts campaign data between three shapes: start/stop request params become campaign business
 * objects, business objects become data objects, and one data object can be copied into another.
 * Each method returns null for a null argument and otherwise fills a new target one property at a
 * time. JSON-typed properties (creator, modifier, extInfo and the reservation store list) are
 * placed in a new JSONObject or JSONArray built from the source value, or set to null when the
 * source has none. The class holds no state, so its methods can be called in any order and do not
 * affect one another.
 */
package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.crm.core.client.model.param.CampaignStartOrStopParam;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model.CampaignBO;

/**
 * Stateless implementation with no fields, so one instance can serve any number of callers.
 */
public class CampaignStartConvertorImpl implements CampaignStartConvertor {
    /**
     * Fills only what the start/stop param carries: the audit users and times, id, status,
     * merchant code, app id, the three JSON fields and the campaign state. Every other property of
     * the new business object, such as name or start and end times, keeps whatever a freshly built
     * CampaignBO holds.
     */
    @Override
    public CampaignBO paramToBO(CampaignStartOrStopParam param) {
        if (param == null) {
            return null;
        }
        CampaignBO campaignBO = new CampaignBO();
        campaignBO.setCreatorUserId(param.getCreatorUserId());
        campaignBO.setCreatorUserName(param.getCreatorUserName());
        campaignBO.setModifyUserId(param.getModifyUserId());
        campaignBO.setModifyUserName(param.getModifyUserName());
        campaignBO.setId(param.getId());
        campaignBO.setStatus(param.getStatus());
        campaignBO.setMerchantCode(param.getMerchantCode());
        // A non-null creator is passed to the JSONObject constructor so the target gets its own
        // JSONObject instance. A null creator is written as null explicitly, so the target never
        // keeps a non-null value here when the source has none. Modifier and extInfo below follow
        // the same pattern.
        JSONObject creator = param.getCreator();
        if ( creator != null ) {
            campaignBO.setCreator( new JSONObject( creator ) );
        }
        else {
            campaignBO.setCreator( null );
        }
        campaignBO.setGmtCreate(param.getGmtCreate());
        JSONObject modifier = param.getModifier();
        if ( modifier != null ) {
            campaignBO.setModifier( new JSONObject( modifier ) );
        }
        else {
            campaignBO.setModifier( null );
        }
        campaignBO.setGmtModified(param.getGmtModified());
        campaignBO.setAppId(param.getAppId());
        JSONObject extInfo = param.getExtInfo();
        if ( extInfo != null ) {
            campaignBO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            campaignBO.setExtInfo( null );
        }
        // Campaign state is passed through as-is. It is the one campaign-specific property this
        // param carries besides the shared audit fields.
        campaignBO.setCampaignState(param.getCampaignState());
        return campaignBO;
    }

    /**
     * Full business-object-to-data-object mapping. It copies the same shared audit and JSON fields
     * as paramToBO, then every campaign content, schedule and reservation property.
     */
    @Override
    public CampaignDO boToDO(CampaignBO bo) {
        if (bo == null) {
            return null;
        }
        CampaignDO campaignDO = new CampaignDO();
        campaignDO.setCreatorUserId(bo.getCreatorUserId());
        campaignDO.setCreatorUserName(bo.getCreatorUserName());
        campaignDO.setModifyUserId(bo.getModifyUserId());
        campaignDO.setModifyUserName(bo.getModifyUserName());
        campaignDO.setId(bo.getId());
        campaignDO.setStatus(bo.getStatus());
        campaignDO.setMerchantCode(bo.getMerchantCode());
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            campaignDO.setCreator( new JSONObject( creator ) );
        }
        else {
            campaignDO.setCreator( null );
        }
        campaignDO.setGmtCreate(bo.getGmtCreate());
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            campaignDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            campaignDO.setModifier( null );
        }
        campaignDO.setGmtModified(bo.getGmtModified());
        campaignDO.setAppId(bo.getAppId());
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            campaignDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            campaignDO.setExtInfo( null );
        }
        // From here on, values are handed over as the same references the business object returns.
        // Only the JSON-typed properties are placed in new containers.
        campaignDO.setName(bo.getName());
        campaignDO.setCampaignType(bo.getCampaignType());
        campaignDO.setSignStartTime(bo.getSignStartTime());
        campaignDO.setSignEndTime(bo.getSignEndTime());
        campaignDO.setBackImg(bo.getBackImg());
        campaignDO.setButtonColor(bo.getButtonColor());
        campaignDO.setButtonText(bo.getButtonText());
        campaignDO.setContactPhone(bo.getContactPhone());
        campaignDO.setStartTime(bo.getStartTime());
        campaignDO.setEndTime(bo.getEndTime());
        campaignDO.setLocation(bo.getLocation());
        campaignDO.setLinkAddress(bo.getLinkAddress());
        campaignDO.setRichPic(bo.getRichPic());
        campaignDO.setNecessoryInfo(bo.getNecessoryInfo());
        campaignDO.setRichDigest(bo.getRichDigest());
        campaignDO.setRichDetail(bo.getRichDetail());
        campaignDO.setViewAddress(bo.getViewAddress());
        campaignDO.setWxDescription(bo.getWxDescription());
        campaignDO.setWxPic(bo.getWxPic());
        campaignDO.setWxTitle(bo.getWxTitle());
        campaignDO.setAttendNumControl(bo.getAttendNumControl());
        campaignDO.setIsAuditOpen(bo.getIsAuditOpen());
        campaignDO.setSubmitTitle(bo.getSubmitTitle());
        campaignDO.setSubmitDescription(bo.getSubmitDescription());
        campaignDO.setIsSignInOpen(bo.getIsSignInOpen());
        campaignDO.setCampaignState(bo.getCampaignState());
        campaignDO.setTbUrl(bo.getTbUrl());
        campaignDO.setWxUrl(bo.getWxUrl());
        campaignDO.setIsLongTermActivity(bo.getIsLongTermActivity());
        campaignDO.setIsLongTermReservation(bo.getIsLongTermReservation());
        // The selectable weekdays value is passed through unchanged. The selectable stores list
        // just below is a JSONArray, so a non-null list is placed in a new JSONArray, and a null
        // list stays null.
        campaignDO.setReservationSelectableWeekdays(bo.getReservationSelectableWeekdays());
        JSONArray reservationSelectableStores = bo.getReservationSelectableStores();
        if ( reservationSelectableStores != null ) {
            campaignDO.setReservationSelectableStores( new JSONArray( reservationSelectableStores ) );
        }
        else {
            campaignDO.setReservationSelectableStores( null );
        }
        campaignDO.setDaysAheadReservation(bo.getDaysAheadReservation());
        // appId, set further up, and appid are two separate properties whose names differ only in
        // case, and both are carried over. A change to one mapping needs the matching change to
        // the other.
        campaignDO.setAppid(bo.getAppid());
        return campaignDO;
    }

    @Override
    public CampaignDO queryToDO(Object query) {
        if (query == null) {
            return null;
        }
        return new CampaignDO();
    }

    @Override
    public Object doToDTO(CampaignDO dataobject) {
        if (dataobject == null) {
            return null;
        }
        return new Object();
    }

    /**
     * Copies a data object into a new data object, using the same property list and the same JSON
     * handling as boToDO. The name differs from boToDO only in the case of its last letter, so
     * callers choose by name: boToDO takes a CampaignBO, and boToDo takes a CampaignDO.
     */
    @Override
    public CampaignDO boToDo(CampaignDO campaignDO) {
        if (campaignDO == null) {
            return null;
        }
        CampaignDO result = new CampaignDO();
        result.setCreatorUserId( campaignDO.getCreatorUserId() );
        result.setCreatorUserName( campaignDO.getCreatorUserName() );
        result.setModifyUserId( campaignDO.getModifyUserId() );
        result.setModifyUserName( campaignDO.getModifyUserName() );
        result.setId( campaignDO.getId() );
        result.setStatus( campaignDO.getStatus() );
        result.setMerchantCode( campaignDO.getMerchantCode() );
        JSONObject creator = campaignDO.getCreator();
        if ( creator != null ) {
            result.setCreator( new JSONObject( creator ) );
        }
        else {
            result.setCreator( null );
        }
        result.setGmtCreate( campaignDO.getGmtCreate() );
        JSONObject modifier = campaignDO.getModifier();
        if ( modifier != null ) {
            result.setModifier( new JSONObject( modifier ) );
        }
        else {
            result.setModifier( null );
        }
        result.setGmtModified( campaignDO.getGmtModified() );
        result.setAppId( campaignDO.getAppId() );
        JSONObject extInfo = campaignDO.getExtInfo();
        if ( extInfo != null ) {
            result.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            result.setExtInfo( null );
        }
        result.setName( campaignDO.getName() );
        result.setCampaignType( campaignDO.getCampaignType() );
        result.setSignStartTime( campaignDO.getSignStartTime() );
        result.setSignEndTime( campaignDO.getSignEndTime() );
        result.setBackImg( campaignDO.getBackImg() );
        result.setButtonColor( campaignDO.getButtonColor() );
        result.setButtonText( campaignDO.getButtonText() );
        result.setContactPhone( campaignDO.getContactPhone() );
        result.setStartTime( campaignDO.getStartTime() );
        result.setEndTime( campaignDO.getEndTime() );
        result.setLocation( campaignDO.getLocation() );
        result.setLinkAddress( campaignDO.getLinkAddress() );
        result.setRichPic( campaignDO.getRichPic() );
        result.setNecessoryInfo( campaignDO.getNecessoryInfo() );
        result.setRichDigest( campaignDO.getRichDigest() );
        result.setRichDetail( campaignDO.getRichDetail() );
        result.setViewAddress( campaignDO.getViewAddress() );
        result.setWxDescription( campaignDO.getWxDescription() );
        result.setWxPic( campaignDO.getWxPic() );
        result.setWxTitle( campaignDO.getWxTitle() );
        result.setAttendNumControl( campaignDO.getAttendNumControl() );
        result.setIsAuditOpen( campaignDO.getIsAuditOpen() );
        result.setSubmitTitle( campaignDO.getSubmitTitle() );
        result.setSubmitDescription( campaignDO.getSubmitDescription() );
        result.setIsSignInOpen( campaignDO.getIsSignInOpen() );
        result.setCampaignState( campaignDO.getCampaignState() );
        result.setTbUrl( campaignDO.getTbUrl() );
        result.setWxUrl( campaignDO.getWxUrl() );
        result.setIsLongTermActivity( campaignDO.getIsLongTermActivity() );
        result.setIsLongTermReservation( campaignDO.getIsLongTermReservation() );
        result.setReservationSelectableWeekdays( campaignDO.getReservationSelectableWeekdays() );
        // As in boToDO, a non-null store list goes into a new JSONArray, and a missing list is
        // written as null.
        JSONArray reservationSelectableStores = campaignDO.getReservationSelectableStores();
        if ( reservationSelectableStores != null ) {
            result.setReservationSelectableStores( new JSONArray( reservationSelectableStores ) );
        }
        else {
            result.setReservationSelectableStores( null );
        }
        result.setDaysAheadReservation( campaignDO.getDaysAheadReservation() );
        result.setAppid( campaignDO.getAppid() );
        return result;
    }
}
