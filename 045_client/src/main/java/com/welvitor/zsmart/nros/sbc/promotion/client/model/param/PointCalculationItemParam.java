package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 组件积分参数
 *
 */
@Data
public class PointCalculationItemParam implements Serializable {
    //商品code
    private String itemCode;
    //商品价格
    private BigDecimal originalPrice;
    //数量
    private Double number;
    //消费积分
    private BigDecimal points;
    //成长积分
    private BigDecimal growPoints;
    /*促销信息*/
    //促销code
    private String promotionCode;
    //促销名称
    private String promotionTopic;
    //促销类型
    private Integer promotionType;
}
