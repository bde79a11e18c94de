/*
 * Converts third-party bind records between request parameters, queries, business objects,
 * persistence objects and response DTOs by copying fields one at a time. The records are keyed by
 * memberId, channel, bindType and bindCode. Parameters and queries become a ThirdBindBO or
 * ThirdBindDO, and stored rows go back out as ThirdBindDTO. doListToDTO loops over doToDTO, so the
 * per-record rules live only in the single-object methods. Every method returns null for null
 * input and keeps no state.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.ThirdBindDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ThirdBindParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.ThirdBindQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.ThirdBindDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.ThirdBindBO;

import java.util.ArrayList;
import java.util.List;

public class ThirdBindConvertorImpl implements ThirdBindConvertor {

    /**
     * Maps extInfo and the four bind keys. Id, status, creator, modifier, timestamps, merchantCode
     * and appId stay unset on the new BO.
     */
    public ThirdBindBO paramToBO(ThirdBindParams param) {
        if (param == null) {
            return null;
        } else {
            ThirdBindBO thirdBindBO = new ThirdBindBO();

            JSONObject extInfo = param.getExtInfo();
            // A non-null extInfo is passed to new JSONObject(...) instead of being assigned, so
            // the BO holds its own JSONObject instance. A null extInfo is set as null.
            if (extInfo != null) {
                thirdBindBO.setExtInfo(new JSONObject(extInfo));
            } else {
                thirdBindBO.setExtInfo(null);
            }

            thirdBindBO.setMemberId(param.getMemberId());
            thirdBindBO.setChannel(param.getChannel());
            thirdBindBO.setBindType(param.getBindType());
            thirdBindBO.setBindCode(param.getBindCode());

            return thirdBindBO;
        }
    }

    /**
     * Copies the user ids and names, id, status, merchantCode, both timestamps, appId, the three
     * JSON fields and the four bind keys into a new DO.
     */
    public ThirdBindDO boToDO(ThirdBindBO bo) {
        if (bo == null) {
            return null;
        } else {
            ThirdBindDO thirdBindDO = new ThirdBindDO();

            thirdBindDO.setCreatorUserId(bo.getCreatorUserId());
            thirdBindDO.setCreatorUserName(bo.getCreatorUserName());
            thirdBindDO.setModifyUserId(bo.getModifyUserId());
            thirdBindDO.setModifyUserName(bo.getModifyUserName());
            thirdBindDO.setId(bo.getId());
            thirdBindDO.setStatus(bo.getStatus());
            thirdBindDO.setMerchantCode(bo.getMerchantCode());
            JSONObject creator = bo.getCreator();

            // Creator, modifier and extInfo follow the same rule: a non-null value goes through a
            // new JSONObject, and null stays null.
            if (creator != null) {
                thirdBindDO.setCreator(new JSONObject(creator));
            } else {
                thirdBindDO.setCreator(null);
            }

            thirdBindDO.setGmtCreate(bo.getGmtCreate());
            JSONObject modifier = bo.getModifier();

            if (modifier != null) {
                thirdBindDO.setModifier(new JSONObject(modifier));
            } else {
                thirdBindDO.setModifier(null);
            }

            thirdBindDO.setGmtModified(bo.getGmtModified());
            thirdBindDO.setAppId(bo.getAppId());
            JSONObject extInfo = bo.getExtInfo();

            if (extInfo != null) {
                thirdBindDO.setExtInfo(new JSONObject(extInfo));
            } else {
                thirdBindDO.setExtInfo(null);
            }

            thirdBindDO.setMemberId(bo.getMemberId());
            thirdBindDO.setChannel(bo.getChannel());
            thirdBindDO.setBindType(bo.getBindType());
            thirdBindDO.setBindCode(bo.getBindCode());

            return thirdBindDO;
        }
    }

    /**
     * Fills only memberId, channel, bindType and bindCode. Every other field of the returned DO is
     * left unset.
     */
    public ThirdBindDO queryToDO(ThirdBindQuery query) {
        if (query == null) {
            return null;
        } else {
            ThirdBindDO thirdBindDO = new ThirdBindDO();

            thirdBindDO.setMemberId(query.getMemberId());
            thirdBindDO.setChannel(query.getChannel());
            thirdBindDO.setBindType(query.getBindType());
            thirdBindDO.setBindCode(query.getBindCode());

            return thirdBindDO;
        }
    }

    /**
     * Does the reverse of boToDO, from persistence object to response DTO, field for field, with
     * the same JSON null handling.
     */
    public ThirdBindDTO doToDTO(ThirdBindDO dataobject) {
        if (dataobject == null) {
            return null;
        } else {
            ThirdBindDTO thirdBindDTO = new ThirdBindDTO();

            thirdBindDTO.setCreatorUserId(dataobject.getCreatorUserId());
            thirdBindDTO.setCreatorUserName(dataobject.getCreatorUserName());
            thirdBindDTO.setModifyUserId(dataobject.getModifyUserId());
            thirdBindDTO.setModifyUserName(dataobject.getModifyUserName());
            thirdBindDTO.setId(dataobject.getId());
            thirdBindDTO.setStatus(dataobject.getStatus());
            thirdBindDTO.setMerchantCode(dataobject.getMerchantCode());
            JSONObject creator = dataobject.getCreator();

            if (creator != null) {
                thirdBindDTO.setCreator(new JSONObject(creator));
            } else {
                thirdBindDTO.setCreator(null);
            }

            thirdBindDTO.setGmtCreate(dataobject.getGmtCreate());
            JSONObject modifier = dataobject.getModifier();

            if (modifier != null) {
                thirdBindDTO.setModifier(new JSONObject(modifier));
            } else {
                thirdBindDTO.setModifier(null);
            }

            thirdBindDTO.setGmtModified(dataobject.getGmtModified());
            thirdBindDTO.setAppId(dataobject.getAppId());
            JSONObject extInfo = dataobject.getExtInfo();

            if (extInfo != null) {
                thirdBindDTO.setExtInfo(new JSONObject(extInfo));
            } else {
                thirdBindDTO.setExtInfo(null);
            }

            thirdBindDTO.setMemberId(dataobject.getMemberId());
            thirdBindDTO.setChannel(dataobject.getChannel());
            thirdBindDTO.setBindType(dataobject.getBindType());
            thirdBindDTO.setBindCode(dataobject.getBindCode());

            return thirdBindDTO;
        }
    }

    /**
     * A null list gives null, and an empty list gives an empty list. Otherwise the output keeps
     * the input's size and order, and any null element maps to a null entry. The list is presized
     * to list.size(), so appending never has to regrow it.
     */
    @Override
    public List<ThirdBindDTO> doListToDTO(List<ThirdBindDO> list) {
        if (list == null) {
            return null;
        } else {
            List<ThirdBindDTO> list1 = new ArrayList(list.size());

            for (ThirdBindDO thirdBindDO : list) {
                list1.add(this.doToDTO(thirdBindDO));
            }

            return list1;
        }
    }
}
