/*
 * Holds one recharge detail of an order as plain mutable fields with getters and setters, with no
 * validation and no value computed from the others. Lombok builds equals, hashCode and toString
 * from all nineteen fields, so two instances are equal only when every field matches, couponList
 * and extInfo included. Setters keep the references they are given, so later changes a caller
 * makes to the list or JSON object show up here and in the hash code.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Hashing covers mutable fields. If any field changes after an instance is stored in a HashSet or
 * used as a HashMap key, the instance stays filed under its old hash and lookups no longer find
 * it.
 */
@EqualsAndHashCode
@ToString
public class TmpOrderRechargeDetailParam {

  private Integer id;

  private String orderNo;
  private String orderLineNo;
  private String account;
  private String accountType;
  private String rechargeType;
  /**
   * Equality compares these BigDecimal fields with equals, which also compares scale, so 10.0 here
   * and 10.00 in an otherwise identical object make the two unequal.
   */
  private BigDecimal rechargeAmount;
  private BigDecimal rechargeUnit;
  private String rechargeStatus;
  private BigDecimal givenAmount;
  private BigDecimal baseAmount;
  private String bindAccount;
  private String bindAccountType;
  private String bindAccountName;
  private String appid;
  /**
   * Boxed Long, so a missing card type stays null rather than defaulting to zero.
   */
  private Long cardType;
  private BigDecimal amount;
  private List<CouponDTO> couponList;
  /**
   * A fastjson JSONObject is a map of open key-value pairs, so it can carry attributes that have
   * no dedicated field here.
   */
  private JSONObject extInfo;

  public Integer getId() {
    return this.id;
  }

  public String getOrderNo() {
    return this.orderNo;
  }

  public String getOrderLineNo() {
    return this.orderLineNo;
  }

  public String getAccount() {
    return this.account;
  }

  public String getAccountType() {
    return this.accountType;
  }

  public String getRechargeType() {
    return this.rechargeType;
  }

  public BigDecimal getRechargeAmount() {
    return this.rechargeAmount;
  }

  public BigDecimal getRechargeUnit() {
    return this.rechargeUnit;
  }

  public String getRechargeStatus() {
    return this.rechargeStatus;
  }

  public BigDecimal getGivenAmount() {
    return this.givenAmount;
  }

  public BigDecimal getBaseAmount() {
    return this.baseAmount;
  }

  public String getBindAccount() {
    return this.bindAccount;
  }

  public String getBindAccountType() {
    return this.bindAccountType;
  }

  public String getBindAccountName() {
    return this.bindAccountName;
  }

  public String getAppid() {
    return this.appid;
  }

  public Long getCardType() {
    return this.cardType;
  }

  public BigDecimal getAmount() {
    return this.amount;
  }

  /**
   * Returns the stored list itself, not a copy, so adding or removing coupons through it changes
   * this object; the value is null until setCouponList is called.
   */
  public List<CouponDTO> getCouponList() {
    return this.couponList;
  }

  public JSONObject getExtInfo() {
    return this.extInfo;
  }

  public void setId(final Integer id) {
    this.id = id;
  }

  public void setOrderNo(final String orderNo) {
    this.orderNo = orderNo;
  }

  public void setOrderLineNo(final String orderLineNo) {
    this.orderLineNo = orderLineNo;
  }

  public void setAccount(final String account) {
    this.account = account;
  }

  public void setAccountType(final String accountType) {
    this.accountType = accountType;
  }

  public void setRechargeType(final String rechargeType) {
    this.rechargeType = rechargeType;
  }

  public void setRechargeAmount(final BigDecimal rechargeAmount) {
    this.rechargeAmount = rechargeAmount;
  }

  public void setRechargeUnit(final BigDecimal rechargeUnit) {
    this.rechargeUnit = rechargeUnit;
  }

  public void setRechargeStatus(final String rechargeStatus) {
    this.rechargeStatus = rechargeStatus;
  }

  public void setGivenAmount(final BigDecimal givenAmount) {
    this.givenAmount = givenAmount;
  }

  public void setBaseAmount(final BigDecimal baseAmount) {
    this.baseAmount = baseAmount;
  }

  public void setBindAccount(final String bindAccount) {
    this.bindAccount = bindAccount;
  }

  public void setBindAccountType(final String bindAccountType) {
    this.bindAccountType = bindAccountType;
  }

  public void setBindAccountName(final String bindAccountName) {
    this.bindAccountName = bindAccountName;
  }

  public void setAppid(final String appid) {
    this.appid = appid;
  }

  public void setCardType(final Long cardType) {
    this.cardType = cardType;
  }

  public void setAmount(final BigDecimal amount) {
    this.amount = amount;
  }

  public void setCouponList(final List<CouponDTO> couponList) {
    this.couponList = couponList;
  }

  /**
   * Stores the given object by reference, so later puts on it by the caller change this object's
   * state, equality and hash code.
   */
  public void setExtInfo(final JSONObject extInfo) {
    this.extInfo = extInfo;
  }
}
