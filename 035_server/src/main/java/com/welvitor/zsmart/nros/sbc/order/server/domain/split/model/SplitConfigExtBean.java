/*
 * Carries a rule name with its config actions text; Lombok supplies accessors, a builder and both
 * constructors.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.split.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SplitConfigExtBean {

    private String configActions;
    private String ruleName;

}
