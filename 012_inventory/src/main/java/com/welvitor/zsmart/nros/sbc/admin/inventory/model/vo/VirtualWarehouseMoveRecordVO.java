/*
 * Carries one virtual-warehouse transfer record, with inbound and outbound warehouse codes and
 * names, total quantity, status code with its description, and creation time. Lombok supplies
 * accessors, equality over all fields, and toString.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 虚拟仓调拨单
 */
@Data
@ToString
@EqualsAndHashCode
public class VirtualWarehouseMoveRecordVO {

    /**
     * A null id equals another null id under the generated equals, so unsaved records compare by
     * content alone.
     */
    private Long id;

    /**
     * 虚拟仓调拨单编码
     */
    private String recordCode;

    /**
     * 虚拟仓调拨状态
     */
    private Integer recordStatus;

    /**
     * 虚拟仓调拨状态描述
     */
    private String recordStatusDesc;

    /**
     * 总数量
     */
    private Integer recordTotalQty;

    /**
     * 入库指定的虚拟仓
     */
    private String inVirtualWarehouseCode;

    /**
     * 入库指定的虚拟仓名称
     */
    private String inVirtualWarehouseName;

    /**
     * 出库指定的虚拟仓
     */
    private String outVirtualWarehouseCode;

    /**
     * 出库指定的虚拟仓名称
     */
    private String outVirtualWarehouseName;

    /**
     * 备注
     */
    private String remark;

    /**
     * The Spring pattern applies when binding request parameters, while the Jackson pattern
     * renders JSON in GMT+8, so an instant at 00:00:00 UTC appears as 08:00:00.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date gmtCreate;


}
