/*
 * Converts campaign data between the delete request, the domain object and the database object,
 * one field at a time through getters and setters. paramToBO takes only the shared audit and
 * identity fields from the request. boToDO and dotoBo move the full campaign field set in both
 * directions between CampaignBO and CampaignDO. The creator, modifier and extInfo objects and the
 * reservationSelectableStores array are never handed on as the same instance: each non-null one is
 * wrapped in a new JSONObject or JSONArray. Every method returns null for a null argument and the
 * class has no fields, so calls may come in any order.
 */
package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.crm.core.client.model.param.CampaignDeleteParam;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model.CampaignBO;

public class CampaignDeleteConvertorImpl implements CampaignDeleteConvertor {

  /**
   * Copies the thirteen base fields: the creator and modifier user ids and names, id, status,
   * merchantCode, creator, gmtCreate, modifier, gmtModified, appId and extInfo. It reads no
   * campaign field such as name or startTime. So a param with id 7, passed here and then to
   * boToDO, becomes a CampaignDO with id 7 and a null name, startTime and every other campaign
   * column.
   */
  @Override
  public CampaignBO paramToBO(CampaignDeleteParam param) {
    // Null in gives null out, so a chain of conversions needs no checks between steps.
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
    // A null creator stays null. Otherwise the BO gets a new JSONObject built around it rather
    // than the request's own instance. Modifier and extInfo below follow the same pattern.
    JSONObject jSONObject = param.getCreator();
    if (jSONObject != null) {
      campaignBO.setCreator(new JSONObject(jSONObject));
    } else {
      campaignBO.setCreator(null);
    }
    campaignBO.setGmtCreate(param.getGmtCreate());
    JSONObject jSONObject1 = param.getModifier();
    if (jSONObject1 != null) {
      campaignBO.setModifier(new JSONObject(jSONObject1));
    } else {
      campaignBO.setModifier(null);
    }
    campaignBO.setGmtModified(param.getGmtModified());
    campaignBO.setAppId(param.getAppId());
    JSONObject jSONObject2 = param.getExtInfo();
    if (jSONObject2 != null) {
      campaignBO.setExtInfo(new JSONObject(jSONObject2));
    } else {
      campaignBO.setExtInfo(null);
    }

    return campaignBO;
  }

  /**
   * Carries the same thirteen base fields as paramToBO plus every campaign field the BO exposes,
   * in one pass with no conditions except the null checks on the JSON fields.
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
    JSONObject jSONObject = bo.getCreator();
    if (jSONObject != null) {
      campaignDO.setCreator(new JSONObject(jSONObject));
    } else {
      campaignDO.setCreator(null);
    }
    campaignDO.setGmtCreate(bo.getGmtCreate());
    JSONObject jSONObject1 = bo.getModifier();
    if (jSONObject1 != null) {
      campaignDO.setModifier(new JSONObject(jSONObject1));
    } else {
      campaignDO.setModifier(null);
    }
    campaignDO.setGmtModified(bo.getGmtModified());
    campaignDO.setAppId(bo.getAppId());
    JSONObject jSONObject2 = bo.getExtInfo();
    if (jSONObject2 != null) {
      campaignDO.setExtInfo(new JSONObject(jSONObject2));
    } else {
      campaignDO.setExtInfo(null);
    }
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
    campaignDO.setReservationSelectableWeekdays(bo.getReservationSelectableWeekdays());
    // reservationSelectableStores is the only array field. Like the JSON objects, it becomes a new
    // JSONArray when present and stays null when absent.
    JSONArray jSONArray = bo.getReservationSelectableStores();
    if (jSONArray != null) {
      campaignDO.setReservationSelectableStores(new JSONArray(jSONArray));
    } else {
      campaignDO.setReservationSelectableStores(null);
    }
    campaignDO.setDaysAheadReservation(bo.getDaysAheadReservation());
    // appid is a separate property from the appId set above. Each is copied only from its own
    // same-named getter, so the two can hold different values.
    campaignDO.setAppid(bo.getAppid());

    return campaignDO;
  }

  /**
   * Reads nothing from the query. A non-null argument yields a CampaignDO with no field set here,
   * and null yields null.
   */
  @Override
  public CampaignDO queryToDO(Object query) {
    if (query == null) {
      return null;
    }

    CampaignDO campaignDO = new CampaignDO();


    return campaignDO;
  }

  /**
   * A non-null CampaignDO yields a bare Object that carries none of its data. Null yields null.
   */
  @Override
  public Object doToDTO(CampaignDO dataobject) {
    if (dataobject == null) {
      return null;
    }

    Object object = new Object();


    return object;
  }

  /**
   * Reverse of boToDO: it reads the same fields in the same order from the DO. A BO run through
   * boToDO and then dotoBo comes back with equal values in every field either method touches, with
   * the JSON fields and the stores array held in new wrapper instances.
   */
  @Override
  public CampaignBO dotoBo(CampaignDO campaignDO) {
    if (campaignDO == null) {
      return null;
    }

    CampaignBO campaignBO = new CampaignBO();

    campaignBO.setCreatorUserId(campaignDO.getCreatorUserId());
    campaignBO.setCreatorUserName(campaignDO.getCreatorUserName());
    campaignBO.setModifyUserId(campaignDO.getModifyUserId());
    campaignBO.setModifyUserName(campaignDO.getModifyUserName());
    campaignBO.setId(campaignDO.getId());
    campaignBO.setStatus(campaignDO.getStatus());
    campaignBO.setMerchantCode(campaignDO.getMerchantCode());
    JSONObject jSONObject = campaignDO.getCreator();
    if (jSONObject != null) {
      campaignBO.setCreator(new JSONObject(jSONObject));
    } else {
      campaignBO.setCreator(null);
    }
    campaignBO.setGmtCreate(campaignDO.getGmtCreate());
    JSONObject jSONObject1 = campaignDO.getModifier();
    if (jSONObject1 != null) {
      campaignBO.setModifier(new JSONObject(jSONObject1));
    } else {
      campaignBO.setModifier(null);
    }
    campaignBO.setGmtModified(campaignDO.getGmtModified());
    campaignBO.setAppId(campaignDO.getAppId());
    JSONObject jSONObject2 = campaignDO.getExtInfo();
    if (jSONObject2 != null) {
      campaignBO.setExtInfo(new JSONObject(jSONObject2));
    } else {
      campaignBO.setExtInfo(null);
    }
    campaignBO.setName(campaignDO.getName());
    campaignBO.setCampaignType(campaignDO.getCampaignType());
    campaignBO.setSignStartTime(campaignDO.getSignStartTime());
    campaignBO.setSignEndTime(campaignDO.getSignEndTime());
    campaignBO.setBackImg(campaignDO.getBackImg());
    campaignBO.setButtonColor(campaignDO.getButtonColor());
    campaignBO.setButtonText(campaignDO.getButtonText());
    campaignBO.setContactPhone(campaignDO.getContactPhone());
    campaignBO.setStartTime(campaignDO.getStartTime());
    campaignBO.setEndTime(campaignDO.getEndTime());
    campaignBO.setLocation(campaignDO.getLocation());
    campaignBO.setLinkAddress(campaignDO.getLinkAddress());
    campaignBO.setRichPic(campaignDO.getRichPic());
    campaignBO.setNecessoryInfo(campaignDO.getNecessoryInfo());
    campaignBO.setRichDigest(campaignDO.getRichDigest());
    campaignBO.setRichDetail(campaignDO.getRichDetail());
    campaignBO.setViewAddress(campaignDO.getViewAddress());
    campaignBO.setWxDescription(campaignDO.getWxDescription());
    campaignBO.setWxPic(campaignDO.getWxPic());
    campaignBO.setWxTitle(campaignDO.getWxTitle());
    campaignBO.setAttendNumControl(campaignDO.getAttendNumControl());
    campaignBO.setIsAuditOpen(campaignDO.getIsAuditOpen());
    campaignBO.setSubmitTitle(campaignDO.getSubmitTitle());
    campaignBO.setSubmitDescription(campaignDO.getSubmitDescription());
    campaignBO.setIsSignInOpen(campaignDO.getIsSignInOpen());
    campaignBO.setCampaignState(campaignDO.getCampaignState());
    campaignBO.setTbUrl(campaignDO.getTbUrl());
    campaignBO.setWxUrl(campaignDO.getWxUrl());
    campaignBO.setIsLongTermActivity(campaignDO.getIsLongTermActivity());
    campaignBO.setIsLongTermReservation(campaignDO.getIsLongTermReservation());
    campaignBO.setReservationSelectableWeekdays(campaignDO.getReservationSelectableWeekdays());
    JSONArray jSONArray = campaignDO.getReservationSelectableStores();
    if (jSONArray != null) {
      campaignBO.setReservationSelectableStores(new JSONArray(jSONArray));
    } else {
      campaignBO.setReservationSelectableStores(null);
    }
    campaignBO.setDaysAheadReservation(campaignDO.getDaysAheadReservation());
    campaignBO.setAppid(campaignDO.getAppid());


    return campaignBO;
  }
}
