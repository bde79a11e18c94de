/*
 * Holds three nullable Long counts (total, combination and general) with Lombok-generated
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import lombok.Data;

@Data
public class Count {

    private Long total;

    private Long combinationCount;

    private Long generalCount;
}
