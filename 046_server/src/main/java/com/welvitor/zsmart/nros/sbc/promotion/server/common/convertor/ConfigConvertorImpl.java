/*
 * Turns a list of stored ConfigDO rows into ConfigDTOs for ConfigConvertor. doListToDTO walks the
 * list and hands each row to configDOToConfigDTO. That method copies the audit, tenant and JSON
 * fields and then the config type, key and value. A null list or a null row gives null at that
 * level.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ConfigDTO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.ConfigDO;

import java.util.ArrayList;
import java.util.List;

public class ConfigConvertorImpl implements ConfigConvertor {

    /**
     * The result keeps the input order and size, and a null row becomes a null entry rather than
     * being dropped. Example: [rowA, null] gives [dtoA, null]. An empty list gives a new empty
     * list.
     */
    @Override
    public List<ConfigDTO> doListToDTO(List<ConfigDO> configDOList) {
        if (configDOList == null) {
            return null;
        }

        List<ConfigDTO> list = new ArrayList<>(configDOList.size());
        for (ConfigDO configDO : configDOList) {
            list.add(configDOToConfigDTO(configDO));
        }

        return list;
    }

    protected ConfigDTO configDOToConfigDTO(ConfigDO configDO) {
        if (configDO == null) {
            return null;
        }

        ConfigDTO configDTO = new ConfigDTO();

        configDTO.setCreatorUserId(configDO.getCreatorUserId());
        configDTO.setCreatorUserName(configDO.getCreatorUserName());
        configDTO.setModifyUserId(configDO.getModifyUserId());
        configDTO.setModifyUserName(configDO.getModifyUserName());
        configDTO.setId(configDO.getId());
        configDTO.setStatus(configDO.getStatus());
        configDTO.setMerchantCode(configDO.getMerchantCode());
        // Creator, modifier and extInfo become new JSONObject instances when present and are set
        // to null when absent, never to an empty object.
        JSONObject creator = configDO.getCreator();
        if (creator != null) {
            configDTO.setCreator(new JSONObject(creator));
        } else {
            configDTO.setCreator(null);
        }
        configDTO.setGmtCreate(configDO.getGmtCreate());
        JSONObject modifier = configDO.getModifier();
        if (modifier != null) {
            configDTO.setModifier(new JSONObject(modifier));
        } else {
            configDTO.setModifier(null);
        }
        configDTO.setGmtModified(configDO.getGmtModified());
        configDTO.setAppId(configDO.getAppId());
        JSONObject extInfo = configDO.getExtInfo();
        if (extInfo != null) {
            configDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            configDTO.setExtInfo(null);
        }
        // Config type, key and value pass through as is; the value is not parsed or checked here.
        configDTO.setConfigType(configDO.getConfigType());
        configDTO.setConfigKey(configDO.getConfigKey());
        configDTO.setConfigValue(configDO.getConfigValue());

        return configDTO;
    }
}
