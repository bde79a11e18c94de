/*
 * Builds level configuration objects by copying fields one setter at a time: a save request
 * becomes a business object, the business object becomes a stored record, and stored records
 * become client DTOs singly or as a list. Every method returns null for null input instead of
 * throwing. The request-to-business step carries only the business fields, while the
 * business-to-record and record-to-DTO steps also move audit, merchant, app and JSON fields. The
 * list method reuses the single-record method, so any change to record-to-DTO mapping applies to
 * both.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SaveLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelConfigDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberLevelConfigBO;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the mapper interface under the interface name plus "Impl", which is the name
 * Mappers.getMapper looks up for INSTANCE, so renaming this class breaks that lookup.
 */
public class LevelConfigConvertorImpl implements LevelConfigConvertor {

  @Override
  public MemberLevelConfigBO paramToBO(SaveLevelConfigParam saveLevelConfigParam) {
    if (saveLevelConfigParam == null) {
      return null;
    }

    MemberLevelConfigBO memberLevelConfigBO = new MemberLevelConfigBO();

    // Only id, status and the level fields are copied; creator and modifier data, merchant code,
    // app id and timestamps are not read from the request and stay as the new business object
    // holds them until set elsewhere.
    memberLevelConfigBO.setId(saveLevelConfigParam.getId());
    memberLevelConfigBO.setStatus(saveLevelConfigParam.getStatus());
    memberLevelConfigBO.setCategoryId(saveLevelConfigParam.getCategoryId());
    // Level and the growth bounds are copied without any check on their order or on level
    // uniqueness within the category.
    memberLevelConfigBO.setLevel(saveLevelConfigParam.getLevel());
    memberLevelConfigBO.setLevelName(saveLevelConfigParam.getLevelName());
    memberLevelConfigBO.setMinGrowth(saveLevelConfigParam.getMinGrowth());
    memberLevelConfigBO.setMaxGrowth(saveLevelConfigParam.getMaxGrowth());
    memberLevelConfigBO.setLevelDiscount(saveLevelConfigParam.getLevelDiscount());
    memberLevelConfigBO.setLevelGrowthAward(saveLevelConfigParam.getLevelGrowthAward());
    memberLevelConfigBO.setLevelPointAward(saveLevelConfigParam.getLevelPointAward());
    memberLevelConfigBO.setPointAmountConvert(saveLevelConfigParam.getPointAmountConvert());
    memberLevelConfigBO.setPointDeductibleScale(saveLevelConfigParam.getPointDeductibleScale());
    memberLevelConfigBO.setMaxPointDeductible(saveLevelConfigParam.getMaxPointDeductible());
    memberLevelConfigBO.setCanUsePrivileges(saveLevelConfigParam.getCanUsePrivileges());
    memberLevelConfigBO.setPointPrivilegeDescription(saveLevelConfigParam.getPointPrivilegeDescription());
    memberLevelConfigBO.setGrowthPrivilegeDescription(saveLevelConfigParam.getGrowthPrivilegeDescription());

    return memberLevelConfigBO;
  }

  @Override
  public LevelConfigDO boToDO(MemberLevelConfigBO domain) {
    if (domain == null) {
      return null;
    }

    LevelConfigDO levelConfigDO = new LevelConfigDO();

    levelConfigDO.setCreatorUserId(domain.getCreatorUserId());
    levelConfigDO.setCreatorUserName(domain.getCreatorUserName());
    levelConfigDO.setModifyUserId(domain.getModifyUserId());
    levelConfigDO.setModifyUserName(domain.getModifyUserName());
    levelConfigDO.setId(domain.getId());
    levelConfigDO.setStatus(domain.getStatus());
    levelConfigDO.setMerchantCode(domain.getMerchantCode());
    // The creator JSON is wrapped in a new JSONObject only when present; a null creator sets null
    // explicitly rather than keeping the record's default, and modifier and extInfo follow the
    // same pattern below.
    com.alibaba.fastjson.JSONObject jsonObject = domain.getCreator();
    if ( jsonObject != null ) {
      levelConfigDO.setCreator(new com.alibaba.fastjson.JSONObject( jsonObject ));
    }
    else {
      levelConfigDO.setCreator(null);
    }
    // gmtCreate and gmtModified are copied as given; nothing here stamps the current time.
    levelConfigDO.setGmtCreate(domain.getGmtCreate());
    com.alibaba.fastjson.JSONObject jsonObject1 = domain.getModifier();
    if ( jsonObject1 != null ) {
      levelConfigDO.setModifier(new com.alibaba.fastjson.JSONObject( jsonObject1 ));
    }
    else {
      levelConfigDO.setModifier(null);
    }
    levelConfigDO.setGmtModified(domain.getGmtModified());
    levelConfigDO.setAppId(domain.getAppId());
    com.alibaba.fastjson.JSONObject jsonObject2 = domain.getExtInfo();
    if ( jsonObject2 != null ) {
      levelConfigDO.setExtInfo(new com.alibaba.fastjson.JSONObject( jsonObject2 ));
    }
    else {
      levelConfigDO.setExtInfo(null);
    }
    levelConfigDO.setCategoryId(domain.getCategoryId());
    levelConfigDO.setLevel(domain.getLevel());
    levelConfigDO.setLevelName(domain.getLevelName());
    levelConfigDO.setMinGrowth(domain.getMinGrowth());
    levelConfigDO.setMaxGrowth(domain.getMaxGrowth());
    levelConfigDO.setLevelDiscount(domain.getLevelDiscount());
    levelConfigDO.setLevelGrowthAward(domain.getLevelGrowthAward());
    levelConfigDO.setLevelPointAward(domain.getLevelPointAward());
    levelConfigDO.setPointAmountConvert(domain.getPointAmountConvert());
    levelConfigDO.setPointDeductibleScale(domain.getPointDeductibleScale());
    levelConfigDO.setMaxPointDeductible(domain.getMaxPointDeductible());
    levelConfigDO.setCanUsePrivileges(domain.getCanUsePrivileges());
    levelConfigDO.setPointPrivilegeDescription(domain.getPointPrivilegeDescription());
    levelConfigDO.setGrowthPrivilegeDescription(domain.getGrowthPrivilegeDescription());

    return levelConfigDO;
  }

  @Override
  public LevelConfigDO queryToDO(Object o) {
    if (o == null) {
      return null;
    }

    LevelConfigDO levelConfigDO = new LevelConfigDO();

    return levelConfigDO;
  }

  @Override
  public MemberLevelConfigDTO doToDTO(LevelConfigDO levelConfigDO) {
    if (levelConfigDO == null) {
      return null;
    }

    MemberLevelConfigDTO memberLevelConfigDTO = new MemberLevelConfigDTO();

    memberLevelConfigDTO.setCreatorUserId(levelConfigDO.getCreatorUserId());
    memberLevelConfigDTO.setCreatorUserName(levelConfigDO.getCreatorUserName());
    memberLevelConfigDTO.setModifyUserId(levelConfigDO.getModifyUserId());
    memberLevelConfigDTO.setModifyUserName(levelConfigDO.getModifyUserName());
    memberLevelConfigDTO.setId(levelConfigDO.getId());
    memberLevelConfigDTO.setStatus(levelConfigDO.getStatus());
    memberLevelConfigDTO.setMerchantCode(levelConfigDO.getMerchantCode());
    com.alibaba.fastjson.JSONObject jsonObject = levelConfigDO.getCreator();
    if ( jsonObject != null ) {
      memberLevelConfigDTO.setCreator(new com.alibaba.fastjson.JSONObject( jsonObject ));
    }
    else {
      memberLevelConfigDTO.setCreator(null);
    }
    com.alibaba.fastjson.JSONObject jsonObject1 = levelConfigDO.getModifier();
    if ( jsonObject1 != null ) {
      memberLevelConfigDTO.setModifier(new com.alibaba.fastjson.JSONObject( jsonObject1 ));
    }
    else {
      memberLevelConfigDTO.setModifier(null);
    }
    memberLevelConfigDTO.setAppId(levelConfigDO.getAppId());
    com.alibaba.fastjson.JSONObject jsonObject2 = levelConfigDO.getExtInfo();
    if ( jsonObject2 != null ) {
      memberLevelConfigDTO.setExtInfo(new com.alibaba.fastjson.JSONObject( jsonObject2 ));
    }
    else {
      memberLevelConfigDTO.setExtInfo(null);
    }
    // Timestamps come after the JSON fields here while boToDO interleaves them; the order has no
    // effect because each setter touches one field.
    memberLevelConfigDTO.setGmtCreate(levelConfigDO.getGmtCreate());
    memberLevelConfigDTO.setGmtModified(levelConfigDO.getGmtModified());
    memberLevelConfigDTO.setCategoryId(levelConfigDO.getCategoryId());
    memberLevelConfigDTO.setLevel(levelConfigDO.getLevel());
    memberLevelConfigDTO.setLevelName(levelConfigDO.getLevelName());
    memberLevelConfigDTO.setMinGrowth(levelConfigDO.getMinGrowth());
    memberLevelConfigDTO.setMaxGrowth(levelConfigDO.getMaxGrowth());
    memberLevelConfigDTO.setLevelDiscount(levelConfigDO.getLevelDiscount());
    memberLevelConfigDTO.setLevelGrowthAward(levelConfigDO.getLevelGrowthAward());
    memberLevelConfigDTO.setLevelPointAward(levelConfigDO.getLevelPointAward());
    memberLevelConfigDTO.setPointAmountConvert(levelConfigDO.getPointAmountConvert());
    memberLevelConfigDTO.setPointDeductibleScale(levelConfigDO.getPointDeductibleScale());
    memberLevelConfigDTO.setMaxPointDeductible(levelConfigDO.getMaxPointDeductible());
    memberLevelConfigDTO.setCanUsePrivileges(levelConfigDO.getCanUsePrivileges());
    memberLevelConfigDTO.setPointPrivilegeDescription(levelConfigDO.getPointPrivilegeDescription());
    memberLevelConfigDTO.setGrowthPrivilegeDescription(levelConfigDO.getGrowthPrivilegeDescription());

    return memberLevelConfigDTO;
  }

  @Override
  public List<MemberLevelConfigDTO> doListToDTO(List<LevelConfigDO> list) {
    if (list == null) {
      return null;
    }

    // The result is sized to the input, and each element goes through doToDTO in order, so the
    // output keeps length and order, a null element becomes a null entry and an empty input gives
    // an empty list; for example three records give three DTOs at the same positions.
    List<MemberLevelConfigDTO> list1 = new ArrayList<MemberLevelConfigDTO>(list.size());
    for (LevelConfigDO levelConfigDO : list ) {
      list1.add(doToDTO(levelConfigDO));
    }

    return list1;
  }
}
