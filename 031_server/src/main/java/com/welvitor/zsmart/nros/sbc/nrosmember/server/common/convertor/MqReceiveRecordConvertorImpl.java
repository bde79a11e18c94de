/*
 * Implements the record mapper by hand. A BO becomes a stored row, and a row becomes a DTO. The
 * isSuccess flag is the one field converted rather than copied: a BooleanConvertor turns it into
 * the row's stored form on the way in and back on the way out. Null input gives null, and each
 * call builds a new target object. The parameter and query mappers read nothing from their Object
 * input and return an empty record.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MqReceiveRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.BooleanConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.MqReceiveRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MqReceiveRecordBO;

/**
 * (MqReceiveRecord)Convertor
 */
public class MqReceiveRecordConvertorImpl implements MqReceiveRecordConvertor {

  /**
   * Created here rather than injected. It is used only for isSuccess: booleanToString when writing
   * a row and stringToBoolean when reading one.
   */
  private final BooleanConvertor booleanConvertor = new BooleanConvertor();

  /**
   * Any non-null param yields a BO with no fields set, and a null param yields null.
   */
  @Override
  public MqReceiveRecordBO paramToBO(Object param) {
    if (param == null) {
      return null;
    }

    MqReceiveRecordBO mqReceiveRecordBO = new MqReceiveRecordBO();


    return mqReceiveRecordBO;
  }

  @Override
  public MqReceiveRecordDO boToDO(MqReceiveRecordBO bo) {
    if (bo == null) {
      return null;
    }

    MqReceiveRecordDO mqReceiveRecordDO = new MqReceiveRecordDO();

    // Audit, id, status and merchant fields are copied as they are. The three JSON fields below
    // are wrapped in new JSONObject instances only when present.
    mqReceiveRecordDO.setCreatorUserId(bo.getCreatorUserId());
    mqReceiveRecordDO.setCreatorUserName(bo.getCreatorUserName());
    mqReceiveRecordDO.setModifyUserId(bo.getModifyUserId());
    mqReceiveRecordDO.setModifyUserName(bo.getModifyUserName());
    mqReceiveRecordDO.setId(bo.getId());
    mqReceiveRecordDO.setStatus(bo.getStatus());
    mqReceiveRecordDO.setMerchantCode(bo.getMerchantCode());
    // The null check keeps a missing creator null instead of handing null to the JSONObject
    // constructor. The modifier and extInfo blocks repeat this pattern.
    if (bo.getCreator() != null) {
        mqReceiveRecordDO.setCreator(new JSONObject(bo.getCreator()));
    } else {
        mqReceiveRecordDO.setCreator(null);
    }

    mqReceiveRecordDO.setGmtCreate(bo.getGmtCreate());
    if (bo.getModifier() != null) {
        mqReceiveRecordDO.setModifier(new JSONObject(bo.getModifier()));
    } else {
        mqReceiveRecordDO.setModifier(null);
    }

    mqReceiveRecordDO.setGmtModified(bo.getGmtModified());
    mqReceiveRecordDO.setAppId(bo.getAppId());
    if (bo.getExtInfo() != null) {
        mqReceiveRecordDO.setExtInfo(new JSONObject(bo.getExtInfo()));
    } else {
        mqReceiveRecordDO.setExtInfo(null);
    }

    mqReceiveRecordDO.setMemberId(bo.getMemberId());
    mqReceiveRecordDO.setBizOrder(bo.getBizOrder());
    mqReceiveRecordDO.setMethod(bo.getMethod());
    // This is the only field whose type differs between the BO and the row. It goes through the
    // shared converter so that doToDTO can reverse it with stringToBoolean.
    mqReceiveRecordDO.setIsSuccess(booleanConvertor.booleanToString(bo.getIsSuccess()));
    mqReceiveRecordDO.setMsgId(bo.getMsgId());
    mqReceiveRecordDO.setContent(bo.getContent());
    mqReceiveRecordDO.setException(bo.getException());

    return mqReceiveRecordDO;
  }

  /**
   * Like paramToBO, this reads nothing from the query: a non-null query gives an empty row, and a
   * null query gives null.
   */
  @Override
  public MqReceiveRecordDO queryToDO(Object query) {
    if (query == null) {
      return null;
    }

    MqReceiveRecordDO mqReceiveRecordDO = new MqReceiveRecordDO();


    return mqReceiveRecordDO;
  }

  /**
   * Mirrors boToDO from the row side. Every field is copied as it is, the JSON fields are
   * rewrapped when present, and the stored isSuccess value is turned back into a Boolean.
   */
  @Override
  public MqReceiveRecordDTO doToDTO(MqReceiveRecordDO dataobject) {
    if (dataobject == null) {
      return null;
    }

    MqReceiveRecordDTO mqReceiveRecordDTO = new MqReceiveRecordDTO();

    mqReceiveRecordDTO.setCreatorUserId(dataobject.getCreatorUserId());
    mqReceiveRecordDTO.setCreatorUserName(dataobject.getCreatorUserName());
    mqReceiveRecordDTO.setModifyUserId(dataobject.getModifyUserId());
    mqReceiveRecordDTO.setModifyUserName(dataobject.getModifyUserName());
    mqReceiveRecordDTO.setId(dataobject.getId());
    mqReceiveRecordDTO.setStatus(dataobject.getStatus());
    mqReceiveRecordDTO.setMerchantCode(dataobject.getMerchantCode());
    if (dataobject.getCreator() != null) {
        mqReceiveRecordDTO.setCreator(new JSONObject(dataobject.getCreator()));
    } else {
        mqReceiveRecordDTO.setCreator(null);
    }

    mqReceiveRecordDTO.setGmtCreate(dataobject.getGmtCreate());
    if (dataobject.getModifier() != null) {
        mqReceiveRecordDTO.setModifier(new JSONObject(dataobject.getModifier()));
    } else {
        mqReceiveRecordDTO.setModifier(null);
    }

    mqReceiveRecordDTO.setGmtModified(dataobject.getGmtModified());
    mqReceiveRecordDTO.setAppId(dataobject.getAppId());
    if (dataobject.getExtInfo() != null) {
        mqReceiveRecordDTO.setExtInfo(new JSONObject(dataobject.getExtInfo()));
    } else {
        mqReceiveRecordDTO.setExtInfo(null);
    }

    mqReceiveRecordDTO.setMemberId(dataobject.getMemberId());
    mqReceiveRecordDTO.setBizOrder(dataobject.getBizOrder());
    mqReceiveRecordDTO.setMethod(dataobject.getMethod());
    // This uses the inverse of the conversion applied in boToDO, so a flag written through boToDO
    // and read back here should come out as the same Boolean.
    mqReceiveRecordDTO.setIsSuccess(booleanConvertor.stringToBoolean(dataobject.getIsSuccess()));
    mqReceiveRecordDTO.setMsgId(dataobject.getMsgId());
    mqReceiveRecordDTO.setContent(dataobject.getContent());
    mqReceiveRecordDTO.setException(dataobject.getException());

    return mqReceiveRecordDTO;
  }
}
