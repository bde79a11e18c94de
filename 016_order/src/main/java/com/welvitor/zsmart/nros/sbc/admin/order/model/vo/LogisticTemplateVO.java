/*
 * Describes one freight template: its number, name, carrier-type and pricing-method codes with
 * their display names, and the list of LogisticRuleVO rules under it. It is a plain mutable bean.
 * Its hand-written equals, hashCode and toString cover all seven fields, reaching into the rule
 * list, so comparing, hashing or printing a template does the same for every rule through
 * LogisticRuleVO's own methods.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * As in LogisticRuleVO, equality and hashing use only the getters declared here and ignore
 * anything BaseModel holds.
 */
public class LogisticTemplateVO extends BaseModel {
    @ApiModelProperty(value = "运费模板编码", example = "123456789")
    private Long freightTemplateNo;

    @ApiModelProperty(value = "运费模板名称", example = "江浙沪")
    private String freightTemplateName;

    /**
     * shipType and itemType are codes with shipTypeName and itemTypeName as labels; nothing ties a
     * code to its label, and equals compares both, so equal codes with different label text make
     * two templates unequal.
     */
    @ApiModelProperty(value = "承运方", example = "1")
    private Integer shipType;

    @ApiModelProperty(value = "承运方名称", example = "快递")
    private String shipTypeName;

    @ApiModelProperty(value = "商品计价方式", example = "1")
    private Integer itemType;

    @ApiModelProperty(value = "商品计价方式名称", example = "按件数")
    private String itemTypeName;

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show up
     * in this template, including in its equals and hashCode.
     */
    private List<LogisticRuleVO> ruleVOS;

    public Long getFreightTemplateNo() {
        return this.freightTemplateNo;
    }

    public String getFreightTemplateName() {
        return this.freightTemplateName;
    }

    public Integer getShipType() {
        return this.shipType;
    }

    public String getShipTypeName() {
        return this.shipTypeName;
    }

    public Integer getItemType() {
        return this.itemType;
    }

    public String getItemTypeName() {
        return this.itemTypeName;
    }

    public List<LogisticRuleVO> getRuleVOS() {
        return this.ruleVOS;
    }

    public void setFreightTemplateNo(Long freightTemplateNo) {
        this.freightTemplateNo = freightTemplateNo;
    }

    public void setFreightTemplateName(String freightTemplateName) {
        this.freightTemplateName = freightTemplateName;
    }

    public void setShipType(Integer shipType) {
        this.shipType = shipType;
    }

    public void setShipTypeName(String shipTypeName) {
        this.shipTypeName = shipTypeName;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    /**
     * Accepts null; a null list and an empty list differ in equals, and hash as 43 versus an empty
     * list's hashCode of 1.
     */
    public void setRuleVOS(List<LogisticRuleVO> ruleVOS) {
        this.ruleVOS = ruleVOS;
    }

    /**
     * Same null-safe field-by-field scheme as LogisticRuleVO.equals, here over seven fields, with
     * canEqual keeping it symmetric for subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LogisticTemplateVO)) {
            return false;
        } else {
            LogisticTemplateVO other = (LogisticTemplateVO) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$freightTemplateNo = this.getFreightTemplateNo();
                Object other$freightTemplateNo = other.getFreightTemplateNo();
                if (this$freightTemplateNo == null) {
                    if (other$freightTemplateNo != null) {
                        return false;
                    }
                } else if (!this$freightTemplateNo.equals(other$freightTemplateNo)) {
                    return false;
                }

                Object this$freightTemplateName = this.getFreightTemplateName();
                Object other$freightTemplateName = other.getFreightTemplateName();
                if (this$freightTemplateName == null) {
                    if (other$freightTemplateName != null) {
                        return false;
                    }
                } else if (!this$freightTemplateName.equals(other$freightTemplateName)) {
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

                Object this$shipTypeName = this.getShipTypeName();
                Object other$shipTypeName = other.getShipTypeName();
                if (this$shipTypeName == null) {
                    if (other$shipTypeName != null) {
                        return false;
                    }
                } else if (!this$shipTypeName.equals(other$shipTypeName)) {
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

                Object this$itemTypeName = this.getItemTypeName();
                Object other$itemTypeName = other.getItemTypeName();
                if (this$itemTypeName == null) {
                    if (other$itemTypeName != null) {
                        return false;
                    }
                } else if (!this$itemTypeName.equals(other$itemTypeName)) {
                    return false;
                }

                // Under the java.util.List contract this needs the same size and pairwise-equal
                // rules in the same order, so reordering rules makes two templates unequal, and
                // each pair is compared on all twenty rule fields.
                Object this$ruleVOS = this.getRuleVOS();
                Object other$ruleVOS = other.getRuleVOS();
                if (this$ruleVOS == null) {
                    if (other$ruleVOS != null) {
                        return false;
                    }
                } else if (!this$ruleVOS.equals(other$ruleVOS)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof LogisticTemplateVO;
    }

    /**
     * Multiply-by-59, add-43-for-null scheme over the seven fields in equals order. With every
     * field null the running value goes 102, 6061, 357642 and, after int wrap-around, ends at
     * 64204658. The list adds its List.hashCode, built from each rule's hashCode, so editing any
     * rule changes the template's hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $freightTemplateNo = this.getFreightTemplateNo();
        result = result * 59 + ($freightTemplateNo == null ? 43 : $freightTemplateNo.hashCode());
        Object $freightTemplateName = this.getFreightTemplateName();
        result = result * 59 + ($freightTemplateName == null ? 43 : $freightTemplateName.hashCode());
        Object $shipType = this.getShipType();
        result = result * 59 + ($shipType == null ? 43 : $shipType.hashCode());
        Object $shipTypeName = this.getShipTypeName();
        result = result * 59 + ($shipTypeName == null ? 43 : $shipTypeName.hashCode());
        Object $itemType = this.getItemType();
        result = result * 59 + ($itemType == null ? 43 : $itemType.hashCode());
        Object $itemTypeName = this.getItemTypeName();
        result = result * 59 + ($itemTypeName == null ? 43 : $itemTypeName.hashCode());
        Object $ruleVOS = this.getRuleVOS();
        result = result * 59 + ($ruleVOS == null ? 43 : $ruleVOS.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The rule list prints through its own toString, which for standard java.util lists shows
        // each rule's toString in brackets, so output grows with the number of rules; a null list
        // prints as null.
        return "LogisticTemplateVO(freightTemplateNo=" + this.getFreightTemplateNo() + ", freightTemplateName=" + this.getFreightTemplateName() + ", shipType=" + this.getShipType() + ", shipTypeName=" + this.getShipTypeName() + ", itemType=" + this.getItemType() + ", itemTypeName=" + this.getItemTypeName() + ", ruleVOS=" + this.getRuleVOS() + ")";
    }
}
