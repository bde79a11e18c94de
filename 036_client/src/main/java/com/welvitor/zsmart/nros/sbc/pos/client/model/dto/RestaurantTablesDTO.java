/*
 * Holds one counter dining table's data as a Lombok @Data bean, so getters, setters, equals,
 * hashCode and toString come from its fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import lombok.Data;

/**
 * 柜台餐台数据
 */
@Data
public class RestaurantTablesDTO {

    private Long                 id;

    private String              counterCode;

    private String              areaName;

    private String              tableNo;
    /** 是否占用 */
    private boolean             tableStatus;

    /** 外部订单号 */
    private String              outSourceOrderNo;

    private String              posCode;

    /** 用餐人数 */
    private Integer             people;

    /**
     * Being static, this field is left out of the accessors, equals and hashCode that Lombok
     * generates.
     */
    private static final long   serialVersionUID = 1L;
}
