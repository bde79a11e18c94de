/*
 * Converts tag configs, each a value plus description with the common audit fields, among params,
 * BO, DO and DTO. Writes go from params to BO through paramToBO and from BO to DO through boToDO.
 * Reads come back through doToDTO and doListToDTO, and a query becomes a DO or BO holding just
 * status and value. The class keeps no state, and every method returns null when given null.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagConfigParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagConfigQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.TagConfigDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.TagConfigBO;

import java.util.ArrayList;
import java.util.List;

public class TagConfigConvertorImpl implements TagConfigConvertor {

    /**
     * Only id, status, value and description are taken from the params. Audit fields, timestamps,
     * merchantCode, appId and the JSON holders stay null on the new BO until they are set
     * elsewhere.
     */
    @Override
    public TagConfigBO paramToBO(TagConfigParams params) {
        if (params == null) {
            return null;
        }

        TagConfigBO tagConfigBO = new TagConfigBO();

        tagConfigBO.setId(params.getId());
        tagConfigBO.setStatus(params.getStatus());
        tagConfigBO.setValue(params.getValue());
        tagConfigBO.setDescription(params.getDescription());

        return tagConfigBO;
    }

    /**
     * Copies every field the BO exposes here one to one, with no defaults, so a null on the BO
     * stays null on the DO.
     */
    @Override
    public TagConfigDO boToDO(TagConfigBO tagConfigBO) {
        if (tagConfigBO == null) {
            return null;
        }

        TagConfigDO tagConfigDO = new TagConfigDO();

        tagConfigDO.setCreatorUserId(tagConfigBO.getCreatorUserId());
        tagConfigDO.setCreatorUserName(tagConfigBO.getCreatorUserName());
        tagConfigDO.setModifyUserId(tagConfigBO.getModifyUserId());
        tagConfigDO.setModifyUserName(tagConfigBO.getModifyUserName());
        tagConfigDO.setId(tagConfigBO.getId());
        tagConfigDO.setStatus(tagConfigBO.getStatus());
        tagConfigDO.setMerchantCode(tagConfigBO.getMerchantCode());
        // creator, modifier and extInfo are handed to new JSONObject(...) only when present. A
        // missing one is set to null explicitly instead of becoming an empty object.
        JSONObject creator = tagConfigBO.getCreator();
        if (creator != null) {
            tagConfigDO.setCreator(new JSONObject(creator));
        } else {
            tagConfigDO.setCreator(null);
        }
        tagConfigDO.setGmtCreate(tagConfigBO.getGmtCreate());
        JSONObject modifier = tagConfigBO.getModifier();
        if (modifier != null) {
            tagConfigDO.setModifier(new JSONObject(modifier));
        } else {
            tagConfigDO.setModifier(null);
        }
        tagConfigDO.setGmtModified(tagConfigBO.getGmtModified());
        tagConfigDO.setAppId(tagConfigBO.getAppId());
        JSONObject extInfo = tagConfigBO.getExtInfo();
        if (extInfo != null) {
            tagConfigDO.setExtInfo(new JSONObject(extInfo));
        } else {
            tagConfigDO.setExtInfo(null);
        }
        tagConfigDO.setValue(tagConfigBO.getValue());
        tagConfigDO.setDescription(tagConfigBO.getDescription());

        return tagConfigDO;
    }

    /**
     * Reads just status and value from the query, so the DO's id, description and audit fields
     * stay null. Example: a query with only value set yields a DO whose only non-null field is
     * value.
     */
    @Override
    public TagConfigDO queryToDO(TagConfigQuery tagConfigQuery) {
        if (tagConfigQuery == null) {
            return null;
        }

        TagConfigDO tagConfigDO = new TagConfigDO();

        tagConfigDO.setStatus(tagConfigQuery.getStatus());
        tagConfigDO.setValue(tagConfigQuery.getValue());

        return tagConfigDO;
    }

    /**
     * Uses the same field set and JSON null handling as boToDO, in the outward direction, so the
     * DTO shows the stored audit data and timestamps unchanged.
     */
    @Override
    public TagConfigDTO doToDTO(TagConfigDO tagConfigDO) {
        if (tagConfigDO == null) {
            return null;
        }

        TagConfigDTO tagConfigDTO = new TagConfigDTO();

        tagConfigDTO.setCreatorUserId(tagConfigDO.getCreatorUserId());
        tagConfigDTO.setCreatorUserName(tagConfigDO.getCreatorUserName());
        tagConfigDTO.setModifyUserId(tagConfigDO.getModifyUserId());
        tagConfigDTO.setModifyUserName(tagConfigDO.getModifyUserName());
        tagConfigDTO.setId(tagConfigDO.getId());
        tagConfigDTO.setStatus(tagConfigDO.getStatus());
        tagConfigDTO.setMerchantCode(tagConfigDO.getMerchantCode());
        JSONObject creator = tagConfigDO.getCreator();
        if (creator != null) {
            tagConfigDTO.setCreator(new JSONObject(creator));
        } else {
            tagConfigDTO.setCreator(null);
        }
        tagConfigDTO.setGmtCreate(tagConfigDO.getGmtCreate());
        JSONObject modifier = tagConfigDO.getModifier();
        if (modifier != null) {
            tagConfigDTO.setModifier(new JSONObject(modifier));
        } else {
            tagConfigDTO.setModifier(null);
        }
        tagConfigDTO.setGmtModified(tagConfigDO.getGmtModified());
        tagConfigDTO.setAppId(tagConfigDO.getAppId());
        JSONObject extInfo = tagConfigDO.getExtInfo();
        if (extInfo != null) {
            tagConfigDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            tagConfigDTO.setExtInfo(null);
        }
        tagConfigDTO.setValue(tagConfigDO.getValue());
        tagConfigDTO.setDescription(tagConfigDO.getDescription());

        return tagConfigDTO;
    }

    /**
     * Pre-sized to records.size() and filled in order through doToDTO. Null elements map to null
     * entries, an empty list to an empty list, and a null list to null.
     */
    @Override
    public List<TagConfigDTO> doListToDTO(List<TagConfigDO> records) {
        if (records == null) {
            return null;
        }

        List<TagConfigDTO> list = new ArrayList<TagConfigDTO>(records.size());
        for (TagConfigDO tagConfigDO : records) {
            list.add(doToDTO(tagConfigDO));
        }

        return list;
    }

    /**
     * Copies the same two fields as queryToDO, status and value, into a BO, and all other BO
     * fields stay null.
     */
    @Override
    public TagConfigBO queryToBO(TagConfigQuery query) {
        if (query == null) {
            return null;
        }

        TagConfigBO tagConfigBO = new TagConfigBO();

        tagConfigBO.setStatus(query.getStatus());
        tagConfigBO.setValue(query.getValue());

        return tagConfigBO;
    }
}
