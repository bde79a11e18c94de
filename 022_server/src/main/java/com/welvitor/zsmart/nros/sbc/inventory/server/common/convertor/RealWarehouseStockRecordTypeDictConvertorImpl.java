/*
 * Copies record-type dictionary entries between five shapes: the incoming param and query objects,
 * the business object, the persistence object and the outgoing DTO. Each method returns null for a
 * null source. Otherwise it creates a fresh target and sets the same fifteen fields through
 * matching getters and setters. The types line up so that paramToBO can be followed by boToDO when
 * writing, and queryToDO can be followed by doToDTO when reading. Only creator, modifier and
 * extInfo are rebuilt as new JSONObject instances; every other field is passed through as the
 * source returns it.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordTypeDictDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordTypeDictParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordTypeDictQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockRecordTypeDictDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockRecordTypeDictBO;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so it can be injected wherever
 * RealWarehouseStockRecordTypeDictConvertor is required. It has no fields, so a single shared bean
 * carries nothing from one call to the next.
 */
@Component
public class RealWarehouseStockRecordTypeDictConvertorImpl
    implements RealWarehouseStockRecordTypeDictConvertor {

  /**
   * Maps an incoming param to a business object field by field. Each setter gets whatever the
   * matching getter returns. For example, a param with only recordTypeCode and recordTypeName set
   * yields a BO with those two values, and the other thirteen fields are left exactly as the param
   * holds them.
   */
  @Override
  public RealWarehouseStockRecordTypeDictBO paramToBO(RealWarehouseStockRecordTypeDictParam param) {
    // A null param gives a null result rather than an empty BO, so callers must check the return
    // value before using it.
    if (param == null) {
      return null;
    }

    RealWarehouseStockRecordTypeDictBO realWarehouseStockRecordTypeDictBO = new RealWarehouseStockRecordTypeDictBO();

    // The field assignments run in the same order in all five methods. Adding a field means adding
    // it to each method here and to each model class involved.
    realWarehouseStockRecordTypeDictBO.setCreatorUserId(param.getCreatorUserId());
    realWarehouseStockRecordTypeDictBO.setCreatorUserName(param.getCreatorUserName());
    realWarehouseStockRecordTypeDictBO.setModifyUserId(param.getModifyUserId());
    realWarehouseStockRecordTypeDictBO.setModifyUserName(param.getModifyUserName());
    realWarehouseStockRecordTypeDictBO.setId(param.getId());
    realWarehouseStockRecordTypeDictBO.setStatus(param.getStatus());
    realWarehouseStockRecordTypeDictBO.setMerchantCode(param.getMerchantCode());
    // The JSONObject constructor is called only for a non-null source. A missing creator therefore
    // stays null on the BO instead of being turned into an object.
    if (param.getCreator() != null) {
      realWarehouseStockRecordTypeDictBO.setCreator(new JSONObject(param.getCreator()));
    } else {
      realWarehouseStockRecordTypeDictBO.setCreator(null);
    }
    realWarehouseStockRecordTypeDictBO.setGmtCreate(param.getGmtCreate());
    if (param.getModifier() != null) {
      realWarehouseStockRecordTypeDictBO.setModifier(new JSONObject(param.getModifier()));
    } else {
      realWarehouseStockRecordTypeDictBO.setModifier(null);
    }
    realWarehouseStockRecordTypeDictBO.setGmtModified(param.getGmtModified());
    realWarehouseStockRecordTypeDictBO.setAppId(param.getAppId());
    // extInfo follows the same rule. When present, the BO holds a new JSONObject instance rather
    // than the object the param returned.
    if (param.getExtInfo() != null) {
      realWarehouseStockRecordTypeDictBO.setExtInfo(new JSONObject(param.getExtInfo()));
    } else {
      realWarehouseStockRecordTypeDictBO.setExtInfo(null);
    }
    realWarehouseStockRecordTypeDictBO.setRecordTypeCode(param.getRecordTypeCode());
    realWarehouseStockRecordTypeDictBO.setRecordTypeName(param.getRecordTypeName());

    return realWarehouseStockRecordTypeDictBO;
  }

  /**
   * Turns a business object into the persistence object with the same fifteen fields. As a result,
   * paramToBO followed by boToDO sets the same DO fields as a single paramToDO call.
   */
  @Override
  public RealWarehouseStockRecordTypeDictDO boToDO(RealWarehouseStockRecordTypeDictBO bo) {
    if (bo == null) {
      return null;
    }

    RealWarehouseStockRecordTypeDictDO realWarehouseStockRecordTypeDictDO = new RealWarehouseStockRecordTypeDictDO();

    realWarehouseStockRecordTypeDictDO.setCreatorUserId(bo.getCreatorUserId());
    realWarehouseStockRecordTypeDictDO.setCreatorUserName(bo.getCreatorUserName());
    realWarehouseStockRecordTypeDictDO.setModifyUserId(bo.getModifyUserId());
    realWarehouseStockRecordTypeDictDO.setModifyUserName(bo.getModifyUserName());
    realWarehouseStockRecordTypeDictDO.setId(bo.getId());
    realWarehouseStockRecordTypeDictDO.setStatus(bo.getStatus());
    realWarehouseStockRecordTypeDictDO.setMerchantCode(bo.getMerchantCode());
    // Rebuilding creator here gives the DO its own JSONObject instance, separate from the one held
    // by the BO.
    if (bo.getCreator() != null) {
      realWarehouseStockRecordTypeDictDO.setCreator(new JSONObject(bo.getCreator()));
    } else {
      realWarehouseStockRecordTypeDictDO.setCreator(null);
    }
    realWarehouseStockRecordTypeDictDO.setGmtCreate(bo.getGmtCreate());
    if (bo.getModifier() != null) {
      realWarehouseStockRecordTypeDictDO.setModifier(new JSONObject(bo.getModifier()));
    } else {
      realWarehouseStockRecordTypeDictDO.setModifier(null);
    }
    realWarehouseStockRecordTypeDictDO.setGmtModified(bo.getGmtModified());
    realWarehouseStockRecordTypeDictDO.setAppId(bo.getAppId());
    if (bo.getExtInfo() != null) {
      realWarehouseStockRecordTypeDictDO.setExtInfo(new JSONObject(bo.getExtInfo()));
    } else {
      realWarehouseStockRecordTypeDictDO.setExtInfo(null);
    }
    realWarehouseStockRecordTypeDictDO.setRecordTypeCode(bo.getRecordTypeCode());
    realWarehouseStockRecordTypeDictDO.setRecordTypeName(bo.getRecordTypeName());

    return realWarehouseStockRecordTypeDictDO;
  }

  /**
   * Fills the persistence object straight from the param, with no business object in between. The
   * field list and the null handling match paramToBO.
   */
  @Override
  public RealWarehouseStockRecordTypeDictDO paramToDO(RealWarehouseStockRecordTypeDictParam param) {
    if (param == null) {
      return null;
    }

    RealWarehouseStockRecordTypeDictDO realWarehouseStockRecordTypeDictDO = new RealWarehouseStockRecordTypeDictDO();

    realWarehouseStockRecordTypeDictDO.setCreatorUserId(param.getCreatorUserId());
    realWarehouseStockRecordTypeDictDO.setCreatorUserName(param.getCreatorUserName());
    realWarehouseStockRecordTypeDictDO.setModifyUserId(param.getModifyUserId());
    realWarehouseStockRecordTypeDictDO.setModifyUserName(param.getModifyUserName());
    realWarehouseStockRecordTypeDictDO.setId(param.getId());
    realWarehouseStockRecordTypeDictDO.setStatus(param.getStatus());
    realWarehouseStockRecordTypeDictDO.setMerchantCode(param.getMerchantCode());
    if (param.getCreator() != null) {
      realWarehouseStockRecordTypeDictDO.setCreator(new JSONObject(param.getCreator()));
    } else {
      realWarehouseStockRecordTypeDictDO.setCreator(null);
    }
    realWarehouseStockRecordTypeDictDO.setGmtCreate(param.getGmtCreate());
    if (param.getModifier() != null) {
      realWarehouseStockRecordTypeDictDO.setModifier(new JSONObject(param.getModifier()));
    } else {
      realWarehouseStockRecordTypeDictDO.setModifier(null);
    }
    realWarehouseStockRecordTypeDictDO.setGmtModified(param.getGmtModified());
    realWarehouseStockRecordTypeDictDO.setAppId(param.getAppId());
    if (param.getExtInfo() != null) {
      realWarehouseStockRecordTypeDictDO.setExtInfo(new JSONObject(param.getExtInfo()));
    } else {
      realWarehouseStockRecordTypeDictDO.setExtInfo(null);
    }
    realWarehouseStockRecordTypeDictDO.setRecordTypeCode(param.getRecordTypeCode());
    realWarehouseStockRecordTypeDictDO.setRecordTypeName(param.getRecordTypeName());

    return realWarehouseStockRecordTypeDictDO;
  }

  /**
   * Copies every query field into a DO, including id and the creator and modifier fields. Any
   * field the query leaves unset reaches the DO unchanged.
   */
  @Override
  public RealWarehouseStockRecordTypeDictDO queryToDO(RealWarehouseStockRecordTypeDictQuery query) {
    if (query == null) {
      return null;
    }

    RealWarehouseStockRecordTypeDictDO realWarehouseStockRecordTypeDictDO = new RealWarehouseStockRecordTypeDictDO();

    realWarehouseStockRecordTypeDictDO.setCreatorUserId(query.getCreatorUserId());
    realWarehouseStockRecordTypeDictDO.setCreatorUserName(query.getCreatorUserName());
    realWarehouseStockRecordTypeDictDO.setModifyUserId(query.getModifyUserId());
    realWarehouseStockRecordTypeDictDO.setModifyUserName(query.getModifyUserName());
    realWarehouseStockRecordTypeDictDO.setId(query.getId());
    realWarehouseStockRecordTypeDictDO.setStatus(query.getStatus());
    realWarehouseStockRecordTypeDictDO.setMerchantCode(query.getMerchantCode());
    if (query.getCreator() != null) {
      realWarehouseStockRecordTypeDictDO.setCreator(new JSONObject(query.getCreator()));
    } else {
      realWarehouseStockRecordTypeDictDO.setCreator(null);
    }
    realWarehouseStockRecordTypeDictDO.setGmtCreate(query.getGmtCreate());
    if (query.getModifier() != null) {
      realWarehouseStockRecordTypeDictDO.setModifier(new JSONObject(query.getModifier()));
    } else {
      realWarehouseStockRecordTypeDictDO.setModifier(null);
    }
    realWarehouseStockRecordTypeDictDO.setGmtModified(query.getGmtModified());
    realWarehouseStockRecordTypeDictDO.setAppId(query.getAppId());
    // A query without extInfo yields a DO whose extInfo is null, not an empty JSONObject.
    if (query.getExtInfo() != null) {
      realWarehouseStockRecordTypeDictDO.setExtInfo(new JSONObject(query.getExtInfo()));
    } else {
      realWarehouseStockRecordTypeDictDO.setExtInfo(null);
    }
    realWarehouseStockRecordTypeDictDO.setRecordTypeCode(query.getRecordTypeCode());
    realWarehouseStockRecordTypeDictDO.setRecordTypeName(query.getRecordTypeName());

    return realWarehouseStockRecordTypeDictDO;
  }

  /**
   * Builds the outgoing DTO from a persistence object. A null DO returns null rather than an empty
   * DTO.
   */
  @Override
  public RealWarehouseStockRecordTypeDictDTO doToDTO(RealWarehouseStockRecordTypeDictDO model) {
    if (model == null) {
      return null;
    }

    RealWarehouseStockRecordTypeDictDTO realWarehouseStockRecordTypeDictDTO = new RealWarehouseStockRecordTypeDictDTO();

    realWarehouseStockRecordTypeDictDTO.setCreatorUserId(model.getCreatorUserId());
    realWarehouseStockRecordTypeDictDTO.setCreatorUserName(model.getCreatorUserName());
    realWarehouseStockRecordTypeDictDTO.setModifyUserId(model.getModifyUserId());
    realWarehouseStockRecordTypeDictDTO.setModifyUserName(model.getModifyUserName());
    realWarehouseStockRecordTypeDictDTO.setId(model.getId());
    realWarehouseStockRecordTypeDictDTO.setStatus(model.getStatus());
    realWarehouseStockRecordTypeDictDTO.setMerchantCode(model.getMerchantCode());
    // The DTO receives new JSONObject instances for creator, modifier and extInfo. Setting one of
    // these on the DTO afterwards leaves the DO's field untouched.
    if (model.getCreator() != null) {
      realWarehouseStockRecordTypeDictDTO.setCreator(new JSONObject(model.getCreator()));
    } else {
      realWarehouseStockRecordTypeDictDTO.setCreator(null);
    }
    realWarehouseStockRecordTypeDictDTO.setGmtCreate(model.getGmtCreate());
    if (model.getModifier() != null) {
      realWarehouseStockRecordTypeDictDTO.setModifier(new JSONObject(model.getModifier()));
    } else {
      realWarehouseStockRecordTypeDictDTO.setModifier(null);
    }
    realWarehouseStockRecordTypeDictDTO.setGmtModified(model.getGmtModified());
    realWarehouseStockRecordTypeDictDTO.setAppId(model.getAppId());
    if (model.getExtInfo() != null) {
      realWarehouseStockRecordTypeDictDTO.setExtInfo(new JSONObject(model.getExtInfo()));
    } else {
      realWarehouseStockRecordTypeDictDTO.setExtInfo(null);
    }
    realWarehouseStockRecordTypeDictDTO.setRecordTypeCode(model.getRecordTypeCode());
    realWarehouseStockRecordTypeDictDTO.setRecordTypeName(model.getRecordTypeName());

    return realWarehouseStockRecordTypeDictDTO;
  }
}
