/*
 * Name/value string pair that can be built three ways: a no-arg constructor with setters, an
 * all-args constructor, or builder().name(n).value(v).build().
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SplitEnumDTO implements Serializable {
    private String name;
    private String value;
}
