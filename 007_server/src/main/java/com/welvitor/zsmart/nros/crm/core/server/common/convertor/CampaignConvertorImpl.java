/*
 * Maps campaign data between the layers of the CRM server. A save request becomes a CampaignBO,
 * the BO becomes a CampaignDO for storage, and a stored DO becomes an InviteCampaignDTO for
 * callers. Two page methods carry PageHelper PageInfo results across: they copy the paging
 * metadata and either map each row to an InviteDetailDTO or keep the CampaignDO rows in a new
 * list. Every method returns null for a null argument. Nested JSON fields are passed to a new
 * fastjson JSONObject or JSONArray when present and set to null when absent.
 */
package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.crm.core.client.model.dto.InviteCampaignDTO;
import com.welvitor.zsmart.nros.crm.core.client.model.dto.InviteDetailDTO;
import com.welvitor.zsmart.nros.crm.core.client.model.param.SaveInviteCampaignParam;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignDO;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignServiceDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model.CampaignBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The class has no fields, so calls do not affect one another. Each call builds a fresh target
 * object and fills it from its argument only.
 */
public class CampaignConvertorImpl implements CampaignConvertor {

    /**
     * Builds a CampaignBO from the save request one property at a time. Creator, modifier, extInfo
     * and reservationSelectableStores go through the null-guarded JSON branches below, and the
     * other properties are assigned as returned by the getters.
     */
    @Override
    public CampaignBO paramToBO(SaveInviteCampaignParam param) {
        // A null request gives a null BO rather than an empty one, so callers must check the
        // result before reading it.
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
        // The JSONObject constructor is only called when the request value is present. For
        // example, a request with creator null and modifier set gives a BO whose creator is null
        // and whose modifier is a new JSONObject built from the request's modifier.
        if (param.getCreator() != null) {
            campaignBO.setCreator(new JSONObject(param.getCreator()));
        } else {
            campaignBO.setCreator(null);
        }
        campaignBO.setGmtCreate(param.getGmtCreate());
        if (param.getModifier() != null) {
            campaignBO.setModifier(new JSONObject(param.getModifier()));
        } else {
            campaignBO.setModifier(null);
        }
        campaignBO.setGmtModified(param.getGmtModified());
        campaignBO.setAppId(param.getAppId());
        // extInfo follows the same rule: absent stays null and present becomes a new JSONObject. A
        // BO built from a request without it has no extension data, not an empty object.
        if (param.getExtInfo() != null) {
            campaignBO.setExtInfo(new JSONObject(param.getExtInfo()));
        } else {
            campaignBO.setExtInfo(null);
        }
        campaignBO.setName(param.getName());
        campaignBO.setCampaignType(param.getCampaignType());
        campaignBO.setSignStartTime(param.getSignStartTime());
        campaignBO.setSignEndTime(param.getSignEndTime());
        campaignBO.setBackImg(param.getBackImg());
        campaignBO.setButtonColor(param.getButtonColor());
        campaignBO.setButtonText(param.getButtonText());
        campaignBO.setContactPhone(param.getContactPhone());
        campaignBO.setStartTime(param.getStartTime());
        campaignBO.setEndTime(param.getEndTime());
        campaignBO.setLocation(param.getLocation());
        campaignBO.setLinkAddress(param.getLinkAddress());
        campaignBO.setRichPic(param.getRichPic());
        campaignBO.setNecessoryInfo(param.getNecessoryInfo());
        campaignBO.setRichDigest(param.getRichDigest());
        campaignBO.setRichDetail(param.getRichDetail());
        campaignBO.setViewAddress(param.getViewAddress());
        campaignBO.setWxDescription(param.getWxDescription());
        campaignBO.setWxPic(param.getWxPic());
        campaignBO.setWxTitle(param.getWxTitle());
        campaignBO.setReserveStartTime(param.getReserveStartTime());
        campaignBO.setReserveEndTime(param.getReserveEndTime());
        campaignBO.setAttendNumControl(param.getAttendNumControl());
        campaignBO.setIsAuditOpen(param.getIsAuditOpen());
        campaignBO.setSubmitTitle(param.getSubmitTitle());
        campaignBO.setSubmitDescription(param.getSubmitDescription());
        campaignBO.setIsSignInOpen(param.getIsSignInOpen());
        campaignBO.setCampaignState(param.getCampaignState());
        campaignBO.setTbUrl(param.getTbUrl());
        campaignBO.setWxUrl(param.getWxUrl());
        campaignBO.setIsLongTermActivity(param.getIsLongTermActivity());
        campaignBO.setIsLongTermReservation(param.getIsLongTermReservation());
        // The selectable weekdays value is passed through as returned by the getter. The
        // selectable stores value that follows is handed to a new JSONArray instead.
        campaignBO.setReservationSelectableWeekdays(param.getReservationSelectableWeekdays());
        // Without this guard a null store list would be passed to the JSONArray constructor. With
        // it, a request that omits the stores gives a BO whose stores property is null.
        if (param.getReservationSelectableStores() != null) {
            campaignBO.setReservationSelectableStores(new JSONArray(param.getReservationSelectableStores()));
        } else {
            campaignBO.setReservationSelectableStores(null);
        }
        campaignBO.setDaysAheadReservation(param.getDaysAheadReservation());
        // appId, set earlier, and appid are two distinct properties and both are copied. Changing
        // the mapping of one leaves the other untouched.
        campaignBO.setAppid(param.getAppid());

        return campaignBO;
    }

    /**
     * Turns a BO into the CampaignDO that is stored. It uses the same null-guarded JSON rebuilding
     * as paramToBO, so a BO whose extInfo is null produces a DO whose extInfo is null.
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
        // Creator, modifier and extInfo each get a new JSONObject built from the BO's value. The
        // DO therefore holds different wrapper objects from the BO.
        if (bo.getCreator() != null) {
            campaignDO.setCreator(new JSONObject(bo.getCreator()));
        } else {
            campaignDO.setCreator(null);
        }
        campaignDO.setGmtCreate(bo.getGmtCreate());
        if (bo.getModifier() != null) {
            campaignDO.setModifier(new JSONObject(bo.getModifier()));
        } else {
            campaignDO.setModifier(null);
        }
        campaignDO.setGmtModified(bo.getGmtModified());
        campaignDO.setAppId(bo.getAppId());
        if (bo.getExtInfo() != null) {
            campaignDO.setExtInfo(new JSONObject(bo.getExtInfo()));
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
        // The stores value goes into a new JSONArray only when the BO has one. Otherwise the DO
        // column value is null.
        if (bo.getReservationSelectableStores() != null) {
            campaignDO.setReservationSelectableStores(new JSONArray(bo.getReservationSelectableStores()));
        } else {
            campaignDO.setReservationSelectableStores(null);
        }
        campaignDO.setDaysAheadReservation(bo.getDaysAheadReservation());
        campaignDO.setAppid(bo.getAppid());

        return campaignDO;
    }

    @Override
    public CampaignDO queryToDO(Object query) {
        if (query == null) {
            return null;
        }

        CampaignDO campaignDO = new CampaignDO();

        return campaignDO;
    }

    /**
     * Exposes a stored campaign as an InviteCampaignDTO. The DTO's JSON-valued properties are new
     * JSONObject and JSONArray objects built from the DO's values, and a null DO value stays null.
     */
    @Override
    public InviteCampaignDTO doToDTO(CampaignDO dataobject) {
        if (dataobject == null) {
            return null;
        }

        InviteCampaignDTO inviteCampaignDTO = new InviteCampaignDTO();

        inviteCampaignDTO.setCreatorUserId(dataobject.getCreatorUserId());
        inviteCampaignDTO.setCreatorUserName(dataobject.getCreatorUserName());
        inviteCampaignDTO.setModifyUserId(dataobject.getModifyUserId());
        inviteCampaignDTO.setModifyUserName(dataobject.getModifyUserName());
        inviteCampaignDTO.setId(dataobject.getId());
        inviteCampaignDTO.setStatus(dataobject.getStatus());
        inviteCampaignDTO.setMerchantCode(dataobject.getMerchantCode());
        // The same three JSONObject guards as in the other mappings apply here. Each is evaluated
        // independently, so any mix of present and absent creator, modifier and extInfo is carried
        // over as it is.
        if (dataobject.getCreator() != null) {
            inviteCampaignDTO.setCreator(new JSONObject(dataobject.getCreator()));
        } else {
            inviteCampaignDTO.setCreator(null);
        }
        inviteCampaignDTO.setGmtCreate(dataobject.getGmtCreate());
        if (dataobject.getModifier() != null) {
            inviteCampaignDTO.setModifier(new JSONObject(dataobject.getModifier()));
        } else {
            inviteCampaignDTO.setModifier(null);
        }
        inviteCampaignDTO.setGmtModified(dataobject.getGmtModified());
        inviteCampaignDTO.setAppId(dataobject.getAppId());
        if (dataobject.getExtInfo() != null) {
            inviteCampaignDTO.setExtInfo(new JSONObject(dataobject.getExtInfo()));
        } else {
            inviteCampaignDTO.setExtInfo(null);
        }
        inviteCampaignDTO.setName(dataobject.getName());
        inviteCampaignDTO.setCampaignType(dataobject.getCampaignType());
        inviteCampaignDTO.setSignStartTime(dataobject.getSignStartTime());
        inviteCampaignDTO.setSignEndTime(dataobject.getSignEndTime());
        inviteCampaignDTO.setBackImg(dataobject.getBackImg());
        inviteCampaignDTO.setButtonColor(dataobject.getButtonColor());
        inviteCampaignDTO.setButtonText(dataobject.getButtonText());
        inviteCampaignDTO.setContactPhone(dataobject.getContactPhone());
        inviteCampaignDTO.setStartTime(dataobject.getStartTime());
        inviteCampaignDTO.setEndTime(dataobject.getEndTime());
        inviteCampaignDTO.setLocation(dataobject.getLocation());
        inviteCampaignDTO.setLinkAddress(dataobject.getLinkAddress());
        inviteCampaignDTO.setRichPic(dataobject.getRichPic());
        inviteCampaignDTO.setNecessoryInfo(dataobject.getNecessoryInfo());
        inviteCampaignDTO.setRichDigest(dataobject.getRichDigest());
        inviteCampaignDTO.setRichDetail(dataobject.getRichDetail());
        inviteCampaignDTO.setViewAddress(dataobject.getViewAddress());
        inviteCampaignDTO.setWxDescription(dataobject.getWxDescription());
        inviteCampaignDTO.setWxPic(dataobject.getWxPic());
        inviteCampaignDTO.setWxTitle(dataobject.getWxTitle());
        inviteCampaignDTO.setAttendNumControl(dataobject.getAttendNumControl());
        inviteCampaignDTO.setIsAuditOpen(dataobject.getIsAuditOpen());
        inviteCampaignDTO.setSubmitTitle(dataobject.getSubmitTitle());
        inviteCampaignDTO.setSubmitDescription(dataobject.getSubmitDescription());
        inviteCampaignDTO.setIsSignInOpen(dataobject.getIsSignInOpen());
        inviteCampaignDTO.setCampaignState(dataobject.getCampaignState());
        inviteCampaignDTO.setTbUrl(dataobject.getTbUrl());
        inviteCampaignDTO.setWxUrl(dataobject.getWxUrl());
        inviteCampaignDTO.setIsLongTermActivity(dataobject.getIsLongTermActivity());
        inviteCampaignDTO.setIsLongTermReservation(dataobject.getIsLongTermReservation());
        inviteCampaignDTO.setReservationSelectableWeekdays(dataobject.getReservationSelectableWeekdays());
        // The store list is the only array-valued property. A DO with stores gives a DTO with a
        // new JSONArray built from them, and a DO without stores gives null.
        if (dataobject.getReservationSelectableStores() != null) {
            inviteCampaignDTO.setReservationSelectableStores(new JSONArray(dataobject.getReservationSelectableStores()));
        } else {
            inviteCampaignDTO.setReservationSelectableStores(null);
        }
        inviteCampaignDTO.setDaysAheadReservation(dataobject.getDaysAheadReservation());
        inviteCampaignDTO.setAppid(dataobject.getAppid());

        return inviteCampaignDTO;
    }

    /**
     * Builds a page of InviteDetailDTO from a page of CampaignServiceDO rows. The rows go through
     * campaignServiceDOListToInviteDetailDTOList and the paging numbers and flags set below are
     * copied unchanged. For example, a source page with pageNum 2, pageSize 10 and total 35 yields
     * a page with the same three values and its rows mapped one to one.
     */
    @Override
    public PageInfo<InviteDetailDTO> doPageToDTO(PageInfo<CampaignServiceDO> serviceDoPageInfo) {
        if (serviceDoPageInfo == null) {
            return null;
        }

        PageInfo<InviteDetailDTO> pageInfo = new PageInfo<InviteDetailDTO>();
        pageInfo.setTotal(serviceDoPageInfo.getTotal());
        // The list helper returns null for a null row list, so the resulting page's list is then
        // null as well.
        pageInfo.setList(campaignServiceDOListToInviteDetailDTOList(serviceDoPageInfo.getList()));
        pageInfo.setPageNum(serviceDoPageInfo.getPageNum());
        pageInfo.setPageSize(serviceDoPageInfo.getPageSize());
        pageInfo.setSize(serviceDoPageInfo.getSize());
        pageInfo.setStartRow(serviceDoPageInfo.getStartRow());
        pageInfo.setEndRow(serviceDoPageInfo.getEndRow());
        pageInfo.setPages(serviceDoPageInfo.getPages());
        pageInfo.setPrePage(serviceDoPageInfo.getPrePage());
        pageInfo.setNextPage(serviceDoPageInfo.getNextPage());
        pageInfo.setIsFirstPage(serviceDoPageInfo.isIsFirstPage());
        pageInfo.setIsLastPage(serviceDoPageInfo.isIsLastPage());
        pageInfo.setHasPreviousPage(serviceDoPageInfo.isHasPreviousPage());
        pageInfo.setHasNextPage(serviceDoPageInfo.isHasNextPage());
        pageInfo.setNavigatePages(serviceDoPageInfo.getNavigatePages());
        // navigatepageNums is copied with Arrays.copyOf, so writing to the returned page's array
        // leaves the source page's array as it was. A null array is skipped, and the target keeps
        // what PageInfo's no-argument constructor set.
        int[] navigatepageNums = serviceDoPageInfo.getNavigatepageNums();
        if (navigatepageNums != null) {
            pageInfo.setNavigatepageNums(Arrays.copyOf(navigatepageNums, navigatepageNums.length));
        }
        pageInfo.setNavigateFirstPage(serviceDoPageInfo.getNavigateFirstPage());
        pageInfo.setNavigateLastPage(serviceDoPageInfo.getNavigateLastPage());

        return pageInfo;
    }

    /**
     * Copies a page of CampaignDO into a new PageInfo of the same element type. No row is
     * converted; only the paging metadata and the row list are carried over.
     */
    @Override
    public PageInfo<CampaignDO> doPageToCampaignDTO(PageInfo<CampaignDO> campaignDoPageInfo) {
        if (campaignDoPageInfo == null) {
            return null;
        }

        PageInfo<CampaignDO> pageInfo = new PageInfo<CampaignDO>();
        pageInfo.setTotal(campaignDoPageInfo.getTotal());
        List<CampaignDO> list = campaignDoPageInfo.getList();
        // The rows go into a new ArrayList, so adding or removing rows on the result leaves the
        // source list unchanged. Both lists still hold the same CampaignDO objects, so editing a
        // row's fields shows through both pages.
        if (list != null) {
            pageInfo.setList(new ArrayList<CampaignDO>(list));
        } else {
            pageInfo.setList(null);
        }
        pageInfo.setPageNum(campaignDoPageInfo.getPageNum());
        pageInfo.setPageSize(campaignDoPageInfo.getPageSize());
        pageInfo.setSize(campaignDoPageInfo.getSize());
        pageInfo.setStartRow(campaignDoPageInfo.getStartRow());
        pageInfo.setEndRow(campaignDoPageInfo.getEndRow());
        pageInfo.setPages(campaignDoPageInfo.getPages());
        pageInfo.setPrePage(campaignDoPageInfo.getPrePage());
        pageInfo.setNextPage(campaignDoPageInfo.getNextPage());
        pageInfo.setIsFirstPage(campaignDoPageInfo.isIsFirstPage());
        pageInfo.setIsLastPage(campaignDoPageInfo.isIsLastPage());
        pageInfo.setHasPreviousPage(campaignDoPageInfo.isHasPreviousPage());
        pageInfo.setHasNextPage(campaignDoPageInfo.isHasNextPage());
        pageInfo.setNavigatePages(campaignDoPageInfo.getNavigatePages());
        // This is the same defensive array copy as in doPageToDTO. A null source array leaves the
        // target's array unset instead of raising an error.
        int[] navigatepageNums = campaignDoPageInfo.getNavigatepageNums();
        if (navigatepageNums != null) {
            pageInfo.setNavigatepageNums(Arrays.copyOf(navigatepageNums, navigatepageNums.length));
        }
        pageInfo.setNavigateFirstPage(campaignDoPageInfo.getNavigateFirstPage());
        pageInfo.setNavigateLastPage(campaignDoPageInfo.getNavigateLastPage());

        return pageInfo;
    }

    /**
     * Maps one invite record. It sets the creator, modifier, status, merchant and JSON properties
     * first, then the invite-specific phones, reservation store, new-member flag, audit, sign-in,
     * reward and campaign id. Only the properties set here reach the DTO; any others keep
     * InviteDetailDTO's defaults.
     */
    protected InviteDetailDTO campaignServiceDOToInviteDetailDTO(CampaignServiceDO campaignServiceDO) {
        if (campaignServiceDO == null) {
            return null;
        }

        InviteDetailDTO inviteDetailDTO = new InviteDetailDTO();

        inviteDetailDTO.setCreatorUserId(campaignServiceDO.getCreatorUserId());
        inviteDetailDTO.setCreatorUserName(campaignServiceDO.getCreatorUserName());
        inviteDetailDTO.setModifyUserId(campaignServiceDO.getModifyUserId());
        inviteDetailDTO.setModifyUserName(campaignServiceDO.getModifyUserName());
        inviteDetailDTO.setId(campaignServiceDO.getId());
        inviteDetailDTO.setStatus(campaignServiceDO.getStatus());
        inviteDetailDTO.setMerchantCode(campaignServiceDO.getMerchantCode());
        // Creator, modifier and extInfo use the same present-or-null JSONObject rule as the
        // campaign mappings, so the detail rows and the campaign DTOs treat these properties
        // alike.
        if (campaignServiceDO.getCreator() != null) {
            inviteDetailDTO.setCreator(new JSONObject(campaignServiceDO.getCreator()));
        } else {
            inviteDetailDTO.setCreator(null);
        }
        inviteDetailDTO.setGmtCreate(campaignServiceDO.getGmtCreate());
        if (campaignServiceDO.getModifier() != null) {
            inviteDetailDTO.setModifier(new JSONObject(campaignServiceDO.getModifier()));
        } else {
            inviteDetailDTO.setModifier(null);
        }
        inviteDetailDTO.setGmtModified(campaignServiceDO.getGmtModified());
        inviteDetailDTO.setAppId(campaignServiceDO.getAppId());
        if (campaignServiceDO.getExtInfo() != null) {
            inviteDetailDTO.setExtInfo(new JSONObject(campaignServiceDO.getExtInfo()));
        } else {
            inviteDetailDTO.setExtInfo(null);
        }
        // The phone, status and time properties are assigned as returned by the getters, without
        // conversion.
        inviteDetailDTO.setInvitorPhone(campaignServiceDO.getInvitorPhone());
        inviteDetailDTO.setRegisterPhone(campaignServiceDO.getRegisterPhone());
        inviteDetailDTO.setSignPhone(campaignServiceDO.getSignPhone());
        inviteDetailDTO.setReservationStoreId(campaignServiceDO.getReservationStoreId());
        inviteDetailDTO.setIsNew(campaignServiceDO.getIsNew());
        inviteDetailDTO.setAuditStatus(campaignServiceDO.getAuditStatus());
        inviteDetailDTO.setIsSignIn(campaignServiceDO.getIsSignIn());
        inviteDetailDTO.setSignInCode(campaignServiceDO.getSignInCode());
        inviteDetailDTO.setSignTime(campaignServiceDO.getSignTime());
        inviteDetailDTO.setRegisterTime(campaignServiceDO.getRegisterTime());
        inviteDetailDTO.setIsReward(campaignServiceDO.getIsReward());
        inviteDetailDTO.setCampaignId(campaignServiceDO.getCampaignId());

        return inviteDetailDTO;
    }

    /**
     * Maps the rows in source order into a list presized to the source length. A null row becomes
     * a null entry because the element mapper returns null for it, so the output always has the
     * same length as the input. For example, three rows with the second one null give three
     * entries with the second one null.
     */
    protected List<InviteDetailDTO> campaignServiceDOListToInviteDetailDTOList(List<CampaignServiceDO> list) {
        if (list == null) {
            return null;
        }

        List<InviteDetailDTO> list1 = new ArrayList<InviteDetailDTO>(list.size());
        for (CampaignServiceDO campaignServiceDO : list) {
            list1.add(campaignServiceDOToInviteDetailDTO(campaignServiceDO));
        }

        return list1;
    }
}
