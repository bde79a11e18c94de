/*
 * Carries the data an action splits together with the configuration's rule values.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.split.factory;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SplitContext<T> {
    private T data;
    private List<Object> applyRule;
}
