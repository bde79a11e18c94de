package com.welvitor.zsmart.nros.sbc.member.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberEnterpriseBindDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.OtherEnterpriseDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.OtherEnterpriseLevelDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberEnterpriseBindAddParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberEnterpriseBindUpdateParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.OtherEnterpriseAddParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.OtherEnterpriseLevelAddParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.OtherEnterpriseLevelUpdateParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.OtherEnterpriseUpdateParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.MemberEnterpriseBindQuery;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.OtherEnterpriseLevelQuery;
import com.welvitor.zsmart.nros.sbc.member.client.model.query.OtherEnterpriseQuery;

import java.util.List;

/**
 * Manages external enterprises, their levels, and member to enterprise bindings. Enterprise and
 * binding searches are paged, while level search returns a plain list.
 */
public interface OtherEnterpriseService {


  /**
   * 外部企业详情新增
   * @param save
   * @return
   */
  OtherEnterpriseDTO saveEnterprise(OtherEnterpriseAddParams save);

  /**
   * 外部企业详情修改
   * @param update
   * @return
   */
  OtherEnterpriseDTO updateEnterprise(OtherEnterpriseUpdateParams update);

  /**
   * 外部企业详情删除
   * @param id
   */
  void deleteEnterprise(Long id);

  /**
   * 外部企业详情
   * @param id
   * @return
   */
  OtherEnterpriseDTO getEnterprise(Long id);

  /**
   * 外部企业查询
   * @param query
   * @return
   */
  PageInfo<OtherEnterpriseDTO> searchEnterprise(OtherEnterpriseQuery query);

  ////////////////////////////////
  //外部企业等级信息

  /**
   * 外部企业等级新增
   * @param save
   * @return
   */
  OtherEnterpriseLevelDTO saveLevel(OtherEnterpriseLevelAddParams save);

  /**
   * 外部企业等级修改
   * @param update
   * @return
   */
  OtherEnterpriseLevelDTO updateLevel(OtherEnterpriseLevelUpdateParams update);

  /**
   * 外部企业等级删除
   * @param id
   */
  void deleteLevel(Long id);

  /**
   * 外部企业等级详情
   * @param id
   * @return
   */
  OtherEnterpriseLevelDTO getLevel(Long id);

  /**
   * 外部企业等级查询
   * @param query
   * @return
   */
  List<OtherEnterpriseLevelDTO> searchLevel(OtherEnterpriseLevelQuery query);

  //////////////////////////

  /**
   * 会员企业绑定新增
   * @param save
   * @return
   */
  MemberEnterpriseBindDTO saveBind(MemberEnterpriseBindAddParams save);

  /**
   * 会员企业绑定修改
   * @param update
   * @return
   */
  MemberEnterpriseBindDTO updateBind(MemberEnterpriseBindUpdateParams update);

  /**
   * 会员企业绑定删除
   * @param id
   */
  void deleteBind(Long id);

  /**
   * 会员企业绑定明细
   * @param id
   * @return
   */
  MemberEnterpriseBindDTO getBind(Long id);

  /**
   * 会员企业绑定查询
   * @param query
   * @return
   */
  PageInfo<MemberEnterpriseBindDTO> searchBind(MemberEnterpriseBindQuery query);

}
