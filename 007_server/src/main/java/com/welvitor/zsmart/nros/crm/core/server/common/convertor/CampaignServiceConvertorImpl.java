/*
 * Moves campaign sign-in records between the save request, the domain object, the database object
 * and the outgoing DTO, and turns whole lists and pages of records into DTOs. Each conversion
 * builds a new target and copies selected fields, and which fields travel differs by direction.
 * doPageToDTO hands the record list to doDOListToDTO, which calls doToDTO once per element, so all
 * three share one field mapping. Every method returns null for a null argument, and the class
 * holds no state.
 */
package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.crm.core.client.model.dto.CampaignServiceDTO;
import com.welvitor.zsmart.nros.crm.core.client.model.param.SaveCampaignServiceParam;
import com.welvitor.zsmart.nros.crm.core.client.model.query.SignInListQuery;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.CampaignServiceDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.campaign.model.CampaignServiceBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CampaignServiceConvertorImpl implements CampaignServiceConvertor {

  /**
   * Copies the seven fields the save request supplies. signTime, signInTime, id and the base audit
   * fields are not set here.
   */
  @Override
  public CampaignServiceBO paramToBO(SaveCampaignServiceParam param) {
    if (param == null) {
      return null;
    }

    CampaignServiceBO campaignServiceBO = new CampaignServiceBO();

    campaignServiceBO.setSignName(param.getSignName());
    campaignServiceBO.setSignPhone(param.getSignPhone());
    campaignServiceBO.setCampaignId(param.getCampaignId());
    campaignServiceBO.setSignInCode(param.getSignInCode());
    campaignServiceBO.setIsSignIn(param.getIsSignIn());
    campaignServiceBO.setReservationStoreId(param.getReservationStoreId());
    campaignServiceBO.setReservationTimeId(param.getReservationTimeId());

    return campaignServiceBO;
  }

  /**
   * Writes the BO's reservationTimeId into the DO's reserveTimeId, the only property here whose
   * name differs between the two sides. Id and the audit fields are not copied, so the DO carries
   * no id.
   */
  @Override
  public CampaignServiceDO boToDO(CampaignServiceBO bo) {
    if (bo == null) {
      return null;
    }

    CampaignServiceDO campaignServiceDO = new CampaignServiceDO();

    campaignServiceDO.setSignPhone(bo.getSignPhone());
    campaignServiceDO.setReservationStoreId(bo.getReservationStoreId());
    campaignServiceDO.setReserveTimeId(bo.getReservationTimeId());
    campaignServiceDO.setIsSignIn(bo.getIsSignIn());
    campaignServiceDO.setSignInCode(bo.getSignInCode());
    campaignServiceDO.setSignInTime(bo.getSignInTime());
    campaignServiceDO.setSignTime(bo.getSignTime());
    campaignServiceDO.setCampaignId(bo.getCampaignId());
    campaignServiceDO.setSignName(bo.getSignName());
    return campaignServiceDO;
  }

  /**
   * Builds a filter from the thirteen base fields plus isSignIn and campaignId. For example, a
   * query with only campaignId 12 set gives a DO whose campaignId is 12 and whose other filter
   * fields are null.
   */
  @Override
  public CampaignServiceDO queryToDO(SignInListQuery query) {
    if (query == null) {
      return null;
    }

    CampaignServiceDO campaignServiceDO = new CampaignServiceDO();

    campaignServiceDO.setCreatorUserId(query.getCreatorUserId());
    campaignServiceDO.setCreatorUserName(query.getCreatorUserName());
    campaignServiceDO.setModifyUserId(query.getModifyUserId());
    campaignServiceDO.setModifyUserName(query.getModifyUserName());
    campaignServiceDO.setId(query.getId());
    campaignServiceDO.setStatus(query.getStatus());
    campaignServiceDO.setMerchantCode(query.getMerchantCode());
    // Each JSON field is wrapped in a new JSONObject when present and left null when absent.
    JSONObject jSONObject = query.getCreator();
    if (jSONObject != null) {
      campaignServiceDO.setCreator(new JSONObject(jSONObject));
    } else {
      campaignServiceDO.setCreator(null);
    }
    campaignServiceDO.setGmtCreate(query.getGmtCreate());
    JSONObject jSONObject1 = query.getModifier();
    if (jSONObject1 != null) {
      campaignServiceDO.setModifier(new JSONObject(jSONObject1));
    } else {
      campaignServiceDO.setModifier(null);
    }
    campaignServiceDO.setGmtModified(query.getGmtModified());
    campaignServiceDO.setAppId(query.getAppId());
    JSONObject jSONObject2 = query.getExtInfo();
    if (jSONObject2 != null) {
      campaignServiceDO.setExtInfo(new JSONObject(jSONObject2));
    } else {
      campaignServiceDO.setExtInfo(null);
    }
    campaignServiceDO.setIsSignIn(query.getIsSignIn());
    campaignServiceDO.setCampaignId(query.getCampaignId());

    return campaignServiceDO;
  }

  /**
   * Copies fifteen record fields to the DTO, including invitorPhone, registerPhone, isNew,
   * auditStatus, isReward and registerTime, which no other method here sets. Id and the audit
   * fields are not carried.
   */
  @Override
  public CampaignServiceDTO doToDTO(CampaignServiceDO dataobject) {
    if (dataobject == null) {
      return null;
    }

    CampaignServiceDTO campaignServiceDTO = new CampaignServiceDTO();

    campaignServiceDTO.setInvitorPhone(dataobject.getInvitorPhone());
    campaignServiceDTO.setRegisterPhone(dataobject.getRegisterPhone());
    campaignServiceDTO.setSignPhone(dataobject.getSignPhone());
    campaignServiceDTO.setReservationStoreId(dataobject.getReservationStoreId());
    campaignServiceDTO.setIsNew(dataobject.getIsNew());
    campaignServiceDTO.setAuditStatus(dataobject.getAuditStatus());
    campaignServiceDTO.setIsSignIn(dataobject.getIsSignIn());
    campaignServiceDTO.setSignInCode(dataobject.getSignInCode());
    campaignServiceDTO.setSignInTime(dataobject.getSignInTime());
    campaignServiceDTO.setSignTime(dataobject.getSignTime());
    campaignServiceDTO.setRegisterTime(dataobject.getRegisterTime());
    campaignServiceDTO.setIsReward(dataobject.getIsReward());
    campaignServiceDTO.setReserveTimeId(dataobject.getReserveTimeId());
    campaignServiceDTO.setCampaignId(dataobject.getCampaignId());
    campaignServiceDTO.setSignName(dataobject.getSignName());

    return campaignServiceDTO;
  }

  /**
   * Keeps the input's order and size. A null element becomes a null entry because doToDTO returns
   * null for it, and an empty list gives an empty list.
   */
  @Override
  public List<CampaignServiceDTO> doDOListToDTO(List<CampaignServiceDO> campaignServiceDOList) {
    if (campaignServiceDOList == null) {
      return null;
    }

    // Sized up front to the input length, since exactly one DTO is added per element.
    List<CampaignServiceDTO> list = new ArrayList<CampaignServiceDTO>(campaignServiceDOList.size());
    for (CampaignServiceDO campaignServiceDO : campaignServiceDOList) {
      list.add(doToDTO(campaignServiceDO));
    }

    return list;
  }

  /**
   * Copies the PageHelper paging metadata unchanged and converts only the records. A page with
   * total 45, pageNum 2 and pageSize 10 gives a DTO page with those same three numbers and its
   * list converted element by element.
   */
  @Override
  public PageInfo<CampaignServiceDTO> doPageToDTO(PageInfo<CampaignServiceDO> smsTemplateDOPageInfo) {
    if (smsTemplateDOPageInfo == null) {
      return null;
    }

    PageInfo<CampaignServiceDTO> pageInfo = new PageInfo<CampaignServiceDTO>();

    pageInfo.setTotal(smsTemplateDOPageInfo.getTotal());
    pageInfo.setList(doDOListToDTO(smsTemplateDOPageInfo.getList()));
    pageInfo.setPageNum(smsTemplateDOPageInfo.getPageNum());
    pageInfo.setPageSize(smsTemplateDOPageInfo.getPageSize());
    pageInfo.setSize(smsTemplateDOPageInfo.getSize());
    pageInfo.setStartRow(smsTemplateDOPageInfo.getStartRow());
    pageInfo.setEndRow(smsTemplateDOPageInfo.getEndRow());
    pageInfo.setPages(smsTemplateDOPageInfo.getPages());
    pageInfo.setPrePage(smsTemplateDOPageInfo.getPrePage());
    pageInfo.setNextPage(smsTemplateDOPageInfo.getNextPage());
    pageInfo.setIsFirstPage(smsTemplateDOPageInfo.isIsFirstPage());
    pageInfo.setIsLastPage(smsTemplateDOPageInfo.isIsLastPage());
    pageInfo.setHasPreviousPage(smsTemplateDOPageInfo.isHasPreviousPage());
    pageInfo.setHasNextPage(smsTemplateDOPageInfo.isHasNextPage());
    pageInfo.setNavigatePages(smsTemplateDOPageInfo.getNavigatePages());
    // Arrays.copyOf gives the DTO page its own array, so changing one page's numbers leaves the
    // other's alone. When the source array is null the setter is skipped and the new PageInfo
    // keeps its own value.
    int[] navigatepageNums  = smsTemplateDOPageInfo.getNavigatepageNums();
    if (navigatepageNums != null) {
      pageInfo
          .setNavigatepageNums(Arrays.copyOf(navigatepageNums, navigatepageNums.length));
    }
    pageInfo.setNavigateFirstPage(smsTemplateDOPageInfo.getNavigateFirstPage());
    pageInfo.setNavigateLastPage(smsTemplateDOPageInfo.getNavigateLastPage());

    return pageInfo;
  }
}
