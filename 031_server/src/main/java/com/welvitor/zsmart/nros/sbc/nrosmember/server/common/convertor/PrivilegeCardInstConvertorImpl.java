/*
 * Converts privilege card instance data between the save-params, query, business (BO), data (DO)
 * and transfer (DTO) shapes. Each method builds a new target object with field-by-field setter
 * calls. Every single-object method returns null for a null input, and the list method reuses
 * doToDTO for each element. Params carry only the member id and queries carry only the filter
 * fields. The BO-to-DO and DO-to-DTO paths carry the full record, including the audit fields and
 * three JSON attributes.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardInstDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardInstBO;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title:PrivilegeCardInstConvertorImpl</p>
 * <p>Description: 会员卡实例信息服务接口 Convertor 实现类 </p>
 */
public class PrivilegeCardInstConvertorImpl implements PrivilegeCardInstConvertor {

  /**
   * Public no-argument constructor; the class holds no fields, so one instance can be shared
   * across calls.
   */
  public PrivilegeCardInstConvertorImpl() {
  }

  // PrivilegeCardInstConvertor Conversion
  @Override
  public PrivilegeCardInstBO paramToBO(PrivilegeCardInstSaveParams param) {
    // Null in, null out: callers get null back rather than an empty BO.
    if ( param == null ) {
      return null;
    }
    PrivilegeCardInstBO privilegeCardInstBO = new PrivilegeCardInstBO();
    // Only the member id is carried over. Every other BO field, including id, status and the audit
    // fields, keeps whatever value a new PrivilegeCardInstBO starts with.
    privilegeCardInstBO.setMemberId(param.getMemberId() );
    return privilegeCardInstBO;
  }

  // PrivilegeCardInstConvertor Conversion
  @Override
  public PrivilegeCardInstDO boToDO(PrivilegeCardInstBO bo) {
    if ( bo == null ) {
      return null;
    }
    PrivilegeCardInstDO privilegeCardInstDO = new PrivilegeCardInstDO();
    privilegeCardInstDO.setCreatorUserId(bo.getCreatorUserId() );
    privilegeCardInstDO.setCreatorUserName(bo.getCreatorUserName() );
    privilegeCardInstDO.setModifyUserId(bo.getModifyUserId() );
    privilegeCardInstDO.setModifyUserName(bo.getModifyUserName() );
    privilegeCardInstDO.setId(bo.getId() );
    privilegeCardInstDO.setStatus(bo.getStatus() );
    privilegeCardInstDO.setMerchantCode(bo.getMerchantCode() );

    // Each of the three JSON attributes is set as a new JSONObject instance built from the source
    // value. A null attribute is set to null explicitly, so the DO field is null either way.
    JSONObject creator = bo.getCreator();
    if ( creator != null ) {
      privilegeCardInstDO.setCreator(new JSONObject( creator ) );
    }
    else {
      privilegeCardInstDO.setCreator( null );
    }
    privilegeCardInstDO.setGmtCreate(bo.getGmtCreate() );
    JSONObject modifier = bo.getModifier();
    if ( modifier != null ) {
      privilegeCardInstDO.setModifier(new JSONObject( modifier ) );
    }
    else {
      privilegeCardInstDO.setModifier( null );
    }
    privilegeCardInstDO.setGmtModified(bo.getGmtModified() );
    privilegeCardInstDO.setAppId(bo.getAppId() );
    JSONObject extInfo = bo.getExtInfo();
    if ( extInfo != null ) {
      privilegeCardInstDO.setExtInfo(new JSONObject( extInfo ) );
    }
    else {
      privilegeCardInstDO.setExtInfo( null );
    }
    // The card-specific fields follow the shared audit block and pass through unchanged, with no
    // defaulting or validation.
    privilegeCardInstDO.setPrivilegeCardId(bo.getPrivilegeCardId() );
    privilegeCardInstDO.setCardNo(bo.getCardNo() );
    privilegeCardInstDO.setPhone(bo.getPhone() );
    privilegeCardInstDO.setMemberId(bo.getMemberId() );
    return privilegeCardInstDO;
  }

  // PrivilegeCardInstConvertor Conversion
  @Override
  public PrivilegeCardInstDO queryToDO(PrivilegeCardInstQuery query) {
    // A null query yields null, not an empty filter DO.
    if ( query == null ) {
      return null;
    }
    PrivilegeCardInstDO privilegeCardInstDO = new PrivilegeCardInstDO();
    // Only the five filter fields are copied; id, merchant code, app id and the audit fields are
    // never set here. For example, a query whose phone is set and whose other four getters return
    // null gives a DO holding that phone and four nulls in the copied fields.
    privilegeCardInstDO.setStatus(query.getStatus() );
    privilegeCardInstDO.setPrivilegeCardId(query.getPrivilegeCardId() );
    privilegeCardInstDO.setCardNo(query.getCardNo() );
    privilegeCardInstDO.setPhone(query.getPhone() );
    privilegeCardInstDO.setMemberId(query.getMemberId() );
    return privilegeCardInstDO;
  }

  /**
   * Mirrors boToDO field for field, from the stored record to the outward DTO, with the same null
   * handling for the JSON attributes.
   */
  @Override
  public PrivilegeCardInstDTO doToDTO(PrivilegeCardInstDO dataobject) {
    if ( dataobject == null ) {
      return null;
    }
    PrivilegeCardInstDTO privilegeCardInstDTO = new PrivilegeCardInstDTO();
    privilegeCardInstDTO.setCreatorUserId(dataobject.getCreatorUserId() );
    privilegeCardInstDTO.setCreatorUserName(dataobject.getCreatorUserName() );
    privilegeCardInstDTO.setModifyUserId(dataobject.getModifyUserId() );
    privilegeCardInstDTO.setModifyUserName(dataobject.getModifyUserName() );
    privilegeCardInstDTO.setId(dataobject.getId() );
    privilegeCardInstDTO.setStatus(dataobject.getStatus() );
    privilegeCardInstDTO.setMerchantCode(dataobject.getMerchantCode() );

    // As in boToDO, a present JSON value goes out as a new JSONObject instance and an absent one
    // is written as null.
    JSONObject creator = dataobject.getCreator();
    if ( creator != null ) {
      privilegeCardInstDTO.setCreator(new JSONObject( creator ) );
    }
    else {
      privilegeCardInstDTO.setCreator( null );
    }
    privilegeCardInstDTO.setGmtCreate(dataobject.getGmtCreate() );
    JSONObject modifier = dataobject.getModifier();
    if ( modifier != null ) {
      privilegeCardInstDTO.setModifier(new JSONObject( modifier ) );
    }
    else {
      privilegeCardInstDTO.setModifier( null );
    }
    privilegeCardInstDTO.setGmtModified(dataobject.getGmtModified() );
    privilegeCardInstDTO.setAppId(dataobject.getAppId() );
    JSONObject extInfo = dataobject.getExtInfo();
    if ( extInfo != null ) {
      privilegeCardInstDTO.setExtInfo(new JSONObject( extInfo ) );
    }
    else {
      privilegeCardInstDTO.setExtInfo( null );
    }
    privilegeCardInstDTO.setPrivilegeCardId(dataobject.getPrivilegeCardId() );
    privilegeCardInstDTO.setCardNo(dataobject.getCardNo() );
    privilegeCardInstDTO.setPhone(dataobject.getPhone() );
    privilegeCardInstDTO.setMemberId(dataobject.getMemberId() );
    return privilegeCardInstDTO;
  }

  /**
   * Maps each element through doToDTO and keeps the list order. A null list returns null and an
   * empty list returns a new empty list. A null element becomes a null entry, because doToDTO
   * returns null for it.
   */
  @Override
  public List<PrivilegeCardInstDTO> doListToDTO(List<PrivilegeCardInstDO> list) {
    if ( list == null ) {
      return null;
    }
    // The result is sized to the input so the loop never grows the list; for 3 DOs the result
    // holds exactly 3 DTOs.
    List<PrivilegeCardInstDTO> result = new ArrayList<PrivilegeCardInstDTO>( list.size() );
    for ( PrivilegeCardInstDO privilegeCardInstDO : list ) {
      result.add( doToDTO( privilegeCardInstDO ) );
    }
    return result;
  }

  /**
   * Builds a BO from the same five filter fields that queryToDO uses, so a query can reach
   * business logic without a DO.
   */
  @Override
  public PrivilegeCardInstBO queryToBO(PrivilegeCardInstQuery query) {
    if ( query == null ) {
      return null;
    }
    PrivilegeCardInstBO privilegeCardInstBO = new PrivilegeCardInstBO();
    privilegeCardInstBO.setStatus(query.getStatus() );
    privilegeCardInstBO.setPrivilegeCardId(query.getPrivilegeCardId() );
    privilegeCardInstBO.setMemberId(query.getMemberId() );
    privilegeCardInstBO.setCardNo(query.getCardNo() );
    privilegeCardInstBO.setPhone(query.getPhone() );
    return privilegeCardInstBO;
  }
}
