/*
 * Converts refresh records among params, BO, DO and DTO, carrying record type, deadline, the
 * isAuto flag and a start/end time window along with the common audit fields. Data enters through
 * paramToBO or paramsToDTO, goes to its stored form through boToDO and comes back through doToDTO
 * and doListToDTO. isAuto is the only field passed through a converter: boToDO and doToDTO route
 * it through one shared booleanConvertor, in opposite directions. Every method returns null for a
 * null argument.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RefreshRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RefreshRecordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.BooleanConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RefreshRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RefreshRecordBO;

import java.util.ArrayList;
import java.util.List;

public class RefreshRecordConvertorImpl implements RefreshRecordConvertor {
    /**
     * Created together with the mapper and shared by boToDO and doToDTO. It is the only field
     * here, and nothing else in the class keeps state.
     */
    private final BooleanConvertor booleanConvertor = new BooleanConvertor();

    /**
     * isAuto is copied straight across without the converter, unlike in boToDO and doToDTO, so the
     * BO takes the params' form of the flag. Status, audit fields, merchantCode, appId and extInfo
     * stay null on the new BO.
     */
    @Override
    public RefreshRecordBO paramToBO(RefreshRecordParams params) {
        if (params == null) {
            return null;
        }

        RefreshRecordBO refreshRecordBO = new RefreshRecordBO();

        refreshRecordBO.setId(params.getId());
        refreshRecordBO.setRecordType(params.getRecordType());
        refreshRecordBO.setDeadline(params.getDeadline());
        refreshRecordBO.setIsAuto(params.getIsAuto());
        refreshRecordBO.setStartTime(params.getStartTime());
        refreshRecordBO.setEndTime(params.getEndTime());

        return refreshRecordBO;
    }

    /**
     * Copies the audit, timestamp, merchantCode and appId fields one to one. creator, modifier and
     * extInfo get a new JSONObject only when present and are set to null otherwise, so a missing
     * value never becomes an empty object.
     */
    @Override
    public RefreshRecordDO boToDO(RefreshRecordBO refreshRecordBO) {
        if (refreshRecordBO == null) {
            return null;
        }

        RefreshRecordDO refreshRecordDO = new RefreshRecordDO();

        refreshRecordDO.setCreatorUserId(refreshRecordBO.getCreatorUserId());
        refreshRecordDO.setCreatorUserName(refreshRecordBO.getCreatorUserName());
        refreshRecordDO.setModifyUserId(refreshRecordBO.getModifyUserId());
        refreshRecordDO.setModifyUserName(refreshRecordBO.getModifyUserName());
        refreshRecordDO.setId(refreshRecordBO.getId());
        refreshRecordDO.setStatus(refreshRecordBO.getStatus());
        refreshRecordDO.setMerchantCode(refreshRecordBO.getMerchantCode());
        JSONObject creator = refreshRecordBO.getCreator();
        if (creator != null) {
            refreshRecordDO.setCreator(new JSONObject(creator));
        } else {
            refreshRecordDO.setCreator(null);
        }
        refreshRecordDO.setGmtCreate(refreshRecordBO.getGmtCreate());
        JSONObject modifier = refreshRecordBO.getModifier();
        if (modifier != null) {
            refreshRecordDO.setModifier(new JSONObject(modifier));
        } else {
            refreshRecordDO.setModifier(null);
        }
        refreshRecordDO.setGmtModified(refreshRecordBO.getGmtModified());
        refreshRecordDO.setAppId(refreshRecordBO.getAppId());
        JSONObject extInfo = refreshRecordBO.getExtInfo();
        if (extInfo != null) {
            refreshRecordDO.setExtInfo(new JSONObject(extInfo));
        } else {
            refreshRecordDO.setExtInfo(null);
        }
        refreshRecordDO.setRecordType(refreshRecordBO.getRecordType());
        refreshRecordDO.setDeadline(refreshRecordBO.getDeadline());
        // booleanToString turns the BO flag into the DO's stored form, and doToDTO reverses it
        // with stringToBoolean. The two calls must stay paired if the stored encoding changes.
        refreshRecordDO.setIsAuto(booleanConvertor.booleanToString(refreshRecordBO.getIsAuto()));
        refreshRecordDO.setStartTime(refreshRecordBO.getStartTime());
        refreshRecordDO.setEndTime(refreshRecordBO.getEndTime());

        return refreshRecordDO;
    }

    @Override
    public RefreshRecordDO queryToDO(Object o) {
        if (o == null) {
            return null;
        }

        RefreshRecordDO refreshRecordDO = new RefreshRecordDO();

        return refreshRecordDO;
    }

    /**
     * Reads a DO back out with the same field set as boToDO, including the JSON null handling, so
     * a record written through boToDO and read here keeps its audit data and time window.
     */
    @Override
    public RefreshRecordDTO doToDTO(RefreshRecordDO refreshRecordDO) {
        if (refreshRecordDO == null) {
            return null;
        }

        RefreshRecordDTO refreshRecordDTO = new RefreshRecordDTO();

        refreshRecordDTO.setCreatorUserId(refreshRecordDO.getCreatorUserId());
        refreshRecordDTO.setCreatorUserName(refreshRecordDO.getCreatorUserName());
        refreshRecordDTO.setModifyUserId(refreshRecordDO.getModifyUserId());
        refreshRecordDTO.setModifyUserName(refreshRecordDO.getModifyUserName());
        refreshRecordDTO.setId(refreshRecordDO.getId());
        refreshRecordDTO.setStatus(refreshRecordDO.getStatus());
        refreshRecordDTO.setMerchantCode(refreshRecordDO.getMerchantCode());
        JSONObject creator = refreshRecordDO.getCreator();
        if (creator != null) {
            refreshRecordDTO.setCreator(new JSONObject(creator));
        } else {
            refreshRecordDTO.setCreator(null);
        }
        refreshRecordDTO.setGmtCreate(refreshRecordDO.getGmtCreate());
        JSONObject modifier = refreshRecordDO.getModifier();
        if (modifier != null) {
            refreshRecordDTO.setModifier(new JSONObject(modifier));
        } else {
            refreshRecordDTO.setModifier(null);
        }
        refreshRecordDTO.setGmtModified(refreshRecordDO.getGmtModified());
        refreshRecordDTO.setAppId(refreshRecordDO.getAppId());
        JSONObject extInfo = refreshRecordDO.getExtInfo();
        if (extInfo != null) {
            refreshRecordDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            refreshRecordDTO.setExtInfo(null);
        }
        refreshRecordDTO.setRecordType(refreshRecordDO.getRecordType());
        refreshRecordDTO.setDeadline(refreshRecordDO.getDeadline());
        // stringToBoolean undoes the booleanToString applied in boToDO, turning the stored form
        // back into the flag type the DTO holds.
        refreshRecordDTO.setIsAuto(booleanConvertor.stringToBoolean(refreshRecordDO.getIsAuto()));
        refreshRecordDTO.setStartTime(refreshRecordDO.getStartTime());
        refreshRecordDTO.setEndTime(refreshRecordDO.getEndTime());

        return refreshRecordDTO;
    }

    /**
     * The result is pre-sized to records.size() and filled in input order through doToDTO. A null
     * element gives a null entry, an empty list gives an empty list, and a null list gives null.
     */
    @Override
    public List<RefreshRecordDTO> doListToDTO(List<RefreshRecordDO> records) {
        if (records == null) {
            return null;
        }

        List<RefreshRecordDTO> list = new ArrayList<RefreshRecordDTO>(records.size());
        for (RefreshRecordDO refreshRecordDO : records) {
            list.add(doToDTO(refreshRecordDO));
        }

        return list;
    }

    /**
     * Builds a DTO straight from the request with no BO or DO step. Only id, recordType, deadline,
     * isAuto, startTime and endTime are set, and every audit and status field on the DTO stays
     * null. isAuto is copied without the converter, as in paramToBO.
     */
    @Override
    public RefreshRecordDTO paramsToDTO(RefreshRecordParams refreshRecordParams) {
        if (refreshRecordParams == null) {
            return null;
        }

        RefreshRecordDTO refreshRecordDTO = new RefreshRecordDTO();

        refreshRecordDTO.setId(refreshRecordParams.getId());
        refreshRecordDTO.setRecordType(refreshRecordParams.getRecordType());
        refreshRecordDTO.setDeadline(refreshRecordParams.getDeadline());
        refreshRecordDTO.setIsAuto(refreshRecordParams.getIsAuto());
        refreshRecordDTO.setStartTime(refreshRecordParams.getStartTime());
        refreshRecordDTO.setEndTime(refreshRecordParams.getEndTime());

        return refreshRecordDTO;
    }
}
