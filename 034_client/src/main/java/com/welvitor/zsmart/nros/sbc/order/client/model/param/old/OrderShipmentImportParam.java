package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单导入发货信息
 **/
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderShipmentImportParam {
    /**
     * 商户订单号
     */
    private String orderNo;

    /**
     * 物流单号
     */
    private String shipmentNo;

    /**
     * 物流费用
     */
    private String shipmentFee;

    /**
     * 物流公司名称
     */
    private String shipmentVendor;

    /**
     * 物流公司编码
     */
    private String shipmentName;

    /**
     * 预约类型
     */
    private String preformType;

    /**
     * 错误原因
     */
    private String errorReason;

}
