/*
 * Serializable bean of query filter fields, added to whatever BaseQuery supplies. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, so the class has no logic of its
 * own.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 条件查询
 */
@Data
public class OperatedCardQuery extends BaseQuery implements Serializable {

  /**
   * Boxed Long, like every numeric field here, so a value left unset stays null.
   */
  private Long recordId;
  /**
   * 运营或维护
   */
  private String maintainSale;
  /**
   * 记录号
   */
  private String recordNo;

  /**
   * Paired with cardKindName. Nothing in this class keeps the id and the name consistent.
   */
  private Long cardKindId;
  /**
   * 卡类别名
   */
  private String cardKindName;

  private Long cardTypeId;
  /**
   * 卡种类名
   */
  private String cardTypeName;
  /**
   * 卡号
   */
  private String cardNumber;
  /**
   * 面值
   */
  private BigDecimal cardValue;
  /**
   * 余额
   */
  private BigDecimal balance;
  /**
   * 转赠金额
   */
  private BigDecimal divertAmount;
  /**
   * 旧有效日期
   */
  private Date expireDate;
  /**
   * 新有效日期
   */
  private Date newExpireDate;

  /**
   * 换入或换出
   */
  private String inOut;

  private Long orgId;
  /**
   * 数量
   */
  private Integer sums;

  private String storeName;

  private Long storeId;

  private Long departmentId;   //操作机构

  /**
   * 部门
   */
  private String departmentName;
  /**
   * 操作人
   */
  private String keeper;

  private Long keeperId;

  /**
   * Plain String with no fixed set of values enforced here.
   */
  private String state;

  /**
   * Fixed at 1, so serialization does not derive the version from the class shape. Changing it
   * breaks reading earlier serialized instances.
   */
  private static final long serialVersionUID = 1L;
}
