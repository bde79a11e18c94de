/*
 * Maps RuleDTO objects to RuleVO objects through a MapStruct mapper that also uses
 * ConditionConvertor for nested conditions. dtoToVO is left abstract for the implementing bean.
 * Both the list and detail methods are built on dtoToVO. The detail variant adds a display string
 * to each condition's discount, and the rule's discountType decides how that string is formed.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.CouponTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.ConditionVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.DiscountVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.RuleVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.mapstruct.Mapper;

@Mapper(componentModel = "spring",uses = ConditionConvertor.class)
public abstract class RuleConvertor {

    public abstract RuleVO dtoToVO(RuleDTO ruleDTO);

    /**
     * A null list yields null; otherwise the result has one entry per DTO in the same order.
     */
    public List<RuleVO> dtosToVOS(List<RuleDTO> ruleDTOS){
        if(ruleDTOS == null){
            return null;
        }
        List<RuleVO> ruleVOS = new ArrayList<RuleVO>(ruleDTOS.size());
        for(RuleDTO ruleDTO:ruleDTOS){
            ruleVOS.add(dtoToVO(ruleDTO));
        }
        return ruleVOS;
    }

    /**
     * Runs the plain mapping first, then fills DiscountVO.value on each condition. A null DTO or
     * an empty condition list returns the mapped result unchanged.
     */
    public RuleVO dtoToDetailVO(RuleDTO ruleDTO){
        RuleVO ruleVO = dtoToVO(ruleDTO);
        if (ruleVO != null && CollectionUtils.isNotEmpty(ruleVO.getRuleConditions())) {
            for (ConditionVO conditionVO : ruleVO.getRuleConditions()) {
                DiscountVO discount = conditionVO.getDiscount();
                if (discount != null) {
                    // The rule-level discountType, not a per-condition type, selects the branch,
                    // so every condition in one rule is formatted the same way.
                    if (CouponTypeEnum.DISCOUNT.getState().equals(ruleVO.getDiscountType())) {
                        // toPlainString avoids exponent notation; a BigDecimal of 1E+1 becomes
                        // "10".
                        discount.setValue(discount.getDiscount().toPlainString());
                    } else if (CouponTypeEnum.FREIGHT.getState().equals(ruleVO.getDiscountType()) || CouponTypeEnum.REDUCE.getState().equals(ruleVO.getDiscountType())) {
                        discount.setValue(discount.getReducePriceStr());
                    }
                }
            }
        }
        return  ruleVO;
    }

}
