/*
 * Describes one membership level, covering its rank among levels, how and when members move up,
 * and the rates at which spending and purchase quantity earn points and growth value. It extends
 * BaseModel and inherits that class's shared fields, while Lombok's @Data adds accessors for the
 * fields declared here.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class LevelConfigDTO extends BaseModel {

    /**
     * 等级名称
     */
    private String name;

    /**
     * 等级顺序（数值越高，等级越高。同成长值时，取等级最高的）
     */
    private Integer levelOrder;

    /**
     * 等级状态
     */
    private Integer levelStatus;

    /**
     * 升级模式
     */
    private Integer levelUpModel;

    /**
     * 升级周期（升级模式存变化值时必填，0为永久周期。单位d）
     */
    private Integer levelUpCycle;

    /**
     * 指定升级时间（升级模式存固定值时必填）
     */
    private Date fixedLevelUpTime;

    /**
     * 积分返利开关
     */
    private Boolean isPoints;

    /**
     * 成长值返利开关
     */
    private Boolean isGrowth;

    /**
     * 折扣率
     */
    private BigDecimal discountRate;

    /**
     * 实付金额返利率 （消费{0}元获得1积分）
     */
    private BigDecimal pointsRateAmount;

    /**
     * 购买数量返利率 （购买{0}件商品获得1积分）
     */
    private BigDecimal pointsRateQuantity;

    /**
     * 实付金额返成长值率 （消费{0}元获得1成长值）
     */
    private BigDecimal growthRateAmount;

    /**
     * 购买数量返成长值率 （购买{0}件商品获得1成长值）
     */
    private BigDecimal growthRateQuantity;

    /**
     * 每次升级赠送积分券数量
     */
    private BigDecimal pointsCouponQuantity;

    /**
     * 赠送积分券金额多少
     */
    private BigDecimal pointsCouponAmount;

    /**
     * 描述（等级介绍）
     */
    private String description;
}
