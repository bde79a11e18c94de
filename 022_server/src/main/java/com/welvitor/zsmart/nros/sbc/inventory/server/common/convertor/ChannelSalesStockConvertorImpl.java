/*
 * Converts channel sales stock records between the five shapes the inventory service uses: request
 * params, query objects, client DTOs, domain BOs and persistence DOs. Each single-object method
 * builds a fresh target and copies every shared field by getter and setter. The creator, modifier
 * and extInfo values are wrapped in a new fastjson JSONObject when present. The list methods loop
 * over their input and hand each element to the matching single-object method, so both paths
 * follow the same field rules. No method keeps state between calls, so one instance can serve any
 * number of callers and the methods may be called in any order.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ChannelSalesStockDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.ChannelSalesStockBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean, so services receive this implementation through the
 * ChannelSalesStockConvertor interface instead of constructing it themselves.
 */
@Component
public class ChannelSalesStockConvertorImpl implements ChannelSalesStockConvertor {

    /**
     * Turns an incoming request param into a domain BO. A null param yields null rather than an
     * empty BO, so callers must check the result before using it.
     */
    @Override
    public ChannelSalesStockBO paramToBO(ChannelSalesStockParam param) {
        // Every single-object method starts with this guard, and the list methods rely on it to
        // turn null elements into null entries instead of throwing.
        if (param == null) {
            return null;
        }

        // Any BO field without a matching setter call below keeps whatever value a newly
        // constructed BO has.
        ChannelSalesStockBO channelSalesStockBO = new ChannelSalesStockBO();

        channelSalesStockBO.setCreatorUserId(param.getCreatorUserId());
        channelSalesStockBO.setCreatorUserName(param.getCreatorUserName());
        channelSalesStockBO.setModifyUserId(param.getModifyUserId());
        channelSalesStockBO.setModifyUserName(param.getModifyUserName());
        channelSalesStockBO.setId(param.getId());
        channelSalesStockBO.setStatus(param.getStatus());
        channelSalesStockBO.setMerchantCode(param.getMerchantCode());
        // Only creator, modifier and extInfo are not passed through directly. A non-null value
        // goes into a new JSONObject, and null is set explicitly, so a missing value stays null
        // instead of becoming an empty JSON object.
        if (param.getCreator() != null) {
            channelSalesStockBO.setCreator(new com.alibaba.fastjson.JSONObject(param.getCreator()));
        } else {
            channelSalesStockBO.setCreator(null);
        }
        // Timestamps and user fields are taken from the caller as given; nothing here stamps the
        // current time or the current user.
        channelSalesStockBO.setGmtCreate(param.getGmtCreate());
        if (param.getModifier() != null) {
            channelSalesStockBO.setModifier(new com.alibaba.fastjson.JSONObject(param.getModifier()));
        } else {
            channelSalesStockBO.setModifier(null);
        }
        channelSalesStockBO.setGmtModified(param.getGmtModified());
        channelSalesStockBO.setAppId(param.getAppId());
        if (param.getExtInfo() != null) {
            channelSalesStockBO.setExtInfo(new com.alibaba.fastjson.JSONObject(param.getExtInfo()));
        } else {
            channelSalesStockBO.setExtInfo(null);
        }
        channelSalesStockBO.setChannelCode(param.getChannelCode());
        channelSalesStockBO.setShopCode(param.getShopCode());
        channelSalesStockBO.setSkuCode(param.getSkuCode());
        // Quantities pass through with no checks or arithmetic: availableQty 10 and lockQty 2
        // arrive in the BO as 10 and 2, and negative values are copied just the same.
        channelSalesStockBO.setAvailableQty(param.getAvailableQty());
        channelSalesStockBO.setLockQty(param.getLockQty());
        channelSalesStockBO.setSoldQty(param.getSoldQty());
        channelSalesStockBO.setSafeQty(param.getSafeQty());
        channelSalesStockBO.setWarning(param.getWarning());

        return channelSalesStockBO;
    }

    /**
     * Maps a domain BO onto the persistence DO with the same field list and the same JSON handling
     * as paramToBO; a null BO gives a null DO.
     */
    @Override
    public ChannelSalesStockDO boToDO(ChannelSalesStockBO bo) {
        if (bo == null) {
            return null;
        }

        ChannelSalesStockDO channelSalesStockDO = new ChannelSalesStockDO();

        channelSalesStockDO.setCreatorUserId(bo.getCreatorUserId());
        channelSalesStockDO.setCreatorUserName(bo.getCreatorUserName());
        channelSalesStockDO.setModifyUserId(bo.getModifyUserId());
        channelSalesStockDO.setModifyUserName(bo.getModifyUserName());
        // The id is copied as is, so a BO without an id gives a DO without one.
        channelSalesStockDO.setId(bo.getId());
        channelSalesStockDO.setStatus(bo.getStatus());
        channelSalesStockDO.setMerchantCode(bo.getMerchantCode());
        if (bo.getCreator() != null) {
            channelSalesStockDO.setCreator(new com.alibaba.fastjson.JSONObject(bo.getCreator()));
        } else {
            channelSalesStockDO.setCreator(null);
        }
        channelSalesStockDO.setGmtCreate(bo.getGmtCreate());
        if (bo.getModifier() != null) {
            channelSalesStockDO.setModifier(new com.alibaba.fastjson.JSONObject(bo.getModifier()));
        } else {
            channelSalesStockDO.setModifier(null);
        }
        channelSalesStockDO.setGmtModified(bo.getGmtModified());
        channelSalesStockDO.setAppId(bo.getAppId());
        if (bo.getExtInfo() != null) {
            channelSalesStockDO.setExtInfo(new com.alibaba.fastjson.JSONObject(bo.getExtInfo()));
        } else {
            channelSalesStockDO.setExtInfo(null);
        }
        channelSalesStockDO.setChannelCode(bo.getChannelCode());
        channelSalesStockDO.setShopCode(bo.getShopCode());
        channelSalesStockDO.setSkuCode(bo.getSkuCode());
        channelSalesStockDO.setAvailableQty(bo.getAvailableQty());
        channelSalesStockDO.setLockQty(bo.getLockQty());
        channelSalesStockDO.setSoldQty(bo.getSoldQty());
        channelSalesStockDO.setSafeQty(bo.getSafeQty());
        channelSalesStockDO.setWarning(bo.getWarning());

        return channelSalesStockDO;
    }

    /**
     * Builds a DO from a query for use as search criteria. It copies the same fields as boToDO and
     * also carries skuCodes, which none of the other single-object methods here set.
     */
    @Override
    public ChannelSalesStockDO queryToDO(ChannelSalesStockQuery query) {
        if (query == null) {
            return null;
        }

        ChannelSalesStockDO channelSalesStockDO = new ChannelSalesStockDO();

        channelSalesStockDO.setCreatorUserId(query.getCreatorUserId());
        channelSalesStockDO.setCreatorUserName(query.getCreatorUserName());
        channelSalesStockDO.setModifyUserId(query.getModifyUserId());
        channelSalesStockDO.setModifyUserName(query.getModifyUserName());
        // Every query field, including quantities and timestamps, lands on the DO unchanged, so
        // whatever a caller set on the query is present on the DO.
        channelSalesStockDO.setId(query.getId());
        channelSalesStockDO.setStatus(query.getStatus());
        channelSalesStockDO.setMerchantCode(query.getMerchantCode());
        if (query.getCreator() != null) {
            channelSalesStockDO.setCreator(new com.alibaba.fastjson.JSONObject(query.getCreator()));
        } else {
            channelSalesStockDO.setCreator(null);
        }
        channelSalesStockDO.setGmtCreate(query.getGmtCreate());
        if (query.getModifier() != null) {
            channelSalesStockDO.setModifier(new com.alibaba.fastjson.JSONObject(query.getModifier()));
        } else {
            channelSalesStockDO.setModifier(null);
        }
        channelSalesStockDO.setGmtModified(query.getGmtModified());
        channelSalesStockDO.setAppId(query.getAppId());
        if (query.getExtInfo() != null) {
            channelSalesStockDO.setExtInfo(new com.alibaba.fastjson.JSONObject(query.getExtInfo()));
        } else {
            channelSalesStockDO.setExtInfo(null);
        }
        channelSalesStockDO.setChannelCode(query.getChannelCode());
        channelSalesStockDO.setShopCode(query.getShopCode());
        channelSalesStockDO.setSkuCode(query.getSkuCode());
        channelSalesStockDO.setAvailableQty(query.getAvailableQty());
        channelSalesStockDO.setLockQty(query.getLockQty());
        channelSalesStockDO.setSoldQty(query.getSoldQty());
        channelSalesStockDO.setSafeQty(query.getSafeQty());
        channelSalesStockDO.setWarning(query.getWarning());
        // skuCodes goes into a new ArrayList, so adding or removing codes on the query afterwards
        // does not change the DO's list. A null list stays null instead of becoming an empty list.
        if (query.getSkuCodes() != null) {
            channelSalesStockDO.setSkuCodes(new ArrayList<String>(query.getSkuCodes()));
        } else {
            channelSalesStockDO.setSkuCodes(null);
        }


        return channelSalesStockDO;
    }

    /**
     * Reads a stored DO back into the client-facing DTO with the same field list as boToDO;
     * skuCodes is not among the fields copied.
     */
    @Override
    public ChannelSalesStockDTO doToDTO(ChannelSalesStockDO dataobject) {
        if (dataobject == null) {
            return null;
        }

        ChannelSalesStockDTO channelSalesStockDTO = new ChannelSalesStockDTO();

        channelSalesStockDTO.setCreatorUserId(dataobject.getCreatorUserId());
        channelSalesStockDTO.setCreatorUserName(dataobject.getCreatorUserName());
        channelSalesStockDTO.setModifyUserId(dataobject.getModifyUserId());
        channelSalesStockDTO.setModifyUserName(dataobject.getModifyUserName());
        channelSalesStockDTO.setId(dataobject.getId());
        channelSalesStockDTO.setStatus(dataobject.getStatus());
        channelSalesStockDTO.setMerchantCode(dataobject.getMerchantCode());
        // As in the other directions, each JSON field is wrapped again on the way out, so the DTO
        // holds its own JSONObject instance rather than the DO's object.
        if (dataobject.getCreator() != null) {
            channelSalesStockDTO.setCreator(new com.alibaba.fastjson.JSONObject(dataobject.getCreator()));
        } else {
            channelSalesStockDTO.setCreator(null);
        }
        channelSalesStockDTO.setGmtCreate(dataobject.getGmtCreate());
        if (dataobject.getModifier() != null) {
            channelSalesStockDTO.setModifier(new com.alibaba.fastjson.JSONObject(dataobject.getModifier()));
        } else {
            channelSalesStockDTO.setModifier(null);
        }
        channelSalesStockDTO.setGmtModified(dataobject.getGmtModified());
        channelSalesStockDTO.setAppId(dataobject.getAppId());
        if (dataobject.getExtInfo() != null) {
            channelSalesStockDTO.setExtInfo(new com.alibaba.fastjson.JSONObject(dataobject.getExtInfo()));
        } else {
            channelSalesStockDTO.setExtInfo(null);
        }
        channelSalesStockDTO.setChannelCode(dataobject.getChannelCode());
        channelSalesStockDTO.setShopCode(dataobject.getShopCode());
        channelSalesStockDTO.setSkuCode(dataobject.getSkuCode());
        channelSalesStockDTO.setAvailableQty(dataobject.getAvailableQty());
        channelSalesStockDTO.setLockQty(dataobject.getLockQty());
        channelSalesStockDTO.setSoldQty(dataobject.getSoldQty());
        channelSalesStockDTO.setSafeQty(dataobject.getSafeQty());
        channelSalesStockDTO.setWarning(dataobject.getWarning());

        return channelSalesStockDTO;
    }

    /**
     * Converts a list of params one element at a time through paramToBO. The result keeps the
     * input's size and order. A null list returns null and an empty list returns an empty list. A
     * null element becomes a null entry, so [p1, null, p3] gives [bo1, null, bo3].
     */
    @Override
    public List<ChannelSalesStockBO> paramsToBOS(List<ChannelSalesStockParam> models) {
        if (models == null) {
            return null;
        }

        // Sizing the ArrayList to the input avoids regrowth while it is filled; the capacity does
        // not limit how many elements can be added.
        List<ChannelSalesStockBO> list = new ArrayList<ChannelSalesStockBO>(models.size());
        for (ChannelSalesStockParam channelSalesStockParam : models) {
            list.add(paramToBO(channelSalesStockParam));
        }

        return list;
    }

    /**
     * Follows the same element-by-element pattern as paramsToBOS, delegating to boToDO, so null
     * elements in the input become null entries in the output.
     */
    @Override
    public List<ChannelSalesStockDO> bosToDOS(List<ChannelSalesStockBO> models) {
        if (models == null) {
            return null;
        }

        List<ChannelSalesStockDO> list = new ArrayList<ChannelSalesStockDO>(models.size());
        for (ChannelSalesStockBO channelSalesStockBO : models) {
            list.add(boToDO(channelSalesStockBO));
        }

        return list;
    }

    /**
     * Follows the same pattern through doToDTO. The output is a new ArrayList, so changing it
     * leaves the input list untouched.
     */
    @Override
    public List<ChannelSalesStockDTO> dosToDTOS(List<ChannelSalesStockDO> models) {
        if (models == null) {
            return null;
        }

        List<ChannelSalesStockDTO> list = new ArrayList<ChannelSalesStockDTO>(models.size());
        for (ChannelSalesStockDO channelSalesStockDO : models) {
            list.add(doToDTO(channelSalesStockDO));
        }

        return list;
    }

    /**
     * Builds a param from a DTO with the same field list and JSON handling as the other
     * directions; a null DTO yields a null param.
     */
    @Override
    public ChannelSalesStockParam dtoToParam(ChannelSalesStockDTO model) {
        if (model == null) {
            return null;
        }

        ChannelSalesStockParam channelSalesStockParam = new ChannelSalesStockParam();

        channelSalesStockParam.setCreatorUserId(model.getCreatorUserId());
        channelSalesStockParam.setCreatorUserName(model.getCreatorUserName());
        channelSalesStockParam.setModifyUserId(model.getModifyUserId());
        channelSalesStockParam.setModifyUserName(model.getModifyUserName());
        channelSalesStockParam.setId(model.getId());
        channelSalesStockParam.setStatus(model.getStatus());
        channelSalesStockParam.setMerchantCode(model.getMerchantCode());
        if (model.getCreator() != null) {
            channelSalesStockParam.setCreator(new com.alibaba.fastjson.JSONObject(model.getCreator()));
        } else {
            channelSalesStockParam.setCreator(null);
        }
        channelSalesStockParam.setGmtCreate(model.getGmtCreate());
        if (model.getModifier() != null) {
            channelSalesStockParam.setModifier(new com.alibaba.fastjson.JSONObject(model.getModifier()));
        } else {
            channelSalesStockParam.setModifier(null);
        }
        channelSalesStockParam.setGmtModified(model.getGmtModified());
        channelSalesStockParam.setAppId(model.getAppId());
        if (model.getExtInfo() != null) {
            channelSalesStockParam.setExtInfo(new com.alibaba.fastjson.JSONObject(model.getExtInfo()));
        } else {
            channelSalesStockParam.setExtInfo(null);
        }
        channelSalesStockParam.setChannelCode(model.getChannelCode());
        channelSalesStockParam.setShopCode(model.getShopCode());
        channelSalesStockParam.setSkuCode(model.getSkuCode());
        channelSalesStockParam.setAvailableQty(model.getAvailableQty());
        channelSalesStockParam.setLockQty(model.getLockQty());
        channelSalesStockParam.setSoldQty(model.getSoldQty());
        channelSalesStockParam.setSafeQty(model.getSafeQty());
        channelSalesStockParam.setWarning(model.getWarning());

        return channelSalesStockParam;
    }

    /**
     * Derives a query from a param field for field. skuCodes is not set here, so a query built
     * this way keeps skuCodes as a new query object has it, and queryToDO then carries that value
     * over.
     */
    @Override
    public ChannelSalesStockQuery paramToQuery(ChannelSalesStockParam channelSalesStockParam) {
        if (channelSalesStockParam == null) {
            return null;
        }

        ChannelSalesStockQuery channelSalesStockQuery = new ChannelSalesStockQuery();

        channelSalesStockQuery.setCreatorUserId(channelSalesStockParam.getCreatorUserId());
        channelSalesStockQuery.setCreatorUserName(channelSalesStockParam.getCreatorUserName());
        channelSalesStockQuery.setModifyUserId(channelSalesStockParam.getModifyUserId());
        channelSalesStockQuery.setModifyUserName(channelSalesStockParam.getModifyUserName());
        channelSalesStockQuery.setId(channelSalesStockParam.getId());
        channelSalesStockQuery.setStatus(channelSalesStockParam.getStatus());
        channelSalesStockQuery.setMerchantCode(channelSalesStockParam.getMerchantCode());
        if (channelSalesStockParam.getCreator() != null) {
            channelSalesStockQuery.setCreator(new com.alibaba.fastjson.JSONObject(channelSalesStockParam.getCreator()));
        } else {
            channelSalesStockQuery.setCreator(null);
        }
        channelSalesStockQuery.setGmtCreate(channelSalesStockParam.getGmtCreate());
        if (channelSalesStockParam.getModifier() != null) {
            channelSalesStockQuery.setModifier(new com.alibaba.fastjson.JSONObject(channelSalesStockParam.getModifier()));
        } else {
            channelSalesStockQuery.setModifier(null);
        }
        channelSalesStockQuery.setGmtModified(channelSalesStockParam.getGmtModified());
        channelSalesStockQuery.setAppId(channelSalesStockParam.getAppId());
        if (channelSalesStockParam.getExtInfo() != null) {
            channelSalesStockQuery.setExtInfo(new com.alibaba.fastjson.JSONObject(channelSalesStockParam.getExtInfo()));
        } else {
            channelSalesStockQuery.setExtInfo(null);
        }
        channelSalesStockQuery.setChannelCode(channelSalesStockParam.getChannelCode());
        channelSalesStockQuery.setShopCode(channelSalesStockParam.getShopCode());
        channelSalesStockQuery.setSkuCode(channelSalesStockParam.getSkuCode());
        channelSalesStockQuery.setAvailableQty(channelSalesStockParam.getAvailableQty());
        channelSalesStockQuery.setLockQty(channelSalesStockParam.getLockQty());
        channelSalesStockQuery.setSoldQty(channelSalesStockParam.getSoldQty());
        channelSalesStockQuery.setSafeQty(channelSalesStockParam.getSafeQty());
        channelSalesStockQuery.setWarning(channelSalesStockParam.getWarning());

        return channelSalesStockQuery;
    }

    /**
     * Builds a DTO straight from a param, without going through a BO or DO. The field list and
     * null rules match paramToBO, so id and timestamps in the DTO are only what the caller put in
     * the param.
     */
    @Override
    public ChannelSalesStockDTO paramToDTO(ChannelSalesStockParam param) {
        if (param == null) {
            return null;
        }

        ChannelSalesStockDTO channelSalesStockDTO = new ChannelSalesStockDTO();

        channelSalesStockDTO.setCreatorUserId(param.getCreatorUserId());
        channelSalesStockDTO.setCreatorUserName(param.getCreatorUserName());
        channelSalesStockDTO.setModifyUserId(param.getModifyUserId());
        channelSalesStockDTO.setModifyUserName(param.getModifyUserName());
        channelSalesStockDTO.setId(param.getId());
        channelSalesStockDTO.setStatus(param.getStatus());
        channelSalesStockDTO.setMerchantCode(param.getMerchantCode());
        if (param.getCreator() != null) {
            channelSalesStockDTO.setCreator(new com.alibaba.fastjson.JSONObject(param.getCreator()));
        } else {
            channelSalesStockDTO.setCreator(null);
        }
        channelSalesStockDTO.setGmtCreate(param.getGmtCreate());
        if (param.getModifier() != null) {
            channelSalesStockDTO.setModifier(new com.alibaba.fastjson.JSONObject(param.getModifier()));
        } else {
            channelSalesStockDTO.setModifier(null);
        }
        channelSalesStockDTO.setGmtModified(param.getGmtModified());
        channelSalesStockDTO.setAppId(param.getAppId());
        if (param.getExtInfo() != null) {
            channelSalesStockDTO.setExtInfo(new com.alibaba.fastjson.JSONObject(param.getExtInfo()));
        } else {
            channelSalesStockDTO.setExtInfo(null);
        }
        channelSalesStockDTO.setChannelCode(param.getChannelCode());
        channelSalesStockDTO.setShopCode(param.getShopCode());
        channelSalesStockDTO.setSkuCode(param.getSkuCode());
        channelSalesStockDTO.setAvailableQty(param.getAvailableQty());
        channelSalesStockDTO.setLockQty(param.getLockQty());
        channelSalesStockDTO.setSoldQty(param.getSoldQty());
        channelSalesStockDTO.setSafeQty(param.getSafeQty());
        channelSalesStockDTO.setWarning(param.getWarning());

        return channelSalesStockDTO;
    }
}
