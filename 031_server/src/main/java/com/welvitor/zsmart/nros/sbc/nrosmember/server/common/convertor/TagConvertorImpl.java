/*
 * Converts tag records between request parameters, queries, business objects, persistence objects
 * and response DTOs by copying fields one at a time through getters and setters. Input arrives as
 * TagParams or TagQuery, becomes a TagBO or TagDO, and leaves as a TagDTO. The list methods only
 * loop over the single-object methods, so each field rule is written once. Every method returns
 * null for null input and keeps no state between calls.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.TagDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.TagBO;

import java.util.ArrayList;
import java.util.List;

public class TagConvertorImpl implements TagConvertor {

  /**
   * Maps only id, status, memberId, tagId and tagType. The audit fields, merchantCode, appId and
   * extInfo keep whatever TagBO's constructor gives them.
   */
  public TagBO paramToBO(TagParams param) {
    if (param == null) {
      return null;
    } else {
      TagBO tagBO = new TagBO();

      tagBO.setId(param.getId());
      tagBO.setStatus(param.getStatus());
      tagBO.setMemberId(param.getMemberId());
      tagBO.setTagId(param.getTagId());
      tagBO.setTagType(param.getTagType());

      return tagBO;
    }
  }

  /**
   * Copies every field shared with TagDO: the user ids and names, id, status, merchantCode, both
   * timestamps, appId and the three tag keys.
   */
  public TagDO boToDO(TagBO bo) {
    if (bo == null) {
      return null;
    } else {
      TagDO tagDO = new TagDO();

      tagDO.setCreatorUserId(bo.getCreatorUserId());
      tagDO.setCreatorUserName(bo.getCreatorUserName());
      tagDO.setModifyUserId(bo.getModifyUserId());
      tagDO.setModifyUserName(bo.getModifyUserName());
      tagDO.setId(bo.getId());
      tagDO.setStatus(bo.getStatus());
      tagDO.setMerchantCode(bo.getMerchantCode());
      JSONObject creator = bo.getCreator();

      // None of the three JSON fields is assigned directly. A non-null value is passed to new
      // JSONObject(...), so the DO gets a different JSONObject instance. A null value stays null.
      if (creator != null) {
        tagDO.setCreator(new JSONObject(creator));
      } else {
        tagDO.setCreator(null);
      }

      tagDO.setGmtCreate(bo.getGmtCreate());
      JSONObject modifier = bo.getModifier();

      if (modifier != null) {
        tagDO.setModifier(new JSONObject(modifier));
      } else {
        tagDO.setModifier(null);
      }

      tagDO.setGmtModified(bo.getGmtModified());
      tagDO.setAppId(bo.getAppId());
      JSONObject extInfo = bo.getExtInfo();

      if (extInfo != null) {
        tagDO.setExtInfo(new JSONObject(extInfo));
      } else {
        tagDO.setExtInfo(null);
      }

      tagDO.setMemberId(bo.getMemberId());
      tagDO.setTagId(bo.getTagId());
      tagDO.setTagType(bo.getTagType());

      return tagDO;
    }
  }

  /**
   * Fills only the filter keys memberId, tagId and tagType. Id, status and the audit fields stay
   * unset on the new DO.
   */
  public TagDO queryToDO(TagQuery query) {
    if (query == null) {
      return null;
    } else {
      TagDO tagDO = new TagDO();

      tagDO.setMemberId(query.getMemberId());
      tagDO.setTagId(query.getTagId());
      tagDO.setTagType(query.getTagType());

      return tagDO;
    }
  }

  /**
   * Does the reverse of boToDO, from persistence object to response DTO, with the same null
   * handling for creator, modifier and extInfo.
   */
  public TagDTO doToDTO(TagDO dataobject) {
    if (dataobject == null) {
      return null;
    } else {
      TagDTO tagDTO = new TagDTO();

      tagDTO.setCreatorUserId(dataobject.getCreatorUserId());
      tagDTO.setCreatorUserName(dataobject.getCreatorUserName());
      tagDTO.setModifyUserId(dataobject.getModifyUserId());
      tagDTO.setModifyUserName(dataobject.getModifyUserName());
      tagDTO.setId(dataobject.getId());
      tagDTO.setStatus(dataobject.getStatus());
      tagDTO.setMerchantCode(dataobject.getMerchantCode());
      JSONObject creator = dataobject.getCreator();

      if (creator != null) {
        tagDTO.setCreator(new JSONObject(creator));
      } else {
        tagDTO.setCreator(null);
      }

      tagDTO.setGmtCreate(dataobject.getGmtCreate());
      JSONObject modifier = dataobject.getModifier();

      if (modifier != null) {
        tagDTO.setModifier(new JSONObject(modifier));
      } else {
        tagDTO.setModifier(null);
      }

      tagDTO.setGmtModified(dataobject.getGmtModified());
      tagDTO.setAppId(dataobject.getAppId());
      JSONObject extInfo = dataobject.getExtInfo();

      if (extInfo != null) {
        tagDTO.setExtInfo(new JSONObject(extInfo));
      } else {
        tagDTO.setExtInfo(null);
      }

      tagDTO.setMemberId(dataobject.getMemberId());
      tagDTO.setTagId(dataobject.getTagId());
      tagDTO.setTagType(dataobject.getTagType());

      return tagDTO;
    }
  }

  /**
   * A null list gives null, and an empty list gives an empty list. Otherwise the result has the
   * same size and order. A null element becomes a null entry because doToDTO returns null for it,
   * so [a, null] becomes [dto(a), null].
   */
  @Override
  public List<TagDTO> doListToDTO(List<TagDO> list) {
    if (list == null) {
      return null;
    } else {
      List<TagDTO> list1 = new ArrayList(list.size());

      for (TagDO tagDO : list) {
        list1.add(this.doToDTO(tagDO));
      }

      return list1;
    }
  }

  /**
   * Copies the same three keys as queryToDO, but into a TagBO.
   */
  @Override
  public TagBO queryToBO(TagQuery query) {
    if (query == null) {
      return null;
    } else {
      TagBO tagBO = new TagBO();

      tagBO.setMemberId(query.getMemberId());
      tagBO.setTagId(query.getTagId());
      tagBO.setTagType(query.getTagType());

      return tagBO;
    }
  }

  /**
   * Follows the same null, empty and element rules as doListToDTO, applied through boToDO.
   */
  @Override
  public List<TagDO> boListToDO(List<TagBO> list) {
    if (list == null) {
      return null;
    } else {
      List<TagDO> list1 = new ArrayList(list.size());

      for (TagBO tagBO : list) {
        list1.add(this.boToDO(tagBO));
      }

      return list1;
    }
  }

  /**
   * Follows the same list rules through paramToBO, so each returned BO carries only the five
   * fields paramToBO maps.
   */
  @Override
  public List<TagBO> paramListToBO(List<TagParams> list) {
    if (list == null) {
      return null;
    } else {
      List<TagBO> list1 = new ArrayList(list.size());

      for (TagParams tagParams : list) {
        list1.add(this.paramToBO(tagParams));
      }

      return list1;
    }
  }
}
