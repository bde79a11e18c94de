/*
 * Lombok holder of name and warehourseCode strings; the generated accessors keep that spelling, as
 * in getWarehourseCode.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class WarehouseDTO implements Serializable {
    private String name;
    private String warehourseCode;
}
