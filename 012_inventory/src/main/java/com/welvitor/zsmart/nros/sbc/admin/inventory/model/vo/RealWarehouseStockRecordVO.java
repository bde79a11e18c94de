/*
 * Carries a stock record header: status and type codes each beside a text field, inbound and
 * outbound warehouses, shipping details, and SKU lines both as detail objects and as order
 * queries; Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.OrderSkuQuery;

import java.util.Date;
import java.util.List;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@Data
public class RealWarehouseStockRecordVO {
    private Long id;
    private String recordCode;
    private Integer recordStatus;
    private String recordStatusDesc;
    private String recordStatusReason;
    private Integer recordType;
    private String recordTypeDesc;
    private Integer recordTotalQty;
    private String sourceRecordCode;
    private String inRealWarehouseCode;
    private String inRealWarehouseName;
    private String outRealWarehouseCode;
    private String outRealWarehouseName;
    private String transportCompany;
    private String trackingNumber;
    List<RealWarehouseStockRecordDetailVO> recordDetails;
    private List<OrderSkuQuery> orderSkuQtys;
    /**
     * Jackson reads and writes this pattern in GMT+8, and Spring binding of request parameters
     * uses the same pattern.
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private Date gmtCreate;
    private String shopCode;
    private String shopCodeName;
    private String requestArrivalDate;
    private String applier;
}
