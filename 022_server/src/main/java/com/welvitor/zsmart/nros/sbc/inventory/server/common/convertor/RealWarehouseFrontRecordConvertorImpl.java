/*
 * Converts warehouse front-record data from request parameters to business objects, from business
 * objects and queries to persistence objects, and from persistence objects to the transfer objects
 * returned to callers. Each of the four methods returns null for a null source; otherwise it
 * builds a fresh target and fills it field by field from the source's getters. The creator,
 * modifier and extension JSON values are never set by reference to the source's instance. A
 * non-null value goes to the target as a new JSONObject built from it, and a null stays null. The
 * sub-type changes form along the way, so a sub-type of 3 on a parameter becomes "3" on the
 * business and persistence objects and 3 again on the transfer object.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseFrontRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseFrontRecordBO;

import org.springframework.stereotype.Component;

/**
 * ConvertorImpl
 * <p/>
 */
@Component
public class RealWarehouseFrontRecordConvertorImpl implements RealWarehouseFrontRecordConvertor {

    /**
     * Builds the business object from a request parameter. Every field the business object
     * receives is set here, and the sub-type is the only one whose type is converted.
     */
    @Override
    public RealWarehouseFrontRecordBO paramToBO(RealWarehouseFrontRecordParam param) {
        // A null parameter yields null rather than an empty business object, so callers must check
        // the result before using it.
        if (param == null) {
            return null;
        }

        RealWarehouseFrontRecordBO realWarehouseFrontRecordBO = new RealWarehouseFrontRecordBO();

        realWarehouseFrontRecordBO.setCreatorUserId(param.getCreatorUserId());
        realWarehouseFrontRecordBO.setCreatorUserName(param.getCreatorUserName());
        realWarehouseFrontRecordBO.setModifyUserId(param.getModifyUserId());
        realWarehouseFrontRecordBO.setModifyUserName(param.getModifyUserName());
        realWarehouseFrontRecordBO.setId(param.getId());
        realWarehouseFrontRecordBO.setStatus(param.getStatus());
        realWarehouseFrontRecordBO.setMerchantCode(param.getMerchantCode());
        // A non-null creator is handed over as a new JSONObject built from the parameter's value,
        // so the two objects do not share one JSONObject instance. The modifier and extension info
        // below follow the same pattern, as do the matching fields in the other three methods.
        JSONObject creatorObj = param.getCreator();
        if (creatorObj != null) {
            realWarehouseFrontRecordBO.setCreator(new JSONObject(creatorObj));
        } else {
            realWarehouseFrontRecordBO.setCreator(null);
        }
        realWarehouseFrontRecordBO.setGmtCreate(param.getGmtCreate());
        JSONObject modifierObj = param.getModifier();
        if (modifierObj != null) {
            realWarehouseFrontRecordBO.setModifier(new JSONObject(modifierObj));
        } else {
            realWarehouseFrontRecordBO.setModifier(null);
        }
        realWarehouseFrontRecordBO.setGmtModified(param.getGmtModified());
        realWarehouseFrontRecordBO.setAppId(param.getAppId());
        JSONObject extInfoObj = param.getExtInfo();
        if (extInfoObj != null) {
            realWarehouseFrontRecordBO.setExtInfo(new JSONObject(extInfoObj));
        } else {
            realWarehouseFrontRecordBO.setExtInfo(null);
        }
        realWarehouseFrontRecordBO.setRecordCode(param.getRecordCode());
        realWarehouseFrontRecordBO.setRecordStatus(param.getRecordStatus());
        realWarehouseFrontRecordBO.setRecordStatusReason(param.getRecordStatusReason());
        realWarehouseFrontRecordBO.setRecordType(param.getRecordType());
        realWarehouseFrontRecordBO.setExternalCode(param.getExternalCode());
        realWarehouseFrontRecordBO.setInRealWarehouseCode(param.getInRealWarehouseCode());
        realWarehouseFrontRecordBO.setOutRealWarehouseCode(param.getOutRealWarehouseCode());
        // Only a non-null sub-type is turned into text with String.valueOf, so a numeric 3 becomes
        // "3". When it is null, setSubType is not called and the business object keeps its field's
        // default.
        if (param.getSubType() != null) {
            realWarehouseFrontRecordBO.setSubType(String.valueOf(param.getSubType()));
        }
        return realWarehouseFrontRecordBO;
    }

    /**
     * Copies a business object onto a new persistence object. The sub-type is already text on both
     * sides, so here it passes straight through without a null check, and null is copied as null.
     */
    @Override
    public RealWarehouseFrontRecordDO boToDO(RealWarehouseFrontRecordBO bo) {
        // As in paramToBO, a null source gives a null result instead of an empty persistence
        // object.
        if (bo == null) {
            return null;
        }

        RealWarehouseFrontRecordDO realWarehouseFrontRecordDO = new RealWarehouseFrontRecordDO();

        realWarehouseFrontRecordDO.setCreatorUserId(bo.getCreatorUserId());
        realWarehouseFrontRecordDO.setCreatorUserName(bo.getCreatorUserName());
        realWarehouseFrontRecordDO.setModifyUserId(bo.getModifyUserId());
        realWarehouseFrontRecordDO.setModifyUserName(bo.getModifyUserName());
        realWarehouseFrontRecordDO.setId(bo.getId());
        realWarehouseFrontRecordDO.setStatus(bo.getStatus());
        realWarehouseFrontRecordDO.setMerchantCode(bo.getMerchantCode());
        // The JSON fields are handled exactly as in paramToBO: a new JSONObject is built from a
        // non-null value, and null is set explicitly.
        JSONObject creatorObj = bo.getCreator();
        if (creatorObj != null) {
            realWarehouseFrontRecordDO.setCreator(new JSONObject(creatorObj));
        } else {
            realWarehouseFrontRecordDO.setCreator(null);
        }
        realWarehouseFrontRecordDO.setGmtCreate(bo.getGmtCreate());
        JSONObject modifierObj = bo.getModifier();
        if (modifierObj != null) {
            realWarehouseFrontRecordDO.setModifier(new JSONObject(modifierObj));
        } else {
            realWarehouseFrontRecordDO.setModifier(null);
        }
        realWarehouseFrontRecordDO.setGmtModified(bo.getGmtModified());
        realWarehouseFrontRecordDO.setAppId(bo.getAppId());
        JSONObject extInfoObj = bo.getExtInfo();
        if (extInfoObj != null) {
            realWarehouseFrontRecordDO.setExtInfo(new JSONObject(extInfoObj));
        } else {
            realWarehouseFrontRecordDO.setExtInfo(null);
        }
        realWarehouseFrontRecordDO.setRecordCode(bo.getRecordCode());
        realWarehouseFrontRecordDO.setRecordStatus(bo.getRecordStatus());
        realWarehouseFrontRecordDO.setRecordStatusReason(bo.getRecordStatusReason());
        realWarehouseFrontRecordDO.setRecordType(bo.getRecordType());
        realWarehouseFrontRecordDO.setInRealWarehouseCode(bo.getInRealWarehouseCode());
        realWarehouseFrontRecordDO.setOutRealWarehouseCode(bo.getOutRealWarehouseCode());
        // No conversion is needed at this step. The "3" produced by paramToBO arrives on the
        // persistence object unchanged.
        realWarehouseFrontRecordDO.setSubType(bo.getSubType());
        realWarehouseFrontRecordDO.setExternalCode(bo.getExternalCode());
        return realWarehouseFrontRecordDO;
    }

    /**
     * Builds a persistence object from query criteria, using the same field copying as boToDO. The
     * difference is that setSubType is never called here, so the returned object carries its
     * default sub-type and not one taken from the query.
     */
    @Override
    public RealWarehouseFrontRecordDO queryToDO(RealWarehouseFrontRecordQuery query) {
        // A null query yields null, so no persistence object is created in that case.
        if (query == null) {
            return null;
        }

        RealWarehouseFrontRecordDO realWarehouseFrontRecordDO = new RealWarehouseFrontRecordDO();

        realWarehouseFrontRecordDO.setCreatorUserId(query.getCreatorUserId());
        realWarehouseFrontRecordDO.setCreatorUserName(query.getCreatorUserName());
        realWarehouseFrontRecordDO.setModifyUserId(query.getModifyUserId());
        realWarehouseFrontRecordDO.setModifyUserName(query.getModifyUserName());
        realWarehouseFrontRecordDO.setId(query.getId());
        realWarehouseFrontRecordDO.setStatus(query.getStatus());
        realWarehouseFrontRecordDO.setMerchantCode(query.getMerchantCode());
        JSONObject creatorObj = query.getCreator();
        if (creatorObj != null) {
            realWarehouseFrontRecordDO.setCreator(new JSONObject(creatorObj));
        } else {
            realWarehouseFrontRecordDO.setCreator(null);
        }
        realWarehouseFrontRecordDO.setGmtCreate(query.getGmtCreate());
        JSONObject modifierObj = query.getModifier();
        if (modifierObj != null) {
            realWarehouseFrontRecordDO.setModifier(new JSONObject(modifierObj));
        } else {
            realWarehouseFrontRecordDO.setModifier(null);
        }
        realWarehouseFrontRecordDO.setGmtModified(query.getGmtModified());
        realWarehouseFrontRecordDO.setAppId(query.getAppId());
        JSONObject extInfoObj = query.getExtInfo();
        if (extInfoObj != null) {
            realWarehouseFrontRecordDO.setExtInfo(new JSONObject(extInfoObj));
        } else {
            realWarehouseFrontRecordDO.setExtInfo(null);
        }
        realWarehouseFrontRecordDO.setRecordCode(query.getRecordCode());
        realWarehouseFrontRecordDO.setRecordStatus(query.getRecordStatus());
        realWarehouseFrontRecordDO.setRecordStatusReason(query.getRecordStatusReason());
        realWarehouseFrontRecordDO.setRecordType(query.getRecordType());
        realWarehouseFrontRecordDO.setInRealWarehouseCode(query.getInRealWarehouseCode());
        realWarehouseFrontRecordDO.setOutRealWarehouseCode(query.getOutRealWarehouseCode());
        // The external code is the last field set, and the method returns without touching the
        // sub-type.
        realWarehouseFrontRecordDO.setExternalCode(query.getExternalCode());
        return realWarehouseFrontRecordDO;
    }

    /**
     * Turns a persistence object into the transfer object returned to callers. In doing so it
     * parses the textual sub-type back into an integer, which makes this the only method here that
     * can throw on bad field content.
     */
    @Override
    public RealWarehouseFrontRecordDTO doToDTO(RealWarehouseFrontRecordDO dataobject) {
        if (dataobject == null) {
            return null;
        }

        RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO = new RealWarehouseFrontRecordDTO();

        realWarehouseFrontRecordDTO.setCreatorUserId(dataobject.getCreatorUserId());
        realWarehouseFrontRecordDTO.setCreatorUserName(dataobject.getCreatorUserName());
        realWarehouseFrontRecordDTO.setModifyUserId(dataobject.getModifyUserId());
        realWarehouseFrontRecordDTO.setModifyUserName(dataobject.getModifyUserName());
        realWarehouseFrontRecordDTO.setId(dataobject.getId());
        realWarehouseFrontRecordDTO.setStatus(dataobject.getStatus());
        realWarehouseFrontRecordDTO.setMerchantCode(dataobject.getMerchantCode());
        // JSON fields get the same treatment as in the other methods, so the transfer object holds
        // its own JSONObject instances.
        JSONObject creatorObj = dataobject.getCreator();
        if (creatorObj != null) {
            realWarehouseFrontRecordDTO.setCreator(new JSONObject(creatorObj));
        } else {
            realWarehouseFrontRecordDTO.setCreator(null);
        }
        realWarehouseFrontRecordDTO.setGmtCreate(dataobject.getGmtCreate());
        JSONObject modifierObj = dataobject.getModifier();
        if (modifierObj != null) {
            realWarehouseFrontRecordDTO.setModifier(new JSONObject(modifierObj));
        } else {
            realWarehouseFrontRecordDTO.setModifier(null);
        }
        realWarehouseFrontRecordDTO.setGmtModified(dataobject.getGmtModified());
        realWarehouseFrontRecordDTO.setAppId(dataobject.getAppId());
        JSONObject extInfoObj = dataobject.getExtInfo();
        if (extInfoObj != null) {
            realWarehouseFrontRecordDTO.setExtInfo(new JSONObject(extInfoObj));
        } else {
            realWarehouseFrontRecordDTO.setExtInfo(null);
        }
        realWarehouseFrontRecordDTO.setRecordCode(dataobject.getRecordCode());
        realWarehouseFrontRecordDTO.setRecordStatus(dataobject.getRecordStatus());
        realWarehouseFrontRecordDTO.setRecordStatusReason(dataobject.getRecordStatusReason());
        realWarehouseFrontRecordDTO.setRecordType(dataobject.getRecordType());
        realWarehouseFrontRecordDTO.setInRealWarehouseCode(dataobject.getInRealWarehouseCode());
        realWarehouseFrontRecordDTO.setOutRealWarehouseCode(dataobject.getOutRealWarehouseCode());
        // A null sub-type leaves the transfer object's field unset. Otherwise Integer.parseInt
        // converts it, so "3" becomes 3, while text that is not a decimal integer, such as "3a",
        // throws NumberFormatException out of this method and no transfer object is returned.
        if (dataobject.getSubType() != null) {
            realWarehouseFrontRecordDTO.setSubType(
                Integer.parseInt(dataobject.getSubType()));
        }
        realWarehouseFrontRecordDTO.setExternalCode(dataobject.getExternalCode());
        return realWarehouseFrontRecordDTO;
    }
}
