/*
 * Copies stock-record detail data field by field between five shapes: request param, domain BO,
 * persistence DO, query and client DTO. The mappings run param to BO, BO to DO, query to DO, DO to
 * DTO, and DTO back to param for lists. The class holds no state, so one Spring bean can serve
 * every caller. Each single-object method returns null for null input. Each list method hands its
 * elements one at a time to the matching single-object method.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockRecordDetailDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockRecordDetailBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * @description 自定义convertor实现类
 */
@Component
public class RealWarehouseStockRecordDetailConvertorImpl implements RealWarehouseStockRecordDetailConvertor {

    /**
     * Builds a new BO from a param. It copies the creator and modifier ids and names, the create
     * and modify times, id, status, merchant code, app id, record code, SKU code and both
     * quantities. The three JSONObject fields are handled separately below. A null param gives
     * null rather than an empty BO, so callers must check the result.
     */
    @Override
    public RealWarehouseStockRecordDetailBO paramToBO(RealWarehouseStockRecordDetailParam param) {
        if (param == null) {
            return null;
        }

        RealWarehouseStockRecordDetailBO realWarehouseStockRecordDetailBO = new RealWarehouseStockRecordDetailBO();

        realWarehouseStockRecordDetailBO.setCreatorUserId(param.getCreatorUserId());
        realWarehouseStockRecordDetailBO.setCreatorUserName(param.getCreatorUserName());
        realWarehouseStockRecordDetailBO.setModifyUserId(param.getModifyUserId());
        realWarehouseStockRecordDetailBO.setModifyUserName(param.getModifyUserName());
        realWarehouseStockRecordDetailBO.setId(param.getId());
        realWarehouseStockRecordDetailBO.setStatus(param.getStatus());
        realWarehouseStockRecordDetailBO.setMerchantCode(param.getMerchantCode());
        // Each JSONObject field (creator, modifier, extInfo) is set on the target as a new
        // JSONObject built from the source value, not as the source reference itself. A null
        // source sets null explicitly. The same pattern repeats for all three fields in every
        // mapping method here.
        JSONObject creatorJSON = param.getCreator();
        if (creatorJSON != null) {
            realWarehouseStockRecordDetailBO.setCreator(new JSONObject(creatorJSON));
        } else {
            realWarehouseStockRecordDetailBO.setCreator(null);
        }
        realWarehouseStockRecordDetailBO.setGmtCreate(param.getGmtCreate());
        JSONObject modifierJSON = param.getModifier();
        if (modifierJSON != null) {
            realWarehouseStockRecordDetailBO.setModifier(new JSONObject(modifierJSON));
        } else {
            realWarehouseStockRecordDetailBO.setModifier(null);
        }
        realWarehouseStockRecordDetailBO.setGmtModified(param.getGmtModified());
        realWarehouseStockRecordDetailBO.setAppId(param.getAppId());
        JSONObject extInfoJSON = param.getExtInfo();
        if (extInfoJSON != null) {
            realWarehouseStockRecordDetailBO.setExtInfo(new JSONObject(extInfoJSON));
        } else {
            realWarehouseStockRecordDetailBO.setExtInfo(null);
        }
        realWarehouseStockRecordDetailBO.setRecordCode(param.getRecordCode());
        realWarehouseStockRecordDetailBO.setSkuCode(param.getSkuCode());
        // Both quantities pass through with no defaulting or range check, so whatever the param
        // holds, even a negative number, reaches the BO as is.
        realWarehouseStockRecordDetailBO.setSkuQty(param.getSkuQty());
        realWarehouseStockRecordDetailBO.setRealQty(param.getRealQty());

        return realWarehouseStockRecordDetailBO;
    }

    /**
     * Produces the persistence DO from a BO with the same field set as paramToBO. A param passed
     * through paramToBO and then boToDO therefore reaches the DO with every listed field carried,
     * including skuQty and realQty.
     */
    @Override
    public RealWarehouseStockRecordDetailDO boToDO(RealWarehouseStockRecordDetailBO model) {
        if (model == null) {
            return null;
        }

        RealWarehouseStockRecordDetailDO realWarehouseStockRecordDetailDO = new RealWarehouseStockRecordDetailDO();

        realWarehouseStockRecordDetailDO.setCreatorUserId(model.getCreatorUserId());
        realWarehouseStockRecordDetailDO.setCreatorUserName(model.getCreatorUserName());
        realWarehouseStockRecordDetailDO.setModifyUserId(model.getModifyUserId());
        realWarehouseStockRecordDetailDO.setModifyUserName(model.getModifyUserName());
        realWarehouseStockRecordDetailDO.setId(model.getId());
        realWarehouseStockRecordDetailDO.setStatus(model.getStatus());
        realWarehouseStockRecordDetailDO.setMerchantCode(model.getMerchantCode());
        JSONObject creatorJSON = model.getCreator();
        if (creatorJSON != null) {
            realWarehouseStockRecordDetailDO.setCreator(new JSONObject(creatorJSON));
        } else {
            realWarehouseStockRecordDetailDO.setCreator(null);
        }
        realWarehouseStockRecordDetailDO.setGmtCreate(model.getGmtCreate());
        JSONObject modifierJSON = model.getModifier();
        if (modifierJSON != null) {
            realWarehouseStockRecordDetailDO.setModifier(new JSONObject(modifierJSON));
        } else {
            realWarehouseStockRecordDetailDO.setModifier(null);
        }
        realWarehouseStockRecordDetailDO.setGmtModified(model.getGmtModified());
        realWarehouseStockRecordDetailDO.setAppId(model.getAppId());
        JSONObject extInfoJSON = model.getExtInfo();
        if (extInfoJSON != null) {
            realWarehouseStockRecordDetailDO.setExtInfo(new JSONObject(extInfoJSON));
        } else {
            realWarehouseStockRecordDetailDO.setExtInfo(null);
        }
        realWarehouseStockRecordDetailDO.setRecordCode(model.getRecordCode());
        realWarehouseStockRecordDetailDO.setSkuCode(model.getSkuCode());
        realWarehouseStockRecordDetailDO.setSkuQty(model.getSkuQty());
        realWarehouseStockRecordDetailDO.setRealQty(model.getRealQty());

        return realWarehouseStockRecordDetailDO;
    }

    /**
     * Turns a query into a DO. It copies the same identity, audit, JSON and code fields as the
     * other mappings but sets neither skuQty nor realQty, so those keep whatever value a new DO
     * starts with. A null query returns null, not an empty DO.
     */
    @Override
    public RealWarehouseStockRecordDetailDO queryToDO(RealWarehouseStockRecordDetailQuery query) {
        if (query == null) {
            return null;
        }

        // The DO starts fresh, and any field not set below keeps its initial value.
        RealWarehouseStockRecordDetailDO realWarehouseStockRecordDetailDO = new RealWarehouseStockRecordDetailDO();

        realWarehouseStockRecordDetailDO.setCreatorUserId(query.getCreatorUserId());
        realWarehouseStockRecordDetailDO.setCreatorUserName(query.getCreatorUserName());
        realWarehouseStockRecordDetailDO.setModifyUserId(query.getModifyUserId());
        realWarehouseStockRecordDetailDO.setModifyUserName(query.getModifyUserName());
        realWarehouseStockRecordDetailDO.setId(query.getId());
        realWarehouseStockRecordDetailDO.setStatus(query.getStatus());
        realWarehouseStockRecordDetailDO.setMerchantCode(query.getMerchantCode());
        JSONObject creatorJSON = query.getCreator();
        if (creatorJSON != null) {
            realWarehouseStockRecordDetailDO.setCreator(new JSONObject(creatorJSON));
        } else {
            realWarehouseStockRecordDetailDO.setCreator(null);
        }
        realWarehouseStockRecordDetailDO.setGmtCreate(query.getGmtCreate());
        JSONObject modifierJSON = query.getModifier();
        if (modifierJSON != null) {
            realWarehouseStockRecordDetailDO.setModifier(new JSONObject(modifierJSON));
        } else {
            realWarehouseStockRecordDetailDO.setModifier(null);
        }
        realWarehouseStockRecordDetailDO.setGmtModified(query.getGmtModified());
        realWarehouseStockRecordDetailDO.setAppId(query.getAppId());
        JSONObject extInfoJSON = query.getExtInfo();
        if (extInfoJSON != null) {
            realWarehouseStockRecordDetailDO.setExtInfo(new JSONObject(extInfoJSON));
        } else {
            realWarehouseStockRecordDetailDO.setExtInfo(null);
        }
        realWarehouseStockRecordDetailDO.setRecordCode(query.getRecordCode());
        realWarehouseStockRecordDetailDO.setSkuCode(query.getSkuCode());

        return realWarehouseStockRecordDetailDO;
    }

    /**
     * Builds the client DTO from a DO with the full field set, quantities included. It is the
     * per-element step of dosToDTOS.
     */
    @Override
    public RealWarehouseStockRecordDetailDTO doToDTO(RealWarehouseStockRecordDetailDO model) {
        if (model == null) {
            return null;
        }

        RealWarehouseStockRecordDetailDTO realWarehouseStockRecordDetailDTO = new RealWarehouseStockRecordDetailDTO();

        realWarehouseStockRecordDetailDTO.setCreatorUserId(model.getCreatorUserId());
        realWarehouseStockRecordDetailDTO.setCreatorUserName(model.getCreatorUserName());
        realWarehouseStockRecordDetailDTO.setModifyUserId(model.getModifyUserId());
        realWarehouseStockRecordDetailDTO.setModifyUserName(model.getModifyUserName());
        realWarehouseStockRecordDetailDTO.setId(model.getId());
        realWarehouseStockRecordDetailDTO.setStatus(model.getStatus());
        realWarehouseStockRecordDetailDTO.setMerchantCode(model.getMerchantCode());
        JSONObject creatorJSON = model.getCreator();
        if (creatorJSON != null) {
            realWarehouseStockRecordDetailDTO.setCreator(new JSONObject(creatorJSON));
        } else {
            realWarehouseStockRecordDetailDTO.setCreator(null);
        }
        realWarehouseStockRecordDetailDTO.setGmtCreate(model.getGmtCreate());
        JSONObject modifierJSON = model.getModifier();
        if (modifierJSON != null) {
            realWarehouseStockRecordDetailDTO.setModifier(new JSONObject(modifierJSON));
        } else {
            realWarehouseStockRecordDetailDTO.setModifier(null);
        }
        realWarehouseStockRecordDetailDTO.setGmtModified(model.getGmtModified());
        realWarehouseStockRecordDetailDTO.setAppId(model.getAppId());
        JSONObject extInfoJSON = model.getExtInfo();
        if (extInfoJSON != null) {
            realWarehouseStockRecordDetailDTO.setExtInfo(new JSONObject(extInfoJSON));
        } else {
            realWarehouseStockRecordDetailDTO.setExtInfo(null);
        }
        realWarehouseStockRecordDetailDTO.setRecordCode(model.getRecordCode());
        realWarehouseStockRecordDetailDTO.setSkuCode(model.getSkuCode());
        realWarehouseStockRecordDetailDTO.setSkuQty(model.getSkuQty());
        realWarehouseStockRecordDetailDTO.setRealQty(model.getRealQty());

        return realWarehouseStockRecordDetailDTO;
    }

    /**
     * Maps a BO list to a DO list by calling boToDO on each element in turn, so the result has the
     * same size and order as the input. A null element yields a null entry instead of being
     * skipped, and a null list yields null, not an empty list. For example, [bo1, null, bo2]
     * becomes [do1, null, do2].
     */
    @Override
    public List<RealWarehouseStockRecordDetailDO> bosToDOS(List<RealWarehouseStockRecordDetailBO> model) {
        if (model == null) {
            return null;
        }

        // Sizing the ArrayList to the input up front avoids regrowth while adding. An empty input
        // list gives a new, empty list rather than null.
        List<RealWarehouseStockRecordDetailDO> list = new ArrayList<RealWarehouseStockRecordDetailDO>(model.size());
        for (RealWarehouseStockRecordDetailBO realWarehouseStockRecordDetailBO : model) {
            list.add(boToDO(realWarehouseStockRecordDetailBO));
        }

        return list;
    }

    /**
     * Uses the same element-by-element pattern as bosToDOS, but with doToDTO. Size and order are
     * kept, null elements stay null, and a null list returns null.
     */
    @Override
    public List<RealWarehouseStockRecordDetailDTO> dosToDTOS(List<RealWarehouseStockRecordDetailDO> model) {
        if (model == null) {
            return null;
        }

        List<RealWarehouseStockRecordDetailDTO> list = new ArrayList<RealWarehouseStockRecordDetailDTO>(model.size());
        for (RealWarehouseStockRecordDetailDO realWarehouseStockRecordDetailDO : model) {
            // A null DO element produces a null DTO entry, because doToDTO returns null for null
            // input.
            list.add(doToDTO(realWarehouseStockRecordDetailDO));
        }

        return list;
    }

    /**
     * Maps each DTO to a Param through the helper below. Null maps to null, and null elements
     * pass through as null.
     */
    @Override
    public List<RealWarehouseStockRecordDetailParam> dtosToParams(List<RealWarehouseStockRecordDetailDTO> dtos) {
        if (dtos == null) {
            return null;
        }

        List<RealWarehouseStockRecordDetailParam> list = new ArrayList<RealWarehouseStockRecordDetailParam>(dtos.size());
        for (RealWarehouseStockRecordDetailDTO realWarehouseStockRecordDetailDTO : dtos) {
            list.add(realWarehouseStockRecordDetailDTOToRealWarehouseStockRecordDetailParam(realWarehouseStockRecordDetailDTO));
        }

        return list;
    }

    /**
     * Per-element mapping used by dtosToParams. It copies the full field set from a DTO back into
     * a param, quantities included. A DO sent through doToDTO and then through this method
     * therefore keeps every listed field. Because the method is protected and called through the
     * instance, a subclass can override how one DTO becomes a param, and dtosToParams will use
     * that override.
     */
    protected RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailDTOToRealWarehouseStockRecordDetailParam(RealWarehouseStockRecordDetailDTO realWarehouseStockRecordDetailDTO) {
        if (realWarehouseStockRecordDetailDTO == null) {
            return null;
        }

        RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam = new RealWarehouseStockRecordDetailParam();

        realWarehouseStockRecordDetailParam.setCreatorUserId(realWarehouseStockRecordDetailDTO.getCreatorUserId());
        realWarehouseStockRecordDetailParam.setCreatorUserName(realWarehouseStockRecordDetailDTO.getCreatorUserName());
        realWarehouseStockRecordDetailParam.setModifyUserId(realWarehouseStockRecordDetailDTO.getModifyUserId());
        realWarehouseStockRecordDetailParam.setModifyUserName(realWarehouseStockRecordDetailDTO.getModifyUserName());
        realWarehouseStockRecordDetailParam.setId(realWarehouseStockRecordDetailDTO.getId());
        realWarehouseStockRecordDetailParam.setStatus(realWarehouseStockRecordDetailDTO.getStatus());
        realWarehouseStockRecordDetailParam.setMerchantCode(realWarehouseStockRecordDetailDTO.getMerchantCode());
        JSONObject creatorJSON = realWarehouseStockRecordDetailDTO.getCreator();
        if (creatorJSON != null) {
            realWarehouseStockRecordDetailParam.setCreator(new JSONObject(creatorJSON));
        } else {
            realWarehouseStockRecordDetailParam.setCreator(null);
        }
        realWarehouseStockRecordDetailParam.setGmtCreate(realWarehouseStockRecordDetailDTO.getGmtCreate());
        JSONObject modifierJSON = realWarehouseStockRecordDetailDTO.getModifier();
        if (modifierJSON != null) {
            realWarehouseStockRecordDetailParam.setModifier(new JSONObject(modifierJSON));
        } else {
            realWarehouseStockRecordDetailParam.setModifier(null);
        }
        realWarehouseStockRecordDetailParam.setGmtModified(realWarehouseStockRecordDetailDTO.getGmtModified());
        realWarehouseStockRecordDetailParam.setAppId(realWarehouseStockRecordDetailDTO.getAppId());
        JSONObject extInfoJSON = realWarehouseStockRecordDetailDTO.getExtInfo();
        if (extInfoJSON != null) {
            realWarehouseStockRecordDetailParam.setExtInfo(new JSONObject(extInfoJSON));
        } else {
            realWarehouseStockRecordDetailParam.setExtInfo(null);
        }
        realWarehouseStockRecordDetailParam.setRecordCode(realWarehouseStockRecordDetailDTO.getRecordCode());
        realWarehouseStockRecordDetailParam.setSkuCode(realWarehouseStockRecordDetailDTO.getSkuCode());
        realWarehouseStockRecordDetailParam.setSkuQty(realWarehouseStockRecordDetailDTO.getSkuQty());
        realWarehouseStockRecordDetailParam.setRealQty(realWarehouseStockRecordDetailDTO.getRealQty());

        return realWarehouseStockRecordDetailParam;
    }
}
