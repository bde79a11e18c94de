/*
 * Converts event trigger history records field by field between the inbound param and query forms,
 * the business object, the database data object and the outbound DTO. Each single-object method
 * returns null on null input; otherwise it builds a fresh target and copies values by getter and
 * setter, putting the creator, modifier and extInfo values into new JSONObject instances.
 * doPageToDTO uses doDOListToDTO, which calls doToDTO for each element, so a change to the
 * DO-to-DTO field set also shows up in list and page results.
 */
package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.crm.core.client.model.dto.EventTriggerHistoryDTO;
import com.welvitor.zsmart.nros.crm.core.client.model.param.EventTriggerHistoryParam;
import com.welvitor.zsmart.nros.crm.core.client.model.query.EventTriggerHistoryQuery;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.EventTriggerHistoryDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.marketing.model.EventTriggerHistoryBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements every conversion by hand with plain setter calls, so adding a field to any of the
 * five models needs a matching line in each method that should carry it.
 */
public class EventTriggerHistoryConvertorImpl implements EventTriggerHistoryConvertor {

  @Override
  public EventTriggerHistoryBO paramToBO(EventTriggerHistoryParam param) {
    if (param == null) {
      return null;
    }

    EventTriggerHistoryBO eventTriggerHistoryBO = new EventTriggerHistoryBO();

    eventTriggerHistoryBO.setCreatorUserId(param.getCreatorUserId());
    eventTriggerHistoryBO.setCreatorUserName(param.getCreatorUserName());
    eventTriggerHistoryBO.setModifyUserId(param.getModifyUserId());
    eventTriggerHistoryBO.setModifyUserName(param.getModifyUserName());
    eventTriggerHistoryBO.setId(param.getId());
    eventTriggerHistoryBO.setStatus(param.getStatus());
    eventTriggerHistoryBO.setMerchantCode(param.getMerchantCode());
    // The creator, modifier and extInfo values are each passed to the fastjson JSONObject
    // constructor only when non-null. A null value is set explicitly as null rather than being
    // handed to the constructor.
    if (param.getCreator() != null) {
      eventTriggerHistoryBO.setCreator(new JSONObject(param.getCreator()));
    } else {
      eventTriggerHistoryBO.setCreator(null);
    }
    eventTriggerHistoryBO.setGmtCreate(param.getGmtCreate());
    if (param.getModifier() != null) {
      eventTriggerHistoryBO.setModifier(new JSONObject(param.getModifier()));
    } else {
      eventTriggerHistoryBO.setModifier(null);
    }
    eventTriggerHistoryBO.setGmtModified(param.getGmtModified());
    eventTriggerHistoryBO.setAppId(param.getAppId());
    if (param.getExtInfo() != null) {
      eventTriggerHistoryBO.setExtInfo(new JSONObject(param.getExtInfo()));
    } else {
      eventTriggerHistoryBO.setExtInfo(null);
    }
    eventTriggerHistoryBO.setEventCode(param.getEventCode());
    eventTriggerHistoryBO.setMemberId(param.getMemberId());
    eventTriggerHistoryBO.setMemberName(param.getMemberName());
    eventTriggerHistoryBO.setMemberPhone(param.getMemberPhone());
    eventTriggerHistoryBO.setWxNickname(param.getWxNickname());
    eventTriggerHistoryBO.setIsProcessFinished(param.getIsProcessFinished());
    eventTriggerHistoryBO.setMarketingId(param.getMarketingId());
    eventTriggerHistoryBO.setIdentifyId(param.getIdentifyId());
    eventTriggerHistoryBO.setIdentifyCode(param.getIdentifyCode());

    return eventTriggerHistoryBO;
  }

  @Override
  public EventTriggerHistoryDO boToDO(EventTriggerHistoryBO source) {
    if (source == null) {
      return null;
    }

    EventTriggerHistoryDO eventTriggerHistoryDO = new EventTriggerHistoryDO();

    eventTriggerHistoryDO.setCreatorUserId(source.getCreatorUserId());
    eventTriggerHistoryDO.setCreatorUserName(source.getCreatorUserName());
    eventTriggerHistoryDO.setModifyUserId(source.getModifyUserId());
    eventTriggerHistoryDO.setModifyUserName(source.getModifyUserName());
    eventTriggerHistoryDO.setId(source.getId());
    eventTriggerHistoryDO.setStatus(source.getStatus());
    eventTriggerHistoryDO.setMerchantCode(source.getMerchantCode());
    // This uses the same null guard as paramToBO, and the DO gets a new JSONObject built from the
    // BO's value, so the two objects do not share the JSONObject instance.
    if (source.getCreator() != null) {
      eventTriggerHistoryDO.setCreator(new JSONObject(source.getCreator()));
    } else {
      eventTriggerHistoryDO.setCreator(null);
    }
    eventTriggerHistoryDO.setGmtCreate(source.getGmtCreate());
    if (source.getModifier() != null) {
      eventTriggerHistoryDO.setModifier(new JSONObject(source.getModifier()));
    } else {
      eventTriggerHistoryDO.setModifier(null);
    }
    eventTriggerHistoryDO.setGmtModified(source.getGmtModified());
    eventTriggerHistoryDO.setAppId(source.getAppId());
    if (source.getExtInfo() != null) {
      eventTriggerHistoryDO.setExtInfo(new JSONObject(source.getExtInfo()));
    } else {
      eventTriggerHistoryDO.setExtInfo(null);
    }
    eventTriggerHistoryDO.setEventCode(source.getEventCode());
    eventTriggerHistoryDO.setMemberId(source.getMemberId());
    eventTriggerHistoryDO.setMemberName(source.getMemberName());
    eventTriggerHistoryDO.setMemberPhone(source.getMemberPhone());
    eventTriggerHistoryDO.setWxNickname(source.getWxNickname());
    eventTriggerHistoryDO.setIsProcessFinished(source.getIsProcessFinished());
    eventTriggerHistoryDO.setMarketingId(source.getMarketingId());
    eventTriggerHistoryDO.setIdentifyId(source.getIdentifyId());
    eventTriggerHistoryDO.setIdentifyCode(source.getIdentifyCode());

    return eventTriggerHistoryDO;
  }

  @Override
  public EventTriggerHistoryDO queryToDO(EventTriggerHistoryQuery query) {
    if (query == null) {
      return null;
    }

    EventTriggerHistoryDO eventTriggerHistoryDO = new EventTriggerHistoryDO();

    eventTriggerHistoryDO.setId(query.getId());
    eventTriggerHistoryDO.setStatus(query.getStatus());
    if (query.getCreator() != null) {
      eventTriggerHistoryDO.setCreator(new JSONObject(query.getCreator()));
    } else {
      eventTriggerHistoryDO.setCreator(null);
    }
    eventTriggerHistoryDO.setGmtCreate(query.getGmtCreate());
    if (query.getModifier() != null) {
      eventTriggerHistoryDO.setModifier(new JSONObject(query.getModifier()));
    } else {
      eventTriggerHistoryDO.setModifier(null);
    }
    eventTriggerHistoryDO.setGmtModified(query.getGmtModified());
    eventTriggerHistoryDO.setMemberId(query.getMemberId());
    eventTriggerHistoryDO.setMemberName(query.getMemberName());
    eventTriggerHistoryDO.setMemberPhone(query.getMemberPhone());
    eventTriggerHistoryDO.setWxNickname(query.getWxNickname());
    eventTriggerHistoryDO.setIsProcessFinished(query.getIsProcessFinished());
    eventTriggerHistoryDO.setMarketingId(query.getMarketingId());
    eventTriggerHistoryDO.setIdentifyId(query.getIdentifyId());
    eventTriggerHistoryDO.setIdentifyCode(query.getIdentifyCode());

    return eventTriggerHistoryDO;
  }

  @Override
  public EventTriggerHistoryDTO doToDTO(EventTriggerHistoryDO dataobject) {
    if (dataobject == null) {
      return null;
    }

    EventTriggerHistoryDTO eventTriggerHistoryDTO = new EventTriggerHistoryDTO();

    eventTriggerHistoryDTO.setCreatorUserId(dataobject.getCreatorUserId());
    eventTriggerHistoryDTO.setCreatorUserName(dataobject.getCreatorUserName());
    eventTriggerHistoryDTO.setModifyUserId(dataobject.getModifyUserId());
    eventTriggerHistoryDTO.setModifyUserName(dataobject.getModifyUserName());
    eventTriggerHistoryDTO.setId(dataobject.getId());
    eventTriggerHistoryDTO.setStatus(dataobject.getStatus());
    eventTriggerHistoryDTO.setMerchantCode(dataobject.getMerchantCode());
    if (dataobject.getCreator() != null) {
      eventTriggerHistoryDTO.setCreator(new JSONObject(dataobject.getCreator()));
    } else {
      eventTriggerHistoryDTO.setCreator(null);
    }
    eventTriggerHistoryDTO.setGmtCreate(dataobject.getGmtCreate());
    if (dataobject.getModifier() != null) {
      eventTriggerHistoryDTO.setModifier(new JSONObject(dataobject.getModifier()));
    } else {
      eventTriggerHistoryDTO.setModifier(null);
    }
    eventTriggerHistoryDTO.setGmtModified(dataobject.getGmtModified());
    eventTriggerHistoryDTO.setAppId(dataobject.getAppId());
    if (dataobject.getExtInfo() != null) {
      eventTriggerHistoryDTO.setExtInfo(new JSONObject(dataobject.getExtInfo()));
    } else {
      eventTriggerHistoryDTO.setExtInfo(null);
    }
    eventTriggerHistoryDTO.setMemberId(dataobject.getMemberId());
    eventTriggerHistoryDTO.setMemberName(dataobject.getMemberName());
    eventTriggerHistoryDTO.setMemberPhone(dataobject.getMemberPhone());
    eventTriggerHistoryDTO.setWxNickname(dataobject.getWxNickname());
    eventTriggerHistoryDTO.setIsProcessFinished(dataobject.getIsProcessFinished());
    eventTriggerHistoryDTO.setMarketingId(dataobject.getMarketingId());
    eventTriggerHistoryDTO.setIdentifyId(dataobject.getIdentifyId());
    eventTriggerHistoryDTO.setIdentifyCode(dataobject.getIdentifyCode());

    return eventTriggerHistoryDTO;
  }

  @Override
  public PageInfo<EventTriggerHistoryDTO> doPageToDTO(PageInfo<EventTriggerHistoryDO> page) {
    if (page == null) {
      return null;
    }

    PageInfo<EventTriggerHistoryDTO> pageInfo = new PageInfo<>();
    pageInfo.setTotal(page.getTotal());
    // A null row list stays null here, because doDOListToDTO returns null for null input.
    pageInfo.setList(doDOListToDTO(page.getList()));
    pageInfo.setPageNum(page.getPageNum());
    pageInfo.setPageSize(page.getPageSize());
    pageInfo.setSize(page.getSize());
    pageInfo.setStartRow(page.getStartRow());
    pageInfo.setEndRow(page.getEndRow());
    pageInfo.setPages(page.getPages());
    pageInfo.setPrePage(page.getPrePage());
    pageInfo.setNextPage(page.getNextPage());
    pageInfo.setIsFirstPage(page.isIsFirstPage());
    pageInfo.setIsLastPage(page.isIsLastPage());
    pageInfo.setHasPreviousPage(page.isHasPreviousPage());
    pageInfo.setHasNextPage(page.isHasNextPage());
    pageInfo.setNavigatePages(page.getNavigatePages());
    // The navigation page numbers are copied into a new array with Arrays.copyOf, so the two pages
    // do not share it. A null array is skipped, and the field keeps the value of the freshly
    // constructed PageInfo.
    int[] array = page.getNavigatepageNums();
    if (array != null) {
      pageInfo.setNavigatepageNums(Arrays.copyOf(array, array.length));
    }
    pageInfo.setNavigateFirstPage(page.getNavigateFirstPage());
    pageInfo.setNavigateLastPage(page.getNavigateLastPage());

    return pageInfo;
  }

  @Override
  public List<EventTriggerHistoryDTO> doDOListToDTO(List<EventTriggerHistoryDO> list) {
    if (list == null) {
      return null;
    }

    // Presizing to list.size() avoids regrowth while one DTO is appended per DO.
    List<EventTriggerHistoryDTO> list1 = new ArrayList<>(list.size());
    for (EventTriggerHistoryDO eventTriggerHistoryDO : list) {
      list1.add(doToDTO(eventTriggerHistoryDO));
    }

    return list1;
  }
}
