/*
 * Converts notification records between the layers of the notify service: an incoming param
 * becomes a business object, a business object or a query becomes a data object for the mapper,
 * and either row type (NotifyDO, or Notify with its per-account read data) becomes a DTO. Every
 * method returns null for null input and otherwise copies fields one by one onto a fresh object.
 * The class holds no state of its own. The two list methods loop over the single-item converters.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyParam;
import com.welvitor.zsmart.nros.sbc.notify.client.model.query.NotifyQuery;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.NotifyDO;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.dataobject.Notify;
import com.welvitor.zsmart.nros.sbc.notify.server.domain.model.NotifyBO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class NotifyConvertorImpl implements NotifyConvertor {

  /**
   * Copies every field of the business object, id and the notify content fields included.
   */
  @Override
  public NotifyDO boToDO(NotifyBO bo) {
    if (bo == null) {
      return null;
    }
    NotifyDO notifyDO = new NotifyDO();

    notifyDO.setCreatorUserId(bo.getCreatorUserId());
    notifyDO.setCreatorUserName(bo.getCreatorUserName());
    notifyDO.setModifyUserId(bo.getModifyUserId());
    notifyDO.setModifyUserName(bo.getModifyUserName());
    notifyDO.setId(bo.getId());
    notifyDO.setStatus(bo.getStatus());
    notifyDO.setMerchantCode(bo.getMerchantCode());
    // The creator, modifier and ext info JSON values are wrapped in a new JSONObject only when
    // present; a missing value is set to null explicitly instead of being passed to the
    // constructor.
    JSONObject creator = bo.getCreator();
    if (creator != null) {
      notifyDO.setCreator(new JSONObject(creator));
    } else {
      notifyDO.setCreator(null);
    }

    notifyDO.setGmtCreate(bo.getGmtCreate());
    JSONObject modifier = bo.getModifier();
    if (modifier != null) {
      notifyDO.setModifier(new JSONObject(modifier));
    } else {
      notifyDO.setModifier(null);
    }

    notifyDO.setGmtModified(bo.getGmtModified());
    notifyDO.setAppId(bo.getAppId());
    JSONObject extInfo = bo.getExtInfo();
    if (extInfo != null) {
      notifyDO.setExtInfo(new JSONObject(extInfo));
    } else {
      notifyDO.setExtInfo(null);
    }

    notifyDO.setCode(bo.getCode());
    notifyDO.setTitle(bo.getTitle());
    notifyDO.setContent(bo.getContent());
    notifyDO.setType(bo.getType());
    notifyDO.setPriority(bo.getPriority());

    return notifyDO;
  }

  /**
   * Builds a filter object from a query, setting only the audit, id, status, merchant, app and ext
   * fields; code, title, content, type and priority are never set here and stay null on the
   * result.
   */
  @Override
  public NotifyDO queryToDO(NotifyQuery query) {
    if (query == null) {
      return null;
    }
    NotifyDO notifyDO = new NotifyDO();

    notifyDO.setCreatorUserId(query.getCreatorUserId());
    notifyDO.setCreatorUserName(query.getCreatorUserName());
    notifyDO.setModifyUserId(query.getModifyUserId());
    notifyDO.setModifyUserName(query.getModifyUserName());
    notifyDO.setId(query.getId());
    notifyDO.setStatus(query.getStatus());
    notifyDO.setMerchantCode(query.getMerchantCode());
    JSONObject creator = query.getCreator();
    if (creator != null) {
      notifyDO.setCreator(new JSONObject(creator));
    } else {
      notifyDO.setCreator(null);
    }

    notifyDO.setGmtCreate(query.getGmtCreate());
    JSONObject modifier = query.getModifier();
    if (modifier != null) {
      notifyDO.setModifier(new JSONObject(modifier));
    } else {
      notifyDO.setModifier(null);
    }

    notifyDO.setGmtModified(query.getGmtModified());
    notifyDO.setAppId(query.getAppId());
    JSONObject extInfo = query.getExtInfo();
    if (extInfo != null) {
      notifyDO.setExtInfo(new JSONObject(extInfo));
    } else {
      notifyDO.setExtInfo(null);
    }


    return notifyDO;
  }

  /**
   * Maps a plain data row to a DTO with the same fields; read time, account id and read status
   * stay unset here, unlike in doToDto below.
   */
  @Override
  public NotifyDTO doToDTO(NotifyDO dataobject) {
    if (dataobject == null) {
      return null;
    }
    NotifyDTO notifyDTO = new NotifyDTO();

    notifyDTO.setCreatorUserId(dataobject.getCreatorUserId());
    notifyDTO.setCreatorUserName(dataobject.getCreatorUserName());
    notifyDTO.setModifyUserId(dataobject.getModifyUserId());
    notifyDTO.setModifyUserName(dataobject.getModifyUserName());
    notifyDTO.setStatus(dataobject.getStatus());
    notifyDTO.setMerchantCode(dataobject.getMerchantCode());
    JSONObject creator = dataobject.getCreator();
    if (creator != null) {
      notifyDTO.setCreator(new JSONObject(creator));
    } else {
      notifyDTO.setCreator(null);
    }

    notifyDTO.setGmtCreate(dataobject.getGmtCreate());
    JSONObject modifier = dataobject.getModifier();
    if (modifier != null) {
      notifyDTO.setModifier(new JSONObject(modifier));
    } else {
      notifyDTO.setModifier(null);
    }

    notifyDTO.setGmtModified(dataobject.getGmtModified());
    notifyDTO.setAppId(dataobject.getAppId());
    JSONObject extInfo = dataobject.getExtInfo();
    if (extInfo != null) {
      notifyDTO.setExtInfo(new JSONObject(extInfo));
    } else {
      notifyDTO.setExtInfo(null);
    }

    notifyDTO.setId(dataobject.getId());
    notifyDTO.setCode(dataobject.getCode());
    notifyDTO.setTitle(dataobject.getTitle());
    notifyDTO.setContent(dataobject.getContent());
    notifyDTO.setType(dataobject.getType());
    notifyDTO.setPriority(dataobject.getPriority());

    return notifyDTO;
  }

  /**
   * Takes only the five content fields; id, status, merchant, audit and ext fields remain null on
   * the returned business object.
   */
  @Override
  public NotifyBO paramToBO(NotifyParam notifyParam) {
    if (notifyParam == null) {
      return null;
    }
    NotifyBO notifyBO = new NotifyBO();

    notifyBO.setCode(notifyParam.getCode());
    notifyBO.setTitle(notifyParam.getTitle());
    notifyBO.setType(notifyParam.getType());
    notifyBO.setPriority(notifyParam.getPriority());
    notifyBO.setContent(notifyParam.getContent());

    return notifyBO;
  }

  /**
   * A null list gives null and an empty list gives an empty list. A null element maps to a null
   * entry, so the output always has the input's size and order.
   */
  @Override
  public List<NotifyDTO> dosToDtos(List<NotifyDO> dataObjects) {
    if (dataObjects == null) {
      return null;
    }

    List<NotifyDTO> list = new ArrayList<NotifyDTO>(dataObjects.size());
    for (NotifyDO notifyDO : dataObjects) {
      list.add(doToDTO(notifyDO));
    }

    return list;
  }

  /**
   * Maps the row that carries per-account read data; unlike doToDTO it also fills account id, read
   * status and a read time string.
   */
  @Override
  public NotifyDTO doToDto(Notify dataObject) {
    if (dataObject == null) {
      return null;
    }
    NotifyDTO notifyDTO = new NotifyDTO();
    // Read time becomes text in the JVM default time zone, e.g. 9:05:03 in the morning ends in
    // "09:05:03"; when it is absent the DTO read time stays null. A new SimpleDateFormat is built
    // per call because that class keeps mutable state and is not safe to share across threads.
    if (dataObject.getReadTime() != null) {
      notifyDTO.setReadTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dataObject.getReadTime()));
    }
    notifyDTO.setCreatorUserId(dataObject.getCreatorUserId());
    notifyDTO.setCreatorUserName(dataObject.getCreatorUserName());
    notifyDTO.setModifyUserId(dataObject.getModifyUserId());
    notifyDTO.setModifyUserName(dataObject.getModifyUserName());
    notifyDTO.setStatus(dataObject.getStatus());
    notifyDTO.setMerchantCode(dataObject.getMerchantCode());
    JSONObject creator = dataObject.getCreator();
    if (creator != null) {
      notifyDTO.setCreator(new JSONObject(creator));
    } else {
      notifyDTO.setCreator(null);
    }

    notifyDTO.setGmtCreate(dataObject.getGmtCreate());
    JSONObject modifier = dataObject.getModifier();
    if (modifier != null) {
      notifyDTO.setModifier(new JSONObject(modifier));
    } else {
      notifyDTO.setModifier(null);
    }

    notifyDTO.setGmtModified(dataObject.getGmtModified());
    notifyDTO.setAppId(dataObject.getAppId());
    JSONObject extInfo = dataObject.getExtInfo();
    if (extInfo != null) {
      notifyDTO.setExtInfo(new JSONObject(extInfo));
    } else {
      notifyDTO.setExtInfo(null);
    }

    notifyDTO.setId(dataObject.getId());
    notifyDTO.setCode(dataObject.getCode());
    notifyDTO.setTitle(dataObject.getTitle());
    notifyDTO.setContent(dataObject.getContent());
    notifyDTO.setType(dataObject.getType());
    notifyDTO.setPriority(dataObject.getPriority());
    notifyDTO.setAccountId(dataObject.getAccountId());
    notifyDTO.setReadStatus(dataObject.getReadStatus());
    return notifyDTO;
  }

  /**
   * Same null, empty and per-element rules as dosToDtos, applied through doToDto.
   */
  @Override
  public List<NotifyDTO> dataObjectsToDtos(List<Notify> dataObjects) {
    if (dataObjects == null) {
      return null;
    }

    List<NotifyDTO> list = new ArrayList<NotifyDTO>(dataObjects.size());
    for (Notify notify : dataObjects) {
      list.add(doToDto(notify));
    }

    return list;
  }
}
