package com.welvitor.zsmart.nros.sbc.member.client.api;

import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberBaseInfoDTO;

import java.util.Date;

/**
 * Derives member base data from an ID card number. analysisGender and analysisBirthday each return
 * a single field that analysis also fills.
 */
public interface IdCardService {

  /**
   * 身份证解析，获得会员的基础信息
   *
   * @param idCard 身份证号
   * @return base
   */
  MemberBaseInfoDTO analysis(String idCard);

  /**
   * 身份证解析，获得会员的性别
   *
   * @param idCard 身份证号
   * @return gender
   */
  Integer analysisGender(String idCard);

  /**
   * 身份证解析，获得会员的生日
   *
   * @param idCard 身份证号
   * @return birthday
   */
  Date analysisBirthday(String idCard);
}
