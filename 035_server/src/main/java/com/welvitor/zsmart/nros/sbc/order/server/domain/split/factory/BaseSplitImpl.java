/*
 * Shared engine for the splitters: for one configuration it loads the Spring action bean named in
 * the configuration's ext data, collects the rule values and runs the action on the data through a
 * SplitContext. Subclasses choose which configurations to apply and call splitOrderOneConfig.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.split.factory;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;
import com.welvitor.zsmart.nros.sbc.order.server.repository.SplitConfigRepository;

import java.util.List;
import java.util.stream.Collectors;

public class BaseSplitImpl<T> implements SplitBase<T> {
    /**
     * Fetched from the Spring context because SplitFactory creates instances with new, outside
     * injection.
     */
    protected SplitConfigRepository splitConfigRepository =
            SpringContextUtils.getBean(SplitConfigRepository.class);
    protected static final String PREFIX_ACTION =
            "com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.split.";

    @Override
    public T splitOrder(T data) {
        return null;
    }

    private Action<T> getAction(SplitConfigDTO splitConfigDTO) {
        try {
            // The simple class name comes from configActions, so a stored name must match a class
            // in the split action package.
            Class actionClass =
                    Class.forName(PREFIX_ACTION + splitConfigDTO.getSplitConfigExtDTO().getString("configActions"));
            return (Action<T>) SpringContextUtils.getBean(actionClass);
        } catch (Exception ex) {
            ExceptionHandler.publish("NROS-SBC-SPLIT-ORDER-0001", "", ex);
        }
        return null;
    }

    private List<Object> getSplitRule(SplitConfigDTO splitConfigDTO) {
        List<RuleDTO> applyRuleDTOList = splitConfigDTO.getApplyRule().getRule();
        // Only each rule's value is passed on; a null rule list stays null.
        List<Object> ruleList = applyRuleDTOList == null? null :
                applyRuleDTOList.stream()
                        .map(rule -> rule.getValue())
                        .collect(Collectors.toList());

        return ruleList;
    }

    protected T splitOrderOneConfig(T data, SplitConfigDTO splitConfigDTO) {
        Action action = getAction(splitConfigDTO);
        List<Object> ruleList = getSplitRule(splitConfigDTO);
        action.exec(SplitContext.<T>builder()
                .data(data)
                .applyRule(ruleList)
                .build());

        // The input object is returned, so the action must change it in place.
        return data;
    }
}
