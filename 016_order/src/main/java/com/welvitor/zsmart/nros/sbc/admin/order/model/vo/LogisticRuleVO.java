/*
 * Holds one freight-charging rule as a mutable bean: a fixed cost, a first segment and a
 * continuation segment, a price band, and selectors such as member level, channel, item type,
 * destination range and two address codes. Each segment has a piece count, weight, volume and
 * cost. All state lives in private nullable wrapper fields reached through plain getters and
 * setters, and the Swagger annotations only document those fields for the API model. Value
 * equality, hashing and the text form are written out by hand over all twenty fields, each read
 * through its getter. They stay consistent with each other only while the same field list is kept
 * in each of them.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

/**
 * Extends BaseModel, yet equals, hashCode and toString below use only the getters declared in this
 * class, so whatever BaseModel holds plays no part in comparing, hashing or printing a rule.
 */
public class LogisticRuleVO extends BaseModel {
    /**
     * Identifier of the rule; it takes part in equals like every other field, so two rules with
     * different ids are never equal even when every charge and selector matches.
     */
    @ApiModelProperty(value = "运费规定id", required = false)
    private Long id;

    /**
     * Ties the rule to a freight template; LogisticTemplateVO carries the same kind of number next
     * to its ruleVOS list, but nothing in either class checks that the two agree.
     */
    @ApiModelProperty(value = "运费模板编码", example = "123456789")
    private Long freightTemplateNo;

    @ApiModelProperty(value = "承运方", example = "0")
    private Integer shipType;

    /**
     * All charge and quantity fields are Float, and equals compares them with Float.equals, which
     * works on bit patterns: 0.0f against -0.0f makes two rules unequal, while two NaN values
     * count as equal.
     */
    @ApiModelProperty(value = "固定运费", example = "20")
    private Float fixedCost;

    /**
     * firstPiece, firstWeight and firstVolume pair with firstCost, and the second* fields mirror
     * them for the continuation segment; no method in this class combines them, they are only
     * stored and compared one by one.
     */
    @ApiModelProperty(value = "首件数量", example = "3")
    private Float firstPiece;

    @ApiModelProperty(value = "首段重量", example = "5")
    private Float firstWeight;

    @ApiModelProperty(value = "首段体积", example = "27")
    private Float firstVolume;

    @ApiModelProperty(value = "首段运费", example = "10")
    private Float firstCost;

    /**
     * lowPrice and highPrice bound a price band (annotation example 0 to 299); nothing here
     * enforces lowPrice <= highPrice or requires either to be set.
     */
    @ApiModelProperty(value = "价格区间下值", example = "0")
    private Float lowPrice;

    @ApiModelProperty(value = "价格区间上值", example = "299")
    private Float highPrice;

    @ApiModelProperty(value = "续段件数", example = "1")
    private Float secondPiece;

    @ApiModelProperty(value = "续段重量", example = "1")
    private Float secondWeight;

    @ApiModelProperty(value = "续段体积", example = "1")
    private Float secondVolume;

    @ApiModelProperty(value = "续段运费", example = "1")
    private Float secondCost;

    /**
     * A Byte, so equals uses Byte.equals and a Byte never equals an Integer of the same value; a
     * probe rule must be built with Byte values to match.
     */
    @ApiModelProperty(value = "会员等级", example = "2")
    private Byte memberLevel;

    /**
     * The annotation lists the codes 1, 2 and 3, but the setter accepts any Byte, null included,
     * without checking.
     */
    @ApiModelProperty(value = "渠道来源 1普通 2惠购 3直销", example = "2")
    private Byte channel;

    @ApiModelProperty(value = "商品类型", example = "1")
    private Integer itemType;

    @ApiModelProperty(value = "运费目的地主键", example = "1")
    private Long rangeId;

    /**
     * Both address codes are compared with String.equals, so case and spaces count: "00000" and "
     * 00000" make two different rules.
     */
    @ApiModelProperty(name = "收货人地址", example = "00000")
    private String consigneeAddressCode;

    @ApiModelProperty(name = "送货人地址", example = "11111")
    private String deliverAddressCode;

    /**
     * Every field starts null; equals and hashCode handle a null in each field, so an empty rule
     * can be compared and hashed without throwing.
     */
    public LogisticRuleVO() {
    }


    public Long getId() {
        return this.id;
    }

    public Long getFreightTemplateNo() {
        return this.freightTemplateNo;
    }

    public Integer getShipType() {
        return this.shipType;
    }

    public Float getFixedCost() {
        return this.fixedCost;
    }

    public Float getFirstPiece() {
        return this.firstPiece;
    }

    public Float getFirstWeight() {
        return this.firstWeight;
    }

    public Float getFirstVolume() {
        return this.firstVolume;
    }

    public Float getFirstCost() {
        return this.firstCost;
    }

    public Float getLowPrice() {
        return this.lowPrice;
    }

    public Float getHighPrice() {
        return this.highPrice;
    }

    public Float getSecondPiece() {
        return this.secondPiece;
    }

    public Float getSecondWeight() {
        return this.secondWeight;
    }

    public Float getSecondVolume() {
        return this.secondVolume;
    }

    public Float getSecondCost() {
        return this.secondCost;
    }

    public Byte getMemberLevel() {
        return this.memberLevel;
    }

    public Byte getChannel() {
        return this.channel;
    }

    public Integer getItemType() {
        return this.itemType;
    }

    public Long getRangeId() {
        return this.rangeId;
    }

    public String getConsigneeAddressCode() {
        return this.consigneeAddressCode;
    }

    public String getDeliverAddressCode() {
        return this.deliverAddressCode;
    }

    /**
     * Marked as overriding a setId that BaseModel declares; it writes this class's own id field,
     * the one getId, equals, hashCode and toString read.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setFreightTemplateNo(Long freightTemplateNo) {
        this.freightTemplateNo = freightTemplateNo;
    }

    public void setShipType(Integer shipType) {
        this.shipType = shipType;
    }

    public void setFixedCost(Float fixedCost) {
        this.fixedCost = fixedCost;
    }

    public void setFirstPiece(Float firstPiece) {
        this.firstPiece = firstPiece;
    }

    public void setFirstWeight(Float firstWeight) {
        this.firstWeight = firstWeight;
    }

    public void setFirstVolume(Float firstVolume) {
        this.firstVolume = firstVolume;
    }

    public void setFirstCost(Float firstCost) {
        this.firstCost = firstCost;
    }

    public void setLowPrice(Float lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setHighPrice(Float highPrice) {
        this.highPrice = highPrice;
    }

    public void setSecondPiece(Float secondPiece) {
        this.secondPiece = secondPiece;
    }

    public void setSecondWeight(Float secondWeight) {
        this.secondWeight = secondWeight;
    }

    public void setSecondVolume(Float secondVolume) {
        this.secondVolume = secondVolume;
    }

    public void setSecondCost(Float secondCost) {
        this.secondCost = secondCost;
    }

    public void setMemberLevel(Byte memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setChannel(Byte channel) {
        this.channel = channel;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setRangeId(Long rangeId) {
        this.rangeId = rangeId;
    }

    public void setConsigneeAddressCode(String consigneeAddressCode) {
        this.consigneeAddressCode = consigneeAddressCode;
    }

    public void setDeliverAddressCode(String deliverAddressCode) {
        this.deliverAddressCode = deliverAddressCode;
    }

    /**
     * After the identity shortcut and the type check, each of the twenty fields is fetched from
     * both objects through its getter and compared null-safely; the first mismatch returns false,
     * so the order of checks affects only how early a difference is found.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LogisticRuleVO)) {
            return false;
        } else {
            LogisticRuleVO other = (LogisticRuleVO) o;
            // Asking the other object's canEqual as well keeps a.equals(b) and b.equals(a) in
            // agreement when a subclass overrides canEqual to accept only its own type.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$id = this.getId();
                Object other$id = other.getId();
                // Pattern repeated for every field below: both null passes, exactly one null
                // returns false, otherwise the non-null value's equals decides.
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                Object this$freightTemplateNo = this.getFreightTemplateNo();
                Object other$freightTemplateNo = other.getFreightTemplateNo();
                if (this$freightTemplateNo == null) {
                    if (other$freightTemplateNo != null) {
                        return false;
                    }
                } else if (!this$freightTemplateNo.equals(other$freightTemplateNo)) {
                    return false;
                }

                Object this$shipType = this.getShipType();
                Object other$shipType = other.getShipType();
                if (this$shipType == null) {
                    if (other$shipType != null) {
                        return false;
                    }
                } else if (!this$shipType.equals(other$shipType)) {
                    return false;
                }

                // No tolerance is applied: fixedCost 20.0f on both sides passes, while 20.0f
                // against 20.000002f fails.
                Object this$fixedCost = this.getFixedCost();
                Object other$fixedCost = other.getFixedCost();
                if (this$fixedCost == null) {
                    if (other$fixedCost != null) {
                        return false;
                    }
                } else if (!this$fixedCost.equals(other$fixedCost)) {
                    return false;
                }

                Object this$firstPiece = this.getFirstPiece();
                Object other$firstPiece = other.getFirstPiece();
                if (this$firstPiece == null) {
                    if (other$firstPiece != null) {
                        return false;
                    }
                } else if (!this$firstPiece.equals(other$firstPiece)) {
                    return false;
                }

                Object this$firstWeight = this.getFirstWeight();
                Object other$firstWeight = other.getFirstWeight();
                if (this$firstWeight == null) {
                    if (other$firstWeight != null) {
                        return false;
                    }
                } else if (!this$firstWeight.equals(other$firstWeight)) {
                    return false;
                }

                Object this$firstVolume = this.getFirstVolume();
                Object other$firstVolume = other.getFirstVolume();
                if (this$firstVolume == null) {
                    if (other$firstVolume != null) {
                        return false;
                    }
                } else if (!this$firstVolume.equals(other$firstVolume)) {
                    return false;
                }

                Object this$firstCost = this.getFirstCost();
                Object other$firstCost = other.getFirstCost();
                if (this$firstCost == null) {
                    if (other$firstCost != null) {
                        return false;
                    }
                } else if (!this$firstCost.equals(other$firstCost)) {
                    return false;
                }

                Object this$lowPrice = this.getLowPrice();
                Object other$lowPrice = other.getLowPrice();
                if (this$lowPrice == null) {
                    if (other$lowPrice != null) {
                        return false;
                    }
                } else if (!this$lowPrice.equals(other$lowPrice)) {
                    return false;
                }

                Object this$highPrice = this.getHighPrice();
                Object other$highPrice = other.getHighPrice();
                if (this$highPrice == null) {
                    if (other$highPrice != null) {
                        return false;
                    }
                } else if (!this$highPrice.equals(other$highPrice)) {
                    return false;
                }

                Object this$secondPiece = this.getSecondPiece();
                Object other$secondPiece = other.getSecondPiece();
                if (this$secondPiece == null) {
                    if (other$secondPiece != null) {
                        return false;
                    }
                } else if (!this$secondPiece.equals(other$secondPiece)) {
                    return false;
                }

                Object this$secondWeight = this.getSecondWeight();
                Object other$secondWeight = other.getSecondWeight();
                if (this$secondWeight == null) {
                    if (other$secondWeight != null) {
                        return false;
                    }
                } else if (!this$secondWeight.equals(other$secondWeight)) {
                    return false;
                }

                Object this$secondVolume = this.getSecondVolume();
                Object other$secondVolume = other.getSecondVolume();
                if (this$secondVolume == null) {
                    if (other$secondVolume != null) {
                        return false;
                    }
                } else if (!this$secondVolume.equals(other$secondVolume)) {
                    return false;
                }

                Object this$secondCost = this.getSecondCost();
                Object other$secondCost = other.getSecondCost();
                if (this$secondCost == null) {
                    if (other$secondCost != null) {
                        return false;
                    }
                } else if (!this$secondCost.equals(other$secondCost)) {
                    return false;
                }

                Object this$memberLevel = this.getMemberLevel();
                Object other$memberLevel = other.getMemberLevel();
                if (this$memberLevel == null) {
                    if (other$memberLevel != null) {
                        return false;
                    }
                } else if (!this$memberLevel.equals(other$memberLevel)) {
                    return false;
                }

                Object this$channel = this.getChannel();
                Object other$channel = other.getChannel();
                if (this$channel == null) {
                    if (other$channel != null) {
                        return false;
                    }
                } else if (!this$channel.equals(other$channel)) {
                    return false;
                }

                Object this$itemType = this.getItemType();
                Object other$itemType = other.getItemType();
                if (this$itemType == null) {
                    if (other$itemType != null) {
                        return false;
                    }
                } else if (!this$itemType.equals(other$itemType)) {
                    return false;
                }

                Object this$rangeId = this.getRangeId();
                Object other$rangeId = other.getRangeId();
                if (this$rangeId == null) {
                    if (other$rangeId != null) {
                        return false;
                    }
                } else if (!this$rangeId.equals(other$rangeId)) {
                    return false;
                }

                Object this$consigneeAddressCode = this.getConsigneeAddressCode();
                Object other$consigneeAddressCode = other.getConsigneeAddressCode();
                if (this$consigneeAddressCode == null) {
                    if (other$consigneeAddressCode != null) {
                        return false;
                    }
                } else if (!this$consigneeAddressCode.equals(other$consigneeAddressCode)) {
                    return false;
                }

                Object this$deliverAddressCode = this.getDeliverAddressCode();
                Object other$deliverAddressCode = other.getDeliverAddressCode();
                if (this$deliverAddressCode == null) {
                    if (other$deliverAddressCode != null) {
                        return false;
                    }
                } else if (!this$deliverAddressCode.equals(other$deliverAddressCode)) {
                    return false;
                }

                // Reached only when all twenty fields matched.
                return true;
            }
        }
    }

    /**
     * Accepts any LogisticRuleVO, subclasses included; a subclass that overrides it to demand its
     * own type is excluded from equality with plain instances in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LogisticRuleVO;
    }

    /**
     * Hashes the same twenty fields in the same order as equals, so equal rules always hash alike:
     * start at 1, then for each field multiply by 59 and add the field's hashCode, or 43 when it
     * is null. Example: a null id gives 1*59+43 = 102 after the first step, id 5L gives 1*59+5 =
     * 64. The int arithmetic wraps silently on overflow, so results may be negative. Because the
     * setters change hashed fields, a rule mutated while held in a HashSet or as a HashMap key can
     * no longer be found there.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $freightTemplateNo = this.getFreightTemplateNo();
        result = result * 59 + ($freightTemplateNo == null ? 43 : $freightTemplateNo.hashCode());
        Object $shipType = this.getShipType();
        result = result * 59 + ($shipType == null ? 43 : $shipType.hashCode());
        Object $fixedCost = this.getFixedCost();
        // Float.hashCode comes from the same bit pattern Float.equals compares, so 0.0f and -0.0f
        // hash differently, in line with their inequality above.
        result = result * 59 + ($fixedCost == null ? 43 : $fixedCost.hashCode());
        Object $firstPiece = this.getFirstPiece();
        result = result * 59 + ($firstPiece == null ? 43 : $firstPiece.hashCode());
        Object $firstWeight = this.getFirstWeight();
        result = result * 59 + ($firstWeight == null ? 43 : $firstWeight.hashCode());
        Object $firstVolume = this.getFirstVolume();
        result = result * 59 + ($firstVolume == null ? 43 : $firstVolume.hashCode());
        Object $firstCost = this.getFirstCost();
        result = result * 59 + ($firstCost == null ? 43 : $firstCost.hashCode());
        Object $lowPrice = this.getLowPrice();
        result = result * 59 + ($lowPrice == null ? 43 : $lowPrice.hashCode());
        Object $highPrice = this.getHighPrice();
        result = result * 59 + ($highPrice == null ? 43 : $highPrice.hashCode());
        Object $secondPiece = this.getSecondPiece();
        result = result * 59 + ($secondPiece == null ? 43 : $secondPiece.hashCode());
        Object $secondWeight = this.getSecondWeight();
        result = result * 59 + ($secondWeight == null ? 43 : $secondWeight.hashCode());
        Object $secondVolume = this.getSecondVolume();
        result = result * 59 + ($secondVolume == null ? 43 : $secondVolume.hashCode());
        Object $secondCost = this.getSecondCost();
        result = result * 59 + ($secondCost == null ? 43 : $secondCost.hashCode());
        Object $memberLevel = this.getMemberLevel();
        result = result * 59 + ($memberLevel == null ? 43 : $memberLevel.hashCode());
        Object $channel = this.getChannel();
        result = result * 59 + ($channel == null ? 43 : $channel.hashCode());
        Object $itemType = this.getItemType();
        result = result * 59 + ($itemType == null ? 43 : $itemType.hashCode());
        Object $rangeId = this.getRangeId();
        result = result * 59 + ($rangeId == null ? 43 : $rangeId.hashCode());
        Object $consigneeAddressCode = this.getConsigneeAddressCode();
        result = result * 59 + ($consigneeAddressCode == null ? 43 : $consigneeAddressCode.hashCode());
        Object $deliverAddressCode = this.getDeliverAddressCode();
        result = result * 59 + ($deliverAddressCode == null ? 43 : $deliverAddressCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Joins every field through its getter in declaration order; null fields print as the text
        // null and Float values in Java float form, e.g. fixedCost=20.0.
        return "LogisticRuleVO(id=" + this.getId() + ", freightTemplateNo=" + this.getFreightTemplateNo() + ", shipType=" + this.getShipType() + ", fixedCost=" + this.getFixedCost() + ", firstPiece=" + this.getFirstPiece() + ", firstWeight=" + this.getFirstWeight() + ", firstVolume=" + this.getFirstVolume() + ", firstCost=" + this.getFirstCost() + ", lowPrice=" + this.getLowPrice() + ", highPrice=" + this.getHighPrice() + ", secondPiece=" + this.getSecondPiece() + ", secondWeight=" + this.getSecondWeight() + ", secondVolume=" + this.getSecondVolume() + ", secondCost=" + this.getSecondCost() + ", memberLevel=" + this.getMemberLevel() + ", channel=" + this.getChannel() + ", itemType=" + this.getItemType() + ", rangeId=" + this.getRangeId() + ", consigneeAddressCode=" + this.getConsigneeAddressCode() + ", deliverAddressCode=" + this.getDeliverAddressCode() + ")";
    }

}
