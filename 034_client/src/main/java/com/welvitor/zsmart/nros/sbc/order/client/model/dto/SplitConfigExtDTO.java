/*
 * Carries a split-order rule's name and its configured actions as text.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import lombok.Data;

@Data
public class SplitConfigExtDTO {

    private String configActions;

    /**
     * 拆单规则名称
     */
    private String ruleName;
}
