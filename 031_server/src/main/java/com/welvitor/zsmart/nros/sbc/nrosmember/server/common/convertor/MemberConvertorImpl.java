/*
 * Converts member data between layers by hand. Register, modify and sync parameters become a
 * MemberBO, a MemberBO becomes a MemberDO row, and a row or a BO becomes the outward MemberDTO.
 * Each method returns null for a null input; otherwise it builds a fresh target and copies fields
 * one setter at a time, so a field added to these models moves only once a line is added here. The
 * creator, modifier and extInfo values are wrapped in new JSONObject instances. The three
 * parameter mappers copy different subsets, and every field one of them skips stays null in the
 * returned BO.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberRegisterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberSyncParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.MemberDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberBO;

import java.util.ArrayList;
import java.util.List;

/**
 * (Member)Convertor
 */
public class MemberConvertorImpl implements MemberConvertor {

  /**
   * Registration mapping copies the name, channel, location, phone, gender, birthday, mailbox,
   * identity, pay password, pos fields, qq, image urls and category id. It does not set the id,
   * status, audit fields, address, login password, member status, member type, level, growth or
   * point, so these are null in the returned BO.
   */
  @Override
  public MemberBO paramToBO(MemberRegisterParams param) {
    if (param == null) {
      return null;
    }

    MemberBO memberBO = new MemberBO();

    memberBO.setName(param.getName());
    memberBO.setChannel(param.getChannel());
    memberBO.setProvince(param.getProvince());
    memberBO.setCity(param.getCity());
    memberBO.setCounty(param.getCounty());
    memberBO.setPhone(param.getPhone());
    memberBO.setGender(param.getGender());
    memberBO.setBirthday(param.getBirthday());
    memberBO.setMailbox(param.getMailbox());
    memberBO.setIdentity(param.getIdentity());
    memberBO.setPayPassword(param.getPayPassword());
    memberBO.setPosName(param.getPosName());
    memberBO.setPosAddress(param.getPosAddress());
    memberBO.setPosDateTime(param.getPosDateTime());
    memberBO.setQq(param.getQq());
    memberBO.setHeadUrl(param.getHeadUrl());
    memberBO.setIdentityFrontUrl(param.getIdentityFrontUrl());
    memberBO.setIdentityBackUrl(param.getIdentityBackUrl());
    memberBO.setCategoryId(param.getCategoryId());

    return memberBO;
  }

  /**
   * Copies every BO field into a new row, including the audit fields and both the login and pay
   * passwords. Values are assigned as they are, so a null in the BO is a null in the row.
   */
  @Override
  public MemberDO boToDO(MemberBO bo) {
    if (bo == null) {
      return null;
    }

    MemberDO memberDO = new MemberDO();

    memberDO.setCreatorUserId(bo.getCreatorUserId());
    memberDO.setCreatorUserName(bo.getCreatorUserName());
    memberDO.setModifyUserId(bo.getModifyUserId());
    memberDO.setModifyUserName(bo.getModifyUserName());
    memberDO.setId(bo.getId());
    memberDO.setStatus(bo.getStatus());
    memberDO.setMerchantCode(bo.getMerchantCode());
    // The null check keeps an absent creator null instead of passing null to the JSONObject
    // constructor. The modifier and extInfo blocks below follow the same pattern.
    if (bo.getCreator() != null) {
        memberDO.setCreator(new JSONObject(bo.getCreator()));
    } else {
        memberDO.setCreator(null);
    }

    memberDO.setGmtCreate(bo.getGmtCreate());
    if (bo.getModifier() != null) {
        memberDO.setModifier(new JSONObject(bo.getModifier()));
    } else {
        memberDO.setModifier(null);
    }

    memberDO.setGmtModified(bo.getGmtModified());
    memberDO.setAppId(bo.getAppId());
    if (bo.getExtInfo() != null) {
        memberDO.setExtInfo(new JSONObject(bo.getExtInfo()));
    } else {
        memberDO.setExtInfo(null);
    }

    memberDO.setName(bo.getName());
    memberDO.setMemberStatus(bo.getMemberStatus());
    memberDO.setMemberType(bo.getMemberType());
    memberDO.setLevel(bo.getLevel());
    memberDO.setChannel(bo.getChannel());
    memberDO.setGrowth(bo.getGrowth());
    memberDO.setPoint(bo.getPoint());
    memberDO.setProvince(bo.getProvince());
    memberDO.setCity(bo.getCity());
    memberDO.setCounty(bo.getCounty());
    memberDO.setAddress(bo.getAddress());
    memberDO.setPhone(bo.getPhone());
    memberDO.setGender(bo.getGender());
    memberDO.setBirthday(bo.getBirthday());
    memberDO.setMailbox(bo.getMailbox());
    memberDO.setIdentity(bo.getIdentity());
    memberDO.setLoginPwd(bo.getLoginPwd());
    memberDO.setPayPassword(bo.getPayPassword());
    memberDO.setPosName(bo.getPosName());
    memberDO.setPosAddress(bo.getPosAddress());
    memberDO.setPosDateTime(bo.getPosDateTime());
    memberDO.setQq(bo.getQq());
    memberDO.setHeadUrl(bo.getHeadUrl());
    memberDO.setIdentityFrontUrl(bo.getIdentityFrontUrl());
    memberDO.setIdentityBackUrl(bo.getIdentityBackUrl());
    memberDO.setCategoryId(bo.getCategoryId());

    return memberDO;
  }

  /**
   * The query is typed as plain Object and nothing is read from it. Any non-null query therefore
   * yields a MemberDO with every field unset, and a null query yields null.
   */
  @Override
  public MemberDO queryToDO(Object query) {
    if (query == null) {
      return null;
    }

    MemberDO memberDO = new MemberDO();


    return memberDO;
  }

  /**
   * Maps a stored row to the outward DTO field by field; a null row gives null. Both password
   * fields are carried into the DTO for the password checks; MemberDomain clears them before a
   * member is returned to a caller.
   */
  @Override
  public MemberDTO doToDTO(MemberDO dataobject) {
    if (dataobject == null) {
      return null;
    }

    MemberDTO memberDTO = new MemberDTO();

    // Copied in the same field order as boToDO, except that the id is set after the JSON fields.
    // The setters are independent, so their order does not change the result.
    memberDTO.setCreatorUserId(dataobject.getCreatorUserId());
    memberDTO.setCreatorUserName(dataobject.getCreatorUserName());
    memberDTO.setModifyUserId(dataobject.getModifyUserId());
    memberDTO.setModifyUserName(dataobject.getModifyUserName());
    memberDTO.setStatus(dataobject.getStatus());
    memberDTO.setMerchantCode(dataobject.getMerchantCode());
    if (dataobject.getCreator() != null) {
        memberDTO.setCreator(new JSONObject(dataobject.getCreator()));
    } else {
        memberDTO.setCreator(null);
    }

    memberDTO.setGmtCreate(dataobject.getGmtCreate());
    if (dataobject.getModifier() != null) {
        memberDTO.setModifier(new JSONObject(dataobject.getModifier()));
    } else {
        memberDTO.setModifier(null);
    }

    memberDTO.setGmtModified(dataobject.getGmtModified());
    memberDTO.setAppId(dataobject.getAppId());
    if (dataobject.getExtInfo() != null) {
        memberDTO.setExtInfo(new JSONObject(dataobject.getExtInfo()));
    } else {
        memberDTO.setExtInfo(null);
    }

    memberDTO.setId(dataobject.getId());
    memberDTO.setName(dataobject.getName());
    memberDTO.setMemberStatus(dataobject.getMemberStatus());
    memberDTO.setMemberType(dataobject.getMemberType());
    memberDTO.setLevel(dataobject.getLevel());
    memberDTO.setChannel(dataobject.getChannel());
    memberDTO.setGrowth(dataobject.getGrowth());
    memberDTO.setPoint(dataobject.getPoint());
    memberDTO.setProvince(dataobject.getProvince());
    memberDTO.setCity(dataobject.getCity());
    memberDTO.setCounty(dataobject.getCounty());
    memberDTO.setAddress(dataobject.getAddress());
    memberDTO.setPhone(dataobject.getPhone());
    memberDTO.setGender(dataobject.getGender());
    memberDTO.setBirthday(dataobject.getBirthday());
    memberDTO.setMailbox(dataobject.getMailbox());
    memberDTO.setIdentity(dataobject.getIdentity());
    memberDTO.setLoginPwd(dataobject.getLoginPwd());
    memberDTO.setPayPassword(dataobject.getPayPassword());
    memberDTO.setPosName(dataobject.getPosName());
    memberDTO.setPosAddress(dataobject.getPosAddress());
    memberDTO.setPosDateTime(dataobject.getPosDateTime());
    memberDTO.setQq(dataobject.getQq());
    memberDTO.setHeadUrl(dataobject.getHeadUrl());
    memberDTO.setIdentityFrontUrl(dataobject.getIdentityFrontUrl());
    memberDTO.setIdentityBackUrl(dataobject.getIdentityBackUrl());
    memberDTO.setCategoryId(dataobject.getCategoryId());

    return memberDTO;
  }

  /**
   * Maps each row through doToDTO, keeping the list's order and size. A null element becomes a
   * null entry, an empty list gives an empty list, and a null list gives null. For example, a list
   * of three rows with the second one null gives three entries: DTO, null, DTO.
   */
  @Override
  public List<MemberDTO> doListToDTO(List<MemberDO> memberDOList) {
    if (memberDOList == null) {
      return null;
    }

    // Presized to the input size, since exactly one entry is added per element.
    List<MemberDTO> list = new ArrayList<MemberDTO>(memberDOList.size());
    for (MemberDO memberDO : memberDOList) {
      list.add(doToDTO(memberDO));
    }

    return list;
  }

  /**
   * Profile-update mapping. Unlike registration, it copies the address. It does not copy the
   * channel, category id or either password, so those are null in the returned BO.
   */
  @Override
  public MemberBO modifyParamsToBO(MemberModifyParams params) {
    if (params == null) {
      return null;
    }

    MemberBO memberBO = new MemberBO();

    memberBO.setName(params.getName());
    memberBO.setProvince(params.getProvince());
    memberBO.setCity(params.getCity());
    memberBO.setCounty(params.getCounty());
    memberBO.setAddress(params.getAddress());
    memberBO.setPhone(params.getPhone());
    memberBO.setGender(params.getGender());
    memberBO.setBirthday(params.getBirthday());
    memberBO.setMailbox(params.getMailbox());
    memberBO.setIdentity(params.getIdentity());
    memberBO.setPosName(params.getPosName());
    memberBO.setPosAddress(params.getPosAddress());
    memberBO.setPosDateTime(params.getPosDateTime());
    memberBO.setQq(params.getQq());
    memberBO.setHeadUrl(params.getHeadUrl());
    memberBO.setIdentityFrontUrl(params.getIdentityFrontUrl());
    memberBO.setIdentityBackUrl(params.getIdentityBackUrl());

    return memberBO;
  }

  /**
   * Sync mapping carries the login password where registration carries the pay password. It copies
   * neither the pos fields, the address nor the category id, which leaves them null in the BO.
   */
  @Override
  public MemberBO syncParamsToBO(MemberSyncParams params) {
    if (params == null) {
      return null;
    }

    MemberBO memberBO = new MemberBO();


    memberBO.setName(params.getName());
    memberBO.setChannel(params.getChannel());
    memberBO.setProvince(params.getProvince());
    memberBO.setCity(params.getCity());
    memberBO.setCounty(params.getCounty());
    memberBO.setPhone(params.getPhone());
    memberBO.setGender(params.getGender());
    memberBO.setBirthday(params.getBirthday());
    memberBO.setMailbox(params.getMailbox());
    memberBO.setIdentity(params.getIdentity());
    memberBO.setLoginPwd(params.getLoginPwd());
    memberBO.setQq(params.getQq());
    memberBO.setHeadUrl(params.getHeadUrl());
    memberBO.setIdentityFrontUrl(params.getIdentityFrontUrl());
    memberBO.setIdentityBackUrl(params.getIdentityBackUrl());

    return memberBO;
  }

  /**
   * Same mapping as doToDTO but starting from the BO, so a DTO can be returned without a database
   * read; both password fields are left null in the DTO.
   */
  @Override
  public MemberDTO boToDTO(MemberBO bo) {
    // A null BO gives null, the same as the other mappers in this class.
    if (bo == null) {
      return null;
    }

    MemberDTO memberDTO = new MemberDTO();

    memberDTO.setCreatorUserId(bo.getCreatorUserId());
    memberDTO.setCreatorUserName(bo.getCreatorUserName());
    memberDTO.setModifyUserId(bo.getModifyUserId());
    memberDTO.setModifyUserName(bo.getModifyUserName());
    // Status, merchant code, audit and JSON fields are handled exactly as in doToDTO, so a DTO
    // built from a BO and one built from the row saved from that BO match outside the password
    // fields.
    memberDTO.setStatus(bo.getStatus());
    memberDTO.setMerchantCode(bo.getMerchantCode());
    if (bo.getCreator() != null) {
        memberDTO.setCreator(new JSONObject(bo.getCreator()));
    } else {
        memberDTO.setCreator(null);
    }

    memberDTO.setGmtCreate(bo.getGmtCreate());
    if (bo.getModifier() != null) {
        memberDTO.setModifier(new JSONObject(bo.getModifier()));
    } else {
        memberDTO.setModifier(null);
    }

    memberDTO.setGmtModified(bo.getGmtModified());
    memberDTO.setAppId(bo.getAppId());
    if (bo.getExtInfo() != null) {
        memberDTO.setExtInfo(new JSONObject(bo.getExtInfo()));
    } else {
        memberDTO.setExtInfo(null);
    }

    memberDTO.setId(bo.getId());
    memberDTO.setName(bo.getName());
    memberDTO.setMemberStatus(bo.getMemberStatus());
    memberDTO.setMemberType(bo.getMemberType());
    memberDTO.setLevel(bo.getLevel());
    memberDTO.setChannel(bo.getChannel());
    memberDTO.setGrowth(bo.getGrowth());
    memberDTO.setPoint(bo.getPoint());
    memberDTO.setProvince(bo.getProvince());
    memberDTO.setCity(bo.getCity());
    memberDTO.setCounty(bo.getCounty());
    memberDTO.setAddress(bo.getAddress());
    memberDTO.setPhone(bo.getPhone());
    memberDTO.setGender(bo.getGender());
    memberDTO.setBirthday(bo.getBirthday());
    memberDTO.setMailbox(bo.getMailbox());
    memberDTO.setIdentity(bo.getIdentity());
    // Both passwords are set to null directly rather than read from the BO. A DTO built here
    // carries no password even when the BO holds one.
    memberDTO.setLoginPwd(null);
    memberDTO.setPayPassword(null);
    memberDTO.setPosName(bo.getPosName());
    memberDTO.setPosAddress(bo.getPosAddress());
    memberDTO.setPosDateTime(bo.getPosDateTime());
    memberDTO.setQq(bo.getQq());
    memberDTO.setHeadUrl(bo.getHeadUrl());
    memberDTO.setIdentityFrontUrl(bo.getIdentityFrontUrl());
    memberDTO.setIdentityBackUrl(bo.getIdentityBackUrl());
    memberDTO.setCategoryId(bo.getCategoryId());

    return memberDTO;
  }
}
