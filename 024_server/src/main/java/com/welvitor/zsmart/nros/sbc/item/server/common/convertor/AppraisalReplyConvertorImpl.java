/*
 * Converts appraisal replies between the client model AppraisalReply and the entity
 * AppraisalReplyE in both directions, and turns a PageHelper page of entities into a page of
 * replies. The page method converts its rows through entityListToCo, which calls entityToCo for
 * each element, so a change to the single-object mapping also reaches lists and pages. Every
 * method returns null for a null argument rather than throwing.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.AppraisalReply;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalReplyE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppraisalReplyConvertorImpl extends AppraisalReplyConvertor {
  @Override
  public AppraisalReplyE coToEntity(AppraisalReply appraisalReply) {
    if (appraisalReply == null) {
      return null;
    }

    AppraisalReplyE appraisalReplyE = new AppraisalReplyE();

    appraisalReplyE.setId(appraisalReply.getId());
    appraisalReplyE.setMerchantCode(appraisalReply.getMerchantCode());
    appraisalReplyE.setAppId(appraisalReply.getAppId());
    appraisalReplyE.setGmtCreate(appraisalReply.getGmtCreate());
    appraisalReplyE.setGmtModified(appraisalReply.getGmtModified());
    appraisalReplyE.setDeleted(appraisalReply.getDeleted());
    // Modifier and creator are rebuilt as new JSONObject instances, so the entity never holds the
    // client's instance; a null stays null.
    JSONObject jSONObject = appraisalReply.getModifier();
    if (jSONObject != null) {
      appraisalReplyE.setModifier(new com.alibaba.fastjson.JSONObject(jSONObject));
    } else {
      appraisalReplyE.setModifier(null);
    }
    JSONObject jSONObject1 = appraisalReply.getCreator();
    if (jSONObject1 != null) {
      appraisalReplyE.setCreator(new com.alibaba.fastjson.JSONObject(jSONObject1));
    } else {
      appraisalReplyE.setCreator(null);
    }
    appraisalReplyE.setAppraisalId(appraisalReply.getAppraisalId());
    appraisalReplyE.setReplyerId(appraisalReply.getReplyerId());
    appraisalReplyE.setContent(appraisalReply.getContent());
    appraisalReplyE.setReplyerName(appraisalReply.getReplyerName());

    return appraisalReplyE;
  }

  /**
   * Mirror of coToEntity over the same fields, again building new JSONObject instances for
   * modifier and creator; audit times pass through unchanged.
   */
  @Override
  public AppraisalReply entityToCo(AppraisalReplyE appraisalReplyE) {
    if (appraisalReplyE == null) {
      return null;
    }

    AppraisalReply appraisalReply = new AppraisalReply();

    appraisalReply.setId(appraisalReplyE.getId());
    appraisalReply.setAppId(appraisalReplyE.getAppId());
    com.alibaba.fastjson.JSONObject jSONObject = appraisalReplyE.getModifier();
    if (jSONObject != null) {
      appraisalReply.setModifier(new JSONObject(jSONObject));
    } else {
      appraisalReply.setModifier(null);
    }
    com.alibaba.fastjson.JSONObject jSONObject1 = appraisalReplyE.getCreator();
    if (jSONObject1 != null) {
      appraisalReply.setCreator(new JSONObject(jSONObject1));
    } else {
      appraisalReply.setCreator(null);
    }
    appraisalReply.setDeleted(appraisalReplyE.getDeleted());
    appraisalReply.setGmtCreate(appraisalReplyE.getGmtCreate());
    appraisalReply.setGmtModified(appraisalReplyE.getGmtModified());
    appraisalReply.setMerchantCode(appraisalReplyE.getMerchantCode());
    appraisalReply.setAppraisalId(appraisalReplyE.getAppraisalId());
    appraisalReply.setReplyerId(appraisalReplyE.getReplyerId());
    appraisalReply.setContent(appraisalReplyE.getContent());
    appraisalReply.setReplyerName(appraisalReplyE.getReplyerName());

    return appraisalReply;
  }

  /**
   * Keeps size and order: three entities give three replies at the same positions, a null element
   * gives a null entry, and an empty list gives an empty list.
   */
  @Override
  public List<AppraisalReply> entityListToCo(List<AppraisalReplyE> appraisalReplyEList) {
    if (appraisalReplyEList == null) {
      return null;
    }

    // Capacity matches the input so the list does not grow while it is being filled.
    List<AppraisalReply> list = new ArrayList<AppraisalReply>(appraisalReplyEList.size());
    for (AppraisalReplyE appraisalReplyE : appraisalReplyEList) {
      list.add(entityToCo(appraisalReplyE));
    }

    return list;
  }

  /**
   * Copies every paging number and flag unchanged (total, page number and size, row range, page
   * count, neighbouring pages, and the first, last, previous and next flags) and converts only the
   * rows.
   */
  @Override
  public PageInfo<AppraisalReply> entityListPageToCo(
      PageInfo<AppraisalReplyE> appraisalReplyEPage) {
    if (appraisalReplyEPage == null) {
      return null;
    }

    PageInfo<AppraisalReply> pageInfo = new PageInfo();

    pageInfo.setTotal(appraisalReplyEPage.getTotal());
    // A null row list stays null, because entityListToCo returns null for it.
    pageInfo.setList(entityListToCo(appraisalReplyEPage.getList()));
    pageInfo.setPageNum(appraisalReplyEPage.getPageNum());
    pageInfo.setPageSize(appraisalReplyEPage.getPageSize());
    pageInfo.setSize(appraisalReplyEPage.getSize());
    pageInfo.setStartRow(appraisalReplyEPage.getStartRow());
    pageInfo.setEndRow(appraisalReplyEPage.getEndRow());
    pageInfo.setPages(appraisalReplyEPage.getPages());
    pageInfo.setPrePage(appraisalReplyEPage.getPrePage());
    pageInfo.setNextPage(appraisalReplyEPage.getNextPage());
    pageInfo.setIsFirstPage(appraisalReplyEPage.isIsFirstPage());
    pageInfo.setIsLastPage(appraisalReplyEPage.isIsLastPage());
    pageInfo.setHasPreviousPage(appraisalReplyEPage.isHasPreviousPage());
    pageInfo.setHasNextPage(appraisalReplyEPage.isHasNextPage());
    pageInfo.setNavigatePages(appraisalReplyEPage.getNavigatePages());
    // Navigation page numbers go into a new array of the same length, so the two pages never share
    // it; a null array skips the setter.
    int[] navigatepageNums = appraisalReplyEPage.getNavigatepageNums();
    if (navigatepageNums != null) {
      pageInfo.setNavigatepageNums(Arrays.copyOf(navigatepageNums, navigatepageNums.length));
    }
    pageInfo.setNavigateFirstPage(appraisalReplyEPage.getNavigateFirstPage());
    pageInfo.setNavigateLastPage(appraisalReplyEPage.getNavigateLastPage());

    return pageInfo;
  }
}
