/*
 * Maps real-warehouse stock records field by field between the request param, query, business
 * (BO), persistence (DO) and response (DTO) forms. The directions covered are param to BO, BO to
 * DO, DO to DTO and DTO to BO, plus query to DO for building a lookup filter. Every method returns
 * null for null input, creates a fresh target and copies scalar values as they are. The JSON
 * fields go through jsonObjectToJsonObject and the code lists through simpleListToList, so the
 * target gets its own container objects. The class holds no fields, so calls share no state.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean, so callers get it by injecting RealWarehouseStockConvertor; it is a
 * concrete class, unlike the MapStruct interface used for stock records.
 */
@Component
public class RealWarehouseStockConvertorImpl implements RealWarehouseStockConvertor {

    /**
     * Copies every listed BO field onto a new DO, including warning and all six quantity fields
     * (available, lock, safe, onroad, out, unused); the skuCodes and realWarehouseCodes lists that
     * queryToDO fills are not touched here.
     */
    @Override
    public RealWarehouseStockDO boToDO(RealWarehouseStockBO entity) {
        if (entity == null) {
            return null;
        }

        RealWarehouseStockDO realWarehouseStockDO = new RealWarehouseStockDO();

        realWarehouseStockDO.setCreatorUserId(entity.getCreatorUserId());
        realWarehouseStockDO.setCreatorUserName(entity.getCreatorUserName());
        realWarehouseStockDO.setModifyUserId(entity.getModifyUserId());
        realWarehouseStockDO.setModifyUserName(entity.getModifyUserName());
        realWarehouseStockDO.setId(entity.getId());
        realWarehouseStockDO.setStatus(entity.getStatus());
        realWarehouseStockDO.setMerchantCode(entity.getMerchantCode());
        // Creator, modifier and extInfo are JSON objects, so they are rewrapped in new JSONObject
        // instances instead of assigning the source reference; a null stays null.
        realWarehouseStockDO.setCreator(jsonObjectToJsonObject(entity.getCreator()));
        realWarehouseStockDO.setGmtCreate(entity.getGmtCreate());
        realWarehouseStockDO.setModifier(jsonObjectToJsonObject(entity.getModifier()));
        realWarehouseStockDO.setGmtModified(entity.getGmtModified());
        realWarehouseStockDO.setAppId(entity.getAppId());
        realWarehouseStockDO.setExtInfo(jsonObjectToJsonObject(entity.getExtInfo()));
        realWarehouseStockDO.setRealWarehouseCode(entity.getRealWarehouseCode());
        realWarehouseStockDO.setSkuCode(entity.getSkuCode());
        realWarehouseStockDO.setAvailableQty(entity.getAvailableQty());
        realWarehouseStockDO.setLockQty(entity.getLockQty());
        realWarehouseStockDO.setSafeQty(entity.getSafeQty());
        realWarehouseStockDO.setOnroadQty(entity.getOnroadQty());
        realWarehouseStockDO.setOutQty(entity.getOutQty());
        realWarehouseStockDO.setUnusedQty(entity.getUnusedQty());
        realWarehouseStockDO.setWarning(entity.getWarning());

        return realWarehouseStockDO;
    }

    /**
     * Takes the same field set as boToDO from the incoming param; nothing is validated or
     * defaulted here, so each value reaches the BO exactly as the param holds it.
     */
    @Override
    public RealWarehouseStockBO paramToBO(RealWarehouseStockParam param) {
        if (param == null) {
            return null;
        }

        RealWarehouseStockBO realWarehouseStockBO = new RealWarehouseStockBO();

        realWarehouseStockBO.setCreatorUserId(param.getCreatorUserId());
        realWarehouseStockBO.setCreatorUserName(param.getCreatorUserName());
        realWarehouseStockBO.setModifyUserId(param.getModifyUserId());
        realWarehouseStockBO.setModifyUserName(param.getModifyUserName());
        realWarehouseStockBO.setId(param.getId());
        realWarehouseStockBO.setStatus(param.getStatus());
        realWarehouseStockBO.setMerchantCode(param.getMerchantCode());
        realWarehouseStockBO.setCreator(jsonObjectToJsonObject(param.getCreator()));
        realWarehouseStockBO.setGmtCreate(param.getGmtCreate());
        realWarehouseStockBO.setModifier(jsonObjectToJsonObject(param.getModifier()));
        realWarehouseStockBO.setGmtModified(param.getGmtModified());
        realWarehouseStockBO.setAppId(param.getAppId());
        realWarehouseStockBO.setExtInfo(jsonObjectToJsonObject(param.getExtInfo()));
        realWarehouseStockBO.setRealWarehouseCode(param.getRealWarehouseCode());
        realWarehouseStockBO.setSkuCode(param.getSkuCode());
        realWarehouseStockBO.setAvailableQty(param.getAvailableQty());
        realWarehouseStockBO.setLockQty(param.getLockQty());
        realWarehouseStockBO.setSafeQty(param.getSafeQty());
        realWarehouseStockBO.setOnroadQty(param.getOnroadQty());
        realWarehouseStockBO.setOutQty(param.getOutQty());
        realWarehouseStockBO.setUnusedQty(param.getUnusedQty());
        realWarehouseStockBO.setWarning(param.getWarning());

        return realWarehouseStockBO;
    }

    /**
     * Builds a DO used as a search filter: identity, audit, warehouse code, sku code and warning
     * are copied, while none of the six quantity fields are, so they stay as a new DO has them.
     */
    @Override
    public RealWarehouseStockDO queryToDO(RealWarehouseStockQuery query) {
        if (query == null) {
            return null;
        }

        RealWarehouseStockDO realWarehouseStockDO = new RealWarehouseStockDO();

        realWarehouseStockDO.setCreatorUserId(query.getCreatorUserId());
        realWarehouseStockDO.setCreatorUserName(query.getCreatorUserName());
        realWarehouseStockDO.setModifyUserId(query.getModifyUserId());
        realWarehouseStockDO.setModifyUserName(query.getModifyUserName());
        realWarehouseStockDO.setId(query.getId());
        realWarehouseStockDO.setStatus(query.getStatus());
        realWarehouseStockDO.setMerchantCode(query.getMerchantCode());
        realWarehouseStockDO.setCreator(jsonObjectToJsonObject(query.getCreator()));
        realWarehouseStockDO.setGmtCreate(query.getGmtCreate());
        realWarehouseStockDO.setModifier(jsonObjectToJsonObject(query.getModifier()));
        realWarehouseStockDO.setGmtModified(query.getGmtModified());
        realWarehouseStockDO.setAppId(query.getAppId());
        realWarehouseStockDO.setExtInfo(jsonObjectToJsonObject(query.getExtInfo()));
        realWarehouseStockDO.setRealWarehouseCode(query.getRealWarehouseCode());
        realWarehouseStockDO.setSkuCode(query.getSkuCode());
        realWarehouseStockDO.setWarning(query.getWarning());
        // The multi-value filters are copied into new ArrayLists, so adding to or removing from
        // the query's lists afterwards does not change the DO's lists; a null list stays null, and
        // an empty list stays an empty, non-null list.
        realWarehouseStockDO.setSkuCodes(simpleListToList(query.getSkuCodes()));
        realWarehouseStockDO.setRealWarehouseCodes(simpleListToList(query.getRealWarehouseCodes()));

        return realWarehouseStockDO;
    }

    /**
     * The read direction of boToDO: every shared field, quantities included, is copied, but the
     * DO's skuCodes and realWarehouseCodes are not carried into the DTO.
     */
    @Override
    public RealWarehouseStockDTO doToDTO(RealWarehouseStockDO entity) {
        if (entity == null) {
            return null;
        }

        RealWarehouseStockDTO realWarehouseStockDTO = new RealWarehouseStockDTO();

        realWarehouseStockDTO.setCreatorUserId(entity.getCreatorUserId());
        realWarehouseStockDTO.setCreatorUserName(entity.getCreatorUserName());
        realWarehouseStockDTO.setModifyUserId(entity.getModifyUserId());
        realWarehouseStockDTO.setModifyUserName(entity.getModifyUserName());
        realWarehouseStockDTO.setId(entity.getId());
        realWarehouseStockDTO.setStatus(entity.getStatus());
        realWarehouseStockDTO.setMerchantCode(entity.getMerchantCode());
        realWarehouseStockDTO.setCreator(jsonObjectToJsonObject(entity.getCreator()));
        realWarehouseStockDTO.setGmtCreate(entity.getGmtCreate());
        realWarehouseStockDTO.setModifier(jsonObjectToJsonObject(entity.getModifier()));
        realWarehouseStockDTO.setGmtModified(entity.getGmtModified());
        realWarehouseStockDTO.setAppId(entity.getAppId());
        realWarehouseStockDTO.setExtInfo(jsonObjectToJsonObject(entity.getExtInfo()));
        realWarehouseStockDTO.setRealWarehouseCode(entity.getRealWarehouseCode());
        realWarehouseStockDTO.setSkuCode(entity.getSkuCode());
        realWarehouseStockDTO.setAvailableQty(entity.getAvailableQty());
        realWarehouseStockDTO.setLockQty(entity.getLockQty());
        realWarehouseStockDTO.setSafeQty(entity.getSafeQty());
        realWarehouseStockDTO.setOnroadQty(entity.getOnroadQty());
        realWarehouseStockDTO.setOutQty(entity.getOutQty());
        realWarehouseStockDTO.setUnusedQty(entity.getUnusedQty());
        realWarehouseStockDTO.setWarning(entity.getWarning());

        return realWarehouseStockDTO;
    }

    /**
     * Uses the same field set as paramToBO, so a DTO produced by doToDTO turns into a BO whose
     * scalar fields equal those of the original DO.
     */
    @Override
    public RealWarehouseStockBO dtoToBo(RealWarehouseStockDTO dto) {
        if (dto == null) {
            return null;
        }

        RealWarehouseStockBO realWarehouseStockBO = new RealWarehouseStockBO();

        realWarehouseStockBO.setCreatorUserId(dto.getCreatorUserId());
        realWarehouseStockBO.setCreatorUserName(dto.getCreatorUserName());
        realWarehouseStockBO.setModifyUserId(dto.getModifyUserId());
        realWarehouseStockBO.setModifyUserName(dto.getModifyUserName());
        realWarehouseStockBO.setId(dto.getId());
        realWarehouseStockBO.setStatus(dto.getStatus());
        realWarehouseStockBO.setMerchantCode(dto.getMerchantCode());
        realWarehouseStockBO.setCreator(jsonObjectToJsonObject(dto.getCreator()));
        realWarehouseStockBO.setGmtCreate(dto.getGmtCreate());
        realWarehouseStockBO.setModifier(jsonObjectToJsonObject(dto.getModifier()));
        realWarehouseStockBO.setGmtModified(dto.getGmtModified());
        realWarehouseStockBO.setAppId(dto.getAppId());
        realWarehouseStockBO.setExtInfo(jsonObjectToJsonObject(dto.getExtInfo()));
        realWarehouseStockBO.setRealWarehouseCode(dto.getRealWarehouseCode());
        realWarehouseStockBO.setSkuCode(dto.getSkuCode());
        realWarehouseStockBO.setAvailableQty(dto.getAvailableQty());
        realWarehouseStockBO.setLockQty(dto.getLockQty());
        realWarehouseStockBO.setSafeQty(dto.getSafeQty());
        realWarehouseStockBO.setOnroadQty(dto.getOnroadQty());
        realWarehouseStockBO.setOutQty(dto.getOutQty());
        realWarehouseStockBO.setUnusedQty(dto.getUnusedQty());
        realWarehouseStockBO.setWarning(dto.getWarning());

        return realWarehouseStockBO;
    }

    // Copies so the target does not share the source's instance
    private JSONObject jsonObjectToJsonObject(JSONObject jsonObject) {
        // Returning null keeps an absent JSON field absent in the target, and the JSONObject
        // constructor is never handed null.
        if (jsonObject == null) {
            return null;
        }
        return new JSONObject(jsonObject);
    }

    /**
     * Shallow list copy used by queryToDO for the code filters: the new ArrayList holds the same
     * String elements in the same order, duplicates included.
     */
    private List<String> simpleListToList(List<String> list) {
        if (list == null) {
            return null;
        }
        return new ArrayList<>(list);
    }
}
