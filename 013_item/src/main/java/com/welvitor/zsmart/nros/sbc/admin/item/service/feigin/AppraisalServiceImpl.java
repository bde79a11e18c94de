/*
 * Creates appraisals, likes and replies, and searches appraisals and replies, by handing each
 * request to the injected appraisal proxy and returning its response. Only searchByQuery does
 * more. It collects the org and sku ids of the found appraisals and looks up their names with one
 * call each to the store-name and sku-name proxies. It then writes the names onto the appraisal
 * objects before returning the original response.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.AppraisalDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.AppraisalLikeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.AppraisalReplyDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.StoreNameDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.AppraisalQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.AppraisalReplyQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.StoreIdQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.AppraisalService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.AppraisalFeiginProxy;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.OrgNameFeiginProxy;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.SkuNameFeignProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppraisalServiceImpl implements AppraisalService {

  /**
   * Carries every appraisal call; the other two proxies are used only by searchByQuery for name
   * lookup.
   */
  @Autowired AppraisalFeiginProxy appraisalFeiginProxy;

  @Autowired OrgNameFeiginProxy orgNameFeiginProxy;

  @Autowired SkuNameFeignProxy skuNameFeignProxy;

  @Override
  public ResponseMsg<AppraisalDTO> save(AppraisalDTO appraisalDTO) {
    return appraisalFeiginProxy.createAppraisal(appraisalDTO);
  }

  @Override
  public ResponseMsg<AppraisalLikeDTO> giveAppraisalLike(AppraisalLikeDTO appraisalLikeDTO) {
    return appraisalFeiginProxy.giveAppraisalLike(appraisalLikeDTO);
  }

  @Override
  public ResponseMsg<Integer> cancelAppraisalLike(AppraisalLikeDTO appraisalLikeDTO) {
    return appraisalFeiginProxy.cancelAppraisalLike(appraisalLikeDTO);
  }

  @Override
  public ResponseMsg<AppraisalReplyDTO> giveAppraisalReply(AppraisalReplyDTO appraisalReplyDTO) {
    return appraisalFeiginProxy.giveAppraisalReply(appraisalReplyDTO);
  }

  @Override
  public ResponseMsg<List<AppraisalDTO>> searchAll(String keyWord, int pageIndex, int pageSize) {
    return appraisalFeiginProxy.searchAppraisals(keyWord, pageIndex, pageSize);
  }

  @Override
  public ResponseMsg<List<AppraisalDTO>> searchByQuery(AppraisalQuery appraisalQuery) {
    // The response is read with getData() at once, so this call must return a non-null
    // ResponseMsg; a null data list just skips the lookups and the name filling.
    ResponseMsg<List<AppraisalDTO>> listResponseMsg =
        appraisalFeiginProxy.searchAppraisalsByQuery(appraisalQuery);
    List<AppraisalDTO> appraisalDTOs = listResponseMsg.getData();

    // Ids are gathered in list order and duplicates are kept, so appraisals with org ids 5, 5, 7
    // send [5, 5, 7] to the store lookup.
    List<Long> orgIds = new ArrayList<>();
    List<Long> skuIds = new ArrayList<>();
    if (appraisalDTOs != null && appraisalDTOs.size() > 0) {
      for (int k = 0; k < appraisalDTOs.size(); k++) {
        // The null check comes before unboxing into a primitive long, which would throw
        // NullPointerException for a missing id; appraisals without an org or sku id are left out
        // of the lookup.
        if (null != appraisalDTOs.get(k).getOrgId()) {
          long orgId = appraisalDTOs.get(k).getOrgId();
          orgIds.add(orgId);
        }
        if (null != appraisalDTOs.get(k).getSkuId()) {
          long skuId = appraisalDTOs.get(k).getSkuId();
          skuIds.add(skuId);
        }
      }
    }

    // look up store and sku names for the collected ids
    Map<Long, String> orgMap = new ConcurrentHashMap<>();
    Map<Long, String> skuMap = new ConcurrentHashMap<>();
    // The store lookup is skipped when no appraisal had an org id, so no empty query is sent; the
    // sku lookup below follows the same rule.
    if (orgIds != null && orgIds.size() > 0) {
      StoreIdQuery storeIdQuery = new StoreIdQuery();
      storeIdQuery.setOrgIds(orgIds);
      ResponseMsg<List<StoreNameDTO>> orgNameResponseMsg =
          orgNameFeiginProxy.queryStoreList(storeIdQuery);
      List<StoreNameDTO> storeNameDTOs = orgNameResponseMsg.getData();
      if (storeNameDTOs != null && storeNameDTOs.size() > 0) {
        for (int i = 0; i < storeNameDTOs.size(); i++) {
          // Entries with a null id or name are dropped, which also keeps put from throwing, since
          // ConcurrentHashMap rejects null keys and values; if two entries share an id, the later
          // name wins.
          if (null != storeNameDTOs.get(i).getId() && null != storeNameDTOs.get(i).getName()) {
            Long orgId = storeNameDTOs.get(i).getId();
            String orgName = storeNameDTOs.get(i).getName();
            orgMap.put(orgId, orgName);
          }
        }
      }
    }
    if (skuIds != null && skuIds.size() > 0) {
      // The sku ids go to the proxy as a plain list, while the org ids above are wrapped in a
      // StoreIdQuery.
      ResponseMsg<List<SkuDTO>> skuDTOResponseMsg = skuNameFeignProxy.skuList(skuIds);
      List<SkuDTO> skuDTOs = skuDTOResponseMsg.getData();
      if (skuDTOs != null && skuDTOs.size() > 0) {
        for (int i = 0; i < skuDTOs.size(); i++) {
          if (null != skuDTOs.get(i).getId() && null != skuDTOs.get(i).getName()) {
            Long skuId = skuDTOs.get(i).getId();
            String skuName = skuDTOs.get(i).getName();
            skuMap.put(skuId, skuName);
          }
        }
      }
    }

    // Each appraisal whose id has a looked-up name gets that name; an id the lookup did not
    // return, say 9 when only 5 and 7 came back, leaves that appraisal's name field as it was.
    for (int j = 0; appraisalDTOs != null && j < appraisalDTOs.size(); j++) {
      if (appraisalDTOs.get(j).getOrgId() != null) {
        Long orgId = appraisalDTOs.get(j).getOrgId();
        if (orgMap != null && !orgMap.isEmpty() && orgMap.containsKey(orgId)) {
          appraisalDTOs.get(j).setOrgName(orgMap.get(orgId));
        }
      }
      if (null != appraisalDTOs.get(j).getSkuId()) {
        Long skuId = appraisalDTOs.get(j).getSkuId();
        if (skuMap != null && !skuMap.isEmpty() && skuMap.containsKey(skuId)) {
          appraisalDTOs.get(j).setSkuName(skuMap.get(skuId));
        }
      }
    }

    // The names were set on the objects taken from this response's data, and this same response
    // object is returned.
    return listResponseMsg;
  }

  @Override
  public ResponseMsg<List<AppraisalReplyDTO>> searchReply(AppraisalReplyQuery appraisalReplyQuery) {
    return appraisalFeiginProxy.searchReply(appraisalReplyQuery);
  }


}
