/*
 * Implements NotifyAccountConvertor by copying fields one by one between the notify-account types.
 * Every method returns null for a null source and builds a fresh target. The creator, modifier and
 * extInfo JSON objects are cloned rather than shared, so the target never holds the source's
 * JSONObject instance. readTime is the only field that changes form: doToDTO turns the date into
 * text and paramToBO turns text back into a date, while the other methods pass it through or leave
 * it out. dosToDtos reuses doToDTO, so list output follows the same rules.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyAccountDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyAccountParam;
import com.welvitor.zsmart.nros.sbc.notify.client.model.query.NotifyAccountQuery;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.NotifyAccountDO;
import com.welvitor.zsmart.nros.sbc.notify.server.domain.model.NotifyAccountBO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean, so injection supplies this class; the interface's INSTANCE field
 * resolves to this same class by name.
 */
@Component
public class NotifyAccountConvertorImpl implements NotifyAccountConvertor {

    /**
     * Copies every field from the BO, including notifyCode, accountId, readStatus and readTime;
     * readTime passes through unchanged because both sides hold it in the same form.
     */
    @Override
    public NotifyAccountDO boToDO(NotifyAccountBO bo) {
        if (bo == null) {
            return null;
        }

        NotifyAccountDO notifyAccountDO = new NotifyAccountDO();

        notifyAccountDO.setCreatorUserId(bo.getCreatorUserId());
        notifyAccountDO.setCreatorUserName(bo.getCreatorUserName());
        notifyAccountDO.setModifyUserId(bo.getModifyUserId());
        notifyAccountDO.setModifyUserName(bo.getModifyUserName());
        notifyAccountDO.setId(bo.getId());
        notifyAccountDO.setStatus(bo.getStatus());
        notifyAccountDO.setMerchantCode(bo.getMerchantCode());
        // clone gives the DO its own JSONObject, so the two objects do not share one creator
        // instance. The same pattern repeats for modifier and extInfo in every method here.
        JSONObject creator = bo.getCreator();
        if (creator != null) {
            notifyAccountDO.setCreator(creator.clone());
        } else {
            notifyAccountDO.setCreator(null);
        }
        notifyAccountDO.setGmtCreate(bo.getGmtCreate());
        JSONObject modifier = bo.getModifier();
        if (modifier != null) {
            notifyAccountDO.setModifier(modifier.clone());
        } else {
            notifyAccountDO.setModifier(null);
        }
        notifyAccountDO.setGmtModified(bo.getGmtModified());
        notifyAccountDO.setAppId(bo.getAppId());
        JSONObject extInfo = bo.getExtInfo();
        if (extInfo != null) {
            notifyAccountDO.setExtInfo(extInfo.clone());
        } else {
            notifyAccountDO.setExtInfo(null);
        }
        notifyAccountDO.setNotifyCode(bo.getNotifyCode());
        notifyAccountDO.setAccountId(bo.getAccountId());
        notifyAccountDO.setReadStatus(bo.getReadStatus());
        notifyAccountDO.setReadTime(bo.getReadTime());

        return notifyAccountDO;
    }

    /**
     * Copies only the audit, status, merchant, app and JSON fields. notifyCode, accountId,
     * readStatus and readTime are never set, so a DO built from a query carries none of them.
     */
    @Override
    public NotifyAccountDO queryToDO(NotifyAccountQuery query) {
        if (query == null) {
            return null;
        }

        NotifyAccountDO notifyAccountDO = new NotifyAccountDO();

        notifyAccountDO.setCreatorUserId(query.getCreatorUserId());
        notifyAccountDO.setCreatorUserName(query.getCreatorUserName());
        notifyAccountDO.setModifyUserId(query.getModifyUserId());
        notifyAccountDO.setModifyUserName(query.getModifyUserName());
        notifyAccountDO.setId(query.getId());
        notifyAccountDO.setStatus(query.getStatus());
        notifyAccountDO.setMerchantCode(query.getMerchantCode());
        JSONObject creator = query.getCreator();
        if (creator != null) {
            notifyAccountDO.setCreator(creator.clone());
        } else {
            notifyAccountDO.setCreator(null);
        }
        notifyAccountDO.setGmtCreate(query.getGmtCreate());
        JSONObject modifier = query.getModifier();
        if (modifier != null) {
            notifyAccountDO.setModifier(modifier.clone());
        } else {
            notifyAccountDO.setModifier(null);
        }
        notifyAccountDO.setGmtModified(query.getGmtModified());
        notifyAccountDO.setAppId(query.getAppId());
        JSONObject extInfo = query.getExtInfo();
        if (extInfo != null) {
            notifyAccountDO.setExtInfo(extInfo.clone());
        } else {
            notifyAccountDO.setExtInfo(null);
        }

        return notifyAccountDO;
    }

    /**
     * readTime is handled first because it is the one field that needs conversion; the remaining
     * fields are copied the same way as in boToDO.
     */
    @Override
    public NotifyAccountDTO doToDTO(NotifyAccountDO dataobject) {
        if (dataobject == null) {
            return null;
        }

        NotifyAccountDTO notifyAccountDTO = new NotifyAccountDTO();

        if (dataobject.getReadTime() != null) {
            // A new SimpleDateFormat is made on each call because that class keeps internal
            // calendar state and is not thread-safe to share. HH is the 24-hour field, so a read
            // time of 2:07:09 in the afternoon becomes text ending in 14:07:09, using the JVM's
            // default time zone. A null readTime leaves the DTO field unset.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            notifyAccountDTO.setReadTime(sdf.format(dataobject.getReadTime()));
        }
        notifyAccountDTO.setCreatorUserId(dataobject.getCreatorUserId());
        notifyAccountDTO.setCreatorUserName(dataobject.getCreatorUserName());
        notifyAccountDTO.setModifyUserId(dataobject.getModifyUserId());
        notifyAccountDTO.setModifyUserName(dataobject.getModifyUserName());
        notifyAccountDTO.setId(dataobject.getId());
        notifyAccountDTO.setStatus(dataobject.getStatus());
        notifyAccountDTO.setMerchantCode(dataobject.getMerchantCode());
        JSONObject creator = dataobject.getCreator();
        if (creator != null) {
            notifyAccountDTO.setCreator(creator.clone());
        } else {
            notifyAccountDTO.setCreator(null);
        }
        notifyAccountDTO.setGmtCreate(dataobject.getGmtCreate());
        JSONObject modifier = dataobject.getModifier();
        if (modifier != null) {
            notifyAccountDTO.setModifier(modifier.clone());
        } else {
            notifyAccountDTO.setModifier(null);
        }
        notifyAccountDTO.setGmtModified(dataobject.getGmtModified());
        notifyAccountDTO.setAppId(dataobject.getAppId());
        JSONObject extInfo = dataobject.getExtInfo();
        if (extInfo != null) {
            notifyAccountDTO.setExtInfo(extInfo.clone());
        } else {
            notifyAccountDTO.setExtInfo(null);
        }
        notifyAccountDTO.setNotifyCode(dataobject.getNotifyCode());
        notifyAccountDTO.setAccountId(dataobject.getAccountId());
        notifyAccountDTO.setReadStatus(dataobject.getReadStatus());

        return notifyAccountDTO;
    }

    /**
     * A null list yields null and an empty list yields an empty list. Each element goes through
     * doToDTO, so a null element becomes a null entry at the same position.
     */
    @Override
    public List<NotifyAccountDTO> dosToDtos(List<NotifyAccountDO> models) {
        if (models == null) {
            return null;
        }

        // Sized to the input so the loop adds without the list regrowing.
        List<NotifyAccountDTO> list = new ArrayList<NotifyAccountDTO>(models.size());
        for (NotifyAccountDO notifyAccountDO : models) {
            list.add(doToDTO(notifyAccountDO));
        }

        return list;
    }

    /**
     * Copies the DTO into a param field by field. readTime stays text here, so its format is not
     * checked until paramToBO parses it.
     */
    @Override
    public NotifyAccountParam dtoToParam(NotifyAccountDTO model) {
        if (model == null) {
            return null;
        }

        NotifyAccountParam notifyAccountParam = new NotifyAccountParam();

        notifyAccountParam.setCreatorUserId(model.getCreatorUserId());
        notifyAccountParam.setCreatorUserName(model.getCreatorUserName());
        notifyAccountParam.setModifyUserId(model.getModifyUserId());
        notifyAccountParam.setModifyUserName(model.getModifyUserName());
        notifyAccountParam.setId(model.getId());
        notifyAccountParam.setStatus(model.getStatus());
        notifyAccountParam.setMerchantCode(model.getMerchantCode());
        JSONObject creator = model.getCreator();
        if (creator != null) {
            notifyAccountParam.setCreator(creator.clone());
        } else {
            notifyAccountParam.setCreator(null);
        }
        notifyAccountParam.setGmtCreate(model.getGmtCreate());
        JSONObject modifier = model.getModifier();
        if (modifier != null) {
            notifyAccountParam.setModifier(modifier.clone());
        } else {
            notifyAccountParam.setModifier(null);
        }
        notifyAccountParam.setGmtModified(model.getGmtModified());
        notifyAccountParam.setAppId(model.getAppId());
        JSONObject extInfo = model.getExtInfo();
        if (extInfo != null) {
            notifyAccountParam.setExtInfo(extInfo.clone());
        } else {
            notifyAccountParam.setExtInfo(null);
        }
        notifyAccountParam.setNotifyCode(model.getNotifyCode());
        notifyAccountParam.setAccountId(model.getAccountId());
        notifyAccountParam.setReadStatus(model.getReadStatus());
        notifyAccountParam.setReadTime(model.getReadTime());

        return notifyAccountParam;
    }

    /**
     * 转换出参至BO
     *
     * @param notifyAccountParam 转换对象
     * @return 转换后的对象
     */
    @Override
    public NotifyAccountBO paramToBO(NotifyAccountParam notifyAccountParam) {
        if (notifyAccountParam == null) {
            return null;
        }

        NotifyAccountBO notifyAccountBO = new NotifyAccountBO();

        // readTime is parsed before any other field is copied, so a bad value aborts the whole
        // conversion and no partial BO is returned. DateFormat.parse(String) reads from the start
        // and fails only when the pattern cannot be matched. Text holding only the date part
        // therefore throws, while extra characters after the seconds are ignored. Leniency stays
        // at its default, so out-of-range parts roll over.
        try {
            if (notifyAccountParam.getReadTime() != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                notifyAccountBO.setReadTime(sdf.parse(notifyAccountParam.getReadTime()));
            }
        } catch (ParseException e) {
            // The checked ParseException is wrapped in an unchecked one so the method keeps the
            // interface's signature; callers see a RuntimeException whose cause holds the parse
            // error.
            throw new RuntimeException(e);
        }

        notifyAccountBO.setCreatorUserId(notifyAccountParam.getCreatorUserId());
        notifyAccountBO.setCreatorUserName(notifyAccountParam.getCreatorUserName());
        notifyAccountBO.setModifyUserId(notifyAccountParam.getModifyUserId());
        notifyAccountBO.setModifyUserName(notifyAccountParam.getModifyUserName());
        notifyAccountBO.setId(notifyAccountParam.getId());
        notifyAccountBO.setStatus(notifyAccountParam.getStatus());
        notifyAccountBO.setMerchantCode(notifyAccountParam.getMerchantCode());
        JSONObject creator = notifyAccountParam.getCreator();
        if (creator != null) {
            notifyAccountBO.setCreator(creator.clone());
        } else {
            notifyAccountBO.setCreator(null);
        }
        notifyAccountBO.setGmtCreate(notifyAccountParam.getGmtCreate());
        JSONObject modifier = notifyAccountParam.getModifier();
        if (modifier != null) {
            notifyAccountBO.setModifier(modifier.clone());
        } else {
            notifyAccountBO.setModifier(null);
        }
        notifyAccountBO.setGmtModified(notifyAccountParam.getGmtModified());
        notifyAccountBO.setAppId(notifyAccountParam.getAppId());
        JSONObject extInfo = notifyAccountParam.getExtInfo();
        if (extInfo != null) {
            notifyAccountBO.setExtInfo(extInfo.clone());
        } else {
            notifyAccountBO.setExtInfo(null);
        }
        notifyAccountBO.setNotifyCode(notifyAccountParam.getNotifyCode());
        notifyAccountBO.setAccountId(notifyAccountParam.getAccountId());
        // readTime was already set before the try block ended, so it is not copied again here.
        notifyAccountBO.setReadStatus(notifyAccountParam.getReadStatus());

        return notifyAccountBO;
    }
}
