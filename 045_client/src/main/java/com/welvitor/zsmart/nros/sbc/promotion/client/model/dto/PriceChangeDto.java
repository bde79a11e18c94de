/*
 * Carries one item's price-change or promotion-price record, with its item, channel, store and
 * organisation keys, its price and discount record codes with their member types, its promotion
 * amounts and rates, and its audit time. Lombok @Data supplies the getters, equals, hashCode and
 * toString. The hand-written setters each assign one field and return the same instance, so calls
 * can be chained in any order. Nothing is validated or defaulted, so every field stays null until
 * it is set.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok sees that setters with these names already exist below, so it generates none of its own
 * for them. The equals and hashCode it builds compare every instance field, so two records with
 * all-null fields are equal.
 */
@Data
@Accessors( chain = true )
public class PriceChangeDto implements Serializable {

  /**
   * The serial version is fixed, so the serialized form keeps this identifier across recompiles
   * instead of one Java would compute from the class's shape.
   */
  private static final long serialVersionUID = -32546751691435574L;
  /**
   * 主键
   */
  private Integer id;
  /**
   * 商品编码
   */
  private String itemCode;
  /**
   * 商品名称
   */
  private String itemName;
  /**
   * 渠道ID
   */
  private Long channelId;

  private String channelCode;
  /**
   * 价格编码
   */
  private String recordCode;
  /**
   * 价格标签
   */
  private String priceRecordCode;
  /**
   * 价格会员标签
   */
  private Integer priceMemberType;
  /**
   * 折扣标签
   */
  private String disRecordCode;
  /**
   * 折扣会员标签
   */
  private Integer disMemberType;
  /**
   * 会员类型 0 非会员 1 会员
   */
  private Integer memberType;

  /**
   * rate, promotionGross and promotionDeductionRate are binary Doubles, unlike the BigDecimal
   * price and cost amounts, so arithmetic on them can round; for example, 0.1 + 0.2 gives
   * 0.30000000000000004.
   */
  private Double rate;
  /**
   * 促销价格
   */
  private BigDecimal promotionPrice;
  /**
   *适用范围
   */
  private Integer itemRangeType;

  private BigDecimal promotionCost;

  private Double promotionGross;

  private Long orgId;
  /**
   * 是否成本价格 0 否 1 是
   */
  private Integer isCost;

  private Integer isComplement;

  private Integer isOnWayOrder;
  /**
   * 限购数量
   */
  private Integer limitNumber;
  /**
   * 审核时间
   */
  private Date gmtAudit;
  /**
   * 符号
   */
  private Integer discountSymbol;

  private String promotionSymbol;
  /**
   * 柜台编码
   */
  private String counterCode;

  private Long memberLevelId;

  private Double promotionDeductionRate;

  private String promotionCode;

  private String promotionTopic;

  private Integer promotionType;

  /**
   * The store, org and channel names sit beside their ids, and nothing here keeps each name in
   * step with its id, so each pair is consistent only if the caller sets both.
   */
  private Long  storeId;

  private String  storeName;

  private String orgName;

  private String channelName;

  /**
   * Each setter stores its argument and returns this, so a record can be built in one expression,
   * as in new PriceChangeDto().setItemCode(code).setPromotionPrice(price). A null argument is
   * stored as given.
   */
  public PriceChangeDto setId(Integer id) {
    this.id = id;
    return this;
  }

  public PriceChangeDto setItemCode(String itemCode) {
    this.itemCode = itemCode;
    return this;
  }

  public PriceChangeDto setItemName(String itemName) {
    this.itemName = itemName;
    return this;
  }

  public PriceChangeDto setChannelId(Long channelId) {
    this.channelId = channelId;
    return this;
  }

  public PriceChangeDto setChannelCode(String channelCode) {
    this.channelCode = channelCode;
    return this;
  }

  public PriceChangeDto setRecordCode(String recordCode) {
    this.recordCode = recordCode;
    return this;
  }

  public PriceChangeDto setPriceRecordCode(String priceRecordCode) {
    this.priceRecordCode = priceRecordCode;
    return this;
  }

  public PriceChangeDto setPriceMemberType(Integer priceMemberType) {
    this.priceMemberType = priceMemberType;
    return this;
  }

  public PriceChangeDto setDisRecordCode(String disRecordCode) {
    this.disRecordCode = disRecordCode;
    return this;
  }

  public PriceChangeDto setDisMemberType(Integer disMemberType) {
    this.disMemberType = disMemberType;
    return this;
  }

  public PriceChangeDto setMemberType(Integer memberType) {
    this.memberType = memberType;
    return this;
  }

  public PriceChangeDto setRate(Double rate) {
    this.rate = rate;
    return this;
  }

  public PriceChangeDto setPromotionPrice(BigDecimal promotionPrice) {
    this.promotionPrice = promotionPrice;
    return this;
  }

  public PriceChangeDto setItemRangeType(Integer itemRangeType) {
    this.itemRangeType = itemRangeType;
    return this;
  }

  public PriceChangeDto setPromotionCost(BigDecimal promotionCost) {
    this.promotionCost = promotionCost;
    return this;
  }

  public PriceChangeDto setPromotionGross(Double promotionGross) {
    this.promotionGross = promotionGross;
    return this;
  }

  public PriceChangeDto setOrgId(Long orgId) {
    this.orgId = orgId;
    return this;
  }

  public PriceChangeDto setIsCost(Integer isCost) {
    this.isCost = isCost;
    return this;
  }

  public PriceChangeDto setIsComplement(Integer isComplement) {
    this.isComplement = isComplement;
    return this;
  }

  public PriceChangeDto setIsOnWayOrder(Integer isOnWayOrder) {
    this.isOnWayOrder = isOnWayOrder;
    return this;
  }

  public PriceChangeDto setLimitNumber(Integer limitNumber) {
    this.limitNumber = limitNumber;
    return this;
  }

  /**
   * The caller's Date object itself is kept, so later changes made through that reference show up
   * in this record.
   */
  public PriceChangeDto setGmtAudit(Date gmtAudit) {
    this.gmtAudit = gmtAudit;
    return this;
  }

  public PriceChangeDto setDiscountSymbol(Integer discountSymbol) {
    this.discountSymbol = discountSymbol;
    return this;
  }

  public PriceChangeDto setPromotionSymbol(String promotionSymbol) {
    this.promotionSymbol = promotionSymbol;
    return this;
  }

  public PriceChangeDto setCounterCode(String counterCode) {
    this.counterCode = counterCode;
    return this;
  }

  public PriceChangeDto setMemberLevelId(Long memberLevelId) {
    this.memberLevelId = memberLevelId;
    return this;
  }

  public PriceChangeDto setPromotionDeductionRate(
      Double promotionDeductionRate) {
    this.promotionDeductionRate = promotionDeductionRate;
    return this;
  }

  public PriceChangeDto setPromotionCode(String promotionCode) {
    this.promotionCode = promotionCode;
    return this;
  }

  public PriceChangeDto setPromotionTopic(String promotionTopic) {
    this.promotionTopic = promotionTopic;
    return this;
  }

  public PriceChangeDto setPromotionType(Integer promotionType) {
    this.promotionType = promotionType;
    return this;
  }

  public PriceChangeDto setStoreId(Long storeId) {
    this.storeId = storeId;
    return this;
  }

  public PriceChangeDto setStoreName(String storeName) {
    this.storeName = storeName;
    return this;
  }

  public PriceChangeDto setOrgName(String orgName) {
    this.orgName = orgName;
    return this;
  }

  public PriceChangeDto setChannelName(String channelName) {
    this.channelName = channelName;
    return this;
  }
}
