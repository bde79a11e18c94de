/*
 * Pairs a floor with an area as plain strings; Lombok generates accessors.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import lombok.Data;

@Data
public class FloorArea {
    private String floor;
    private String area;
}
