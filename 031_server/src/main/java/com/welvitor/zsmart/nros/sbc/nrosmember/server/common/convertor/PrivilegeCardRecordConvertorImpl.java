/*
 * Implements PrivilegeCardRecordConvertor with setter calls that move card record fields among
 * params, queries, BOs, DOs and DTOs. Each single-object method returns null for a null input and
 * otherwise builds a new target. Params and queries contribute only the six record fields: member,
 * record type, card number, phone, channel and business id. The BO-to-DO and DO-to-DTO paths also
 * carry id, status, merchant code, app id, timestamps, audit users and three JSON attributes.
 * doListToDTO delegates to doToDTO for each element.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardRecordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardRecordBO;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title:PrivilegeCardRecordConvertorImpl</p>
 * <p>Description: 会员卡明细记录服务接口 Convertor 实现类 </p>
 */
public class PrivilegeCardRecordConvertorImpl implements PrivilegeCardRecordConvertor {

  /**
   * Mappers.getMapper, called for the interface's INSTANCE field, instantiates this class through
   * this public no-argument constructor; with no fields, one instance serves all callers.
   */
  public PrivilegeCardRecordConvertorImpl() {
  }

  // PrivilegeCardRecordConvertor Conversion
  @Override
  public PrivilegeCardRecordBO paramToBO(PrivilegeCardRecordParams param) {
    // A null params object yields null rather than an empty BO.
    if ( param == null ) {
      return null;
    }
    PrivilegeCardRecordBO privilegeCardRecordBO = new PrivilegeCardRecordBO();
    // Six record fields move across. Id, status and the audit fields are not read from params, so
    // they keep whatever a new PrivilegeCardRecordBO starts with.
    privilegeCardRecordBO.setMemberId(param.getMemberId() );
    privilegeCardRecordBO.setRecordType(param.getRecordType() );
    privilegeCardRecordBO.setCardNo(param.getCardNo() );
    privilegeCardRecordBO.setPhone(param.getPhone() );
    privilegeCardRecordBO.setChannel(param.getChannel() );
    privilegeCardRecordBO.setBizId(param.getBizId() );
    return privilegeCardRecordBO;
  }

  // PrivilegeCardRecordConvertor Conversion
  @Override
  public PrivilegeCardRecordDO boToDO(PrivilegeCardRecordBO bo) {
    // A null BO yields null.
    if ( bo == null ) {
      return null;
    }
    PrivilegeCardRecordDO privilegeCardRecordDO = new PrivilegeCardRecordDO();
    // Audit users, id, status and merchant code are copied first, then the JSON attributes and
    // timestamps, app id and the record fields; no value is changed or defaulted on the way.
    privilegeCardRecordDO.setCreatorUserId(bo.getCreatorUserId() );
    privilegeCardRecordDO.setCreatorUserName(bo.getCreatorUserName() );
    privilegeCardRecordDO.setModifyUserId(bo.getModifyUserId() );
    privilegeCardRecordDO.setModifyUserName(bo.getModifyUserName() );
    privilegeCardRecordDO.setId(bo.getId() );
    privilegeCardRecordDO.setStatus(bo.getStatus() );
    privilegeCardRecordDO.setMerchantCode(bo.getMerchantCode() );

    // Each JSON attribute is set as a new JSONObject instance built from the BO value, or as null
    // when the BO holds none.
    JSONObject creator = bo.getCreator();
    if ( creator != null ) {
      privilegeCardRecordDO.setCreator(new JSONObject( creator ) );
    }
    else {
      privilegeCardRecordDO.setCreator( null );
    }
    privilegeCardRecordDO.setGmtCreate(bo.getGmtCreate() );
    JSONObject modifier = bo.getModifier();
    if ( modifier != null ) {
      privilegeCardRecordDO.setModifier(new JSONObject( modifier ) );
    }
    else {
      privilegeCardRecordDO.setModifier( null );
    }
    privilegeCardRecordDO.setGmtModified(bo.getGmtModified() );
    privilegeCardRecordDO.setAppId(bo.getAppId() );
    JSONObject extInfo = bo.getExtInfo();
    if ( extInfo != null ) {
      privilegeCardRecordDO.setExtInfo(new JSONObject( extInfo ) );
    }
    else {
      privilegeCardRecordDO.setExtInfo( null );
    }
    // The six record fields close the mapping and match the set that paramToBO fills. A BO built
    // from params therefore reaches the DO with those six values intact.
    privilegeCardRecordDO.setMemberId(bo.getMemberId() );
    privilegeCardRecordDO.setRecordType(bo.getRecordType() );
    privilegeCardRecordDO.setCardNo(bo.getCardNo() );
    privilegeCardRecordDO.setPhone(bo.getPhone() );
    privilegeCardRecordDO.setChannel(bo.getChannel() );
    privilegeCardRecordDO.setBizId(bo.getBizId() );
    return privilegeCardRecordDO;
  }

  // PrivilegeCardRecordConvertor Conversion
  @Override
  public PrivilegeCardRecordDO queryToDO(PrivilegeCardRecordQuery query) {
    // A null query yields null, not an empty filter DO.
    if ( query == null ) {
      return null;
    }
    PrivilegeCardRecordDO privilegeCardRecordDO = new PrivilegeCardRecordDO();
    // Only the six record fields become DO filter values. For example, a query with cardNo and
    // channel set and the rest null gives a DO with those two values and nulls in the other four
    // copied fields.
    privilegeCardRecordDO.setMemberId(query.getMemberId() );
    privilegeCardRecordDO.setRecordType(query.getRecordType() );
    privilegeCardRecordDO.setCardNo(query.getCardNo() );
    privilegeCardRecordDO.setPhone(query.getPhone() );
    privilegeCardRecordDO.setChannel(query.getChannel() );
    privilegeCardRecordDO.setBizId(query.getBizId() );
    return privilegeCardRecordDO;
  }

  /**
   * Reverse of boToDO for outbound use: the DTO receives every field the DO exposes here, with the
   * JSON attributes as new JSONObject instances or null.
   */
  @Override
  public PrivilegeCardRecordDTO doToDTO(PrivilegeCardRecordDO dataobject) {
    if ( dataobject == null ) {
      return null;
    }
    PrivilegeCardRecordDTO privilegeCardRecordDTO = new PrivilegeCardRecordDTO();
    privilegeCardRecordDTO.setCreatorUserId(dataobject.getCreatorUserId() );
    privilegeCardRecordDTO.setCreatorUserName(dataobject.getCreatorUserName() );
    privilegeCardRecordDTO.setModifyUserId(dataobject.getModifyUserId() );
    privilegeCardRecordDTO.setModifyUserName(dataobject.getModifyUserName() );
    privilegeCardRecordDTO.setId(dataobject.getId() );
    privilegeCardRecordDTO.setStatus(dataobject.getStatus() );
    privilegeCardRecordDTO.setMerchantCode(dataobject.getMerchantCode() );

    JSONObject creator = dataobject.getCreator();
    if ( creator != null ) {
      privilegeCardRecordDTO.setCreator(new JSONObject( creator ) );
    }
    else {
      privilegeCardRecordDTO.setCreator( null );
    }
    privilegeCardRecordDTO.setGmtCreate(dataobject.getGmtCreate() );
    JSONObject modifier = dataobject.getModifier();
    if ( modifier != null ) {
      privilegeCardRecordDTO.setModifier(new JSONObject( modifier ) );
    }
    else {
      privilegeCardRecordDTO.setModifier( null );
    }
    privilegeCardRecordDTO.setGmtModified(dataobject.getGmtModified() );
    privilegeCardRecordDTO.setAppId(dataobject.getAppId() );
    JSONObject extInfo = dataobject.getExtInfo();
    if ( extInfo != null ) {
      privilegeCardRecordDTO.setExtInfo(new JSONObject( extInfo ) );
    }
    else {
      privilegeCardRecordDTO.setExtInfo( null );
    }
    privilegeCardRecordDTO.setMemberId(dataobject.getMemberId() );
    privilegeCardRecordDTO.setRecordType(dataobject.getRecordType() );
    privilegeCardRecordDTO.setCardNo(dataobject.getCardNo() );
    privilegeCardRecordDTO.setPhone(dataobject.getPhone() );
    privilegeCardRecordDTO.setChannel(dataobject.getChannel() );
    privilegeCardRecordDTO.setBizId(dataobject.getBizId() );
    return privilegeCardRecordDTO;
  }

  /**
   * Maps each element through doToDTO in order. A null list returns null and an empty list returns
   * an empty list. A null element becomes a null entry.
   */
  @Override
  public List<PrivilegeCardRecordDTO> doListToDTO(List<PrivilegeCardRecordDO> list) {
    if ( list == null ) {
      return null;
    }
    // The result is sized to the input, so 4 DOs give a list of exactly 4 DTOs with no resizing.
    List<PrivilegeCardRecordDTO> result = new ArrayList<PrivilegeCardRecordDTO>( list.size() );
    for ( PrivilegeCardRecordDO privilegeCardRecordDO : list ) {
      result.add( doToDTO( privilegeCardRecordDO ) );
    }
    return result;
  }

  /**
   * Uses the same six fields as queryToDO but targets the BO, so a query can enter business logic
   * without going through a DO.
   */
  @Override
  public PrivilegeCardRecordBO queryToBO(PrivilegeCardRecordQuery query) {
    if ( query == null ) {
      return null;
    }
    PrivilegeCardRecordBO privilegeCardRecordBO = new PrivilegeCardRecordBO();
    privilegeCardRecordBO.setMemberId(query.getMemberId() );
    privilegeCardRecordBO.setRecordType(query.getRecordType() );
    privilegeCardRecordBO.setCardNo(query.getCardNo() );
    privilegeCardRecordBO.setPhone(query.getPhone() );
    privilegeCardRecordBO.setChannel(query.getChannel() );
    privilegeCardRecordBO.setBizId(query.getBizId() );
    return privilegeCardRecordBO;
  }
}
