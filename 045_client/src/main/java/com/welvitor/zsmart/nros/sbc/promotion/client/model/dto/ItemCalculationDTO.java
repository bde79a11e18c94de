/*
 * Identifies one order line by item code and line number so that calculated promotion results can
 * be matched back to it; a single line can carry several promotions in the list.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订单精确计算促销优惠，返回的明细信息
 */
@Data
public class ItemCalculationDTO implements Serializable {

    private static final long serialVersionUID = 4966178656304365289L;

    /**
     * 商品编码
     */
    private String itemCode;
    /**
     * 订单行号
     */
    private String orderLineNo;
    /**
     * 当前商品参与的促销信息列表
     */
    private List<CalculationPromotionDTO> calculationPromotionDTOList;
}
