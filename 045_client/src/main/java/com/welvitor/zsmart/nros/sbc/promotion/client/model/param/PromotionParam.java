/*
 * Request body for creating or editing a promotion activity. It holds the activity window as dates
 * plus time-of-day strings, channel, member-level, store and coupon-batch limits as fastjson
 * JSONArrays, the user scope, activity type, goods-range type and cost sharing, then priority,
 * order limits, exclusivity, oversell and state flags, rule id and name, and the single-goods and
 * goods-range lists. The freight fields at the end take their fen threshold only from a yuan
 * string.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@ApiModel("促销活动参数对象")
@Data
public class PromotionParam extends BaseModel implements Serializable {
    // 促销活动表字段
    @ApiModelProperty(value = "活动名称", example = "活动名称")
    private String name;

    @ApiModelProperty(value = "活动描述", example = "活动描述")
    private String promotionRemark;

    @ApiModelProperty(value = "开始时间", example = "开始时间")
    private Date startTime;

    @ApiModelProperty(value = "结束时间", example = "结束时间")
    private Date endTime;

    @ApiModelProperty(value = "开始时段", example = "开始时段")
    private String startPoint;

    @ApiModelProperty(value = "结束时段", example = "结束时段")
    private String endPoint;

    /**
     * Stored as a fastjson JSONArray, not a typed list, so elements keep whatever JSON types were
     * sent; PromotionQuery takes the same filter as List<String>.
     */
    @ApiModelProperty(value = "渠道限制", example = "渠道限制列表")
    private JSONArray channel;

    @ApiModelProperty(value = "会员等级", example = "等级限制列表")
    private JSONArray memberLevelScope;

    /**
     * A string flag, not a boolean; its Swagger example gives "1" and "0" as the two values.
     */
    @ApiModelProperty(value = "是否支持全部门店", example = "1:是 0 :否")
    private String useAllLocations;

    @ApiModelProperty(value = "门店编码", example = "门店编码列表")
    private JSONArray storeCode;

    @ApiModelProperty(value = "参与人群", example = "参与人群:[ALL]所有人,[NALL]非会员,[HALL]会员")
    private String userScope;

    @ApiModelProperty(value = "活动类型", example = "活动类型:[1]单品类,[2]订单类,[3]运费类")
    private String promotionType;

    @ApiModelProperty(value = "商品范围类型", example = "商品范围类型：[0]全部商品,[1]品类,[2]品牌")
    private String goodsRangeType;

    @ApiModelProperty(value = "成本分担模式", example = "成本分担模式:[1]进价差,[2]售价差,[3]新扣率,[4]保毛利率,[5]固定金额")
    private String costSharingMode;

    @ApiModelProperty(value = "成本分担值", example = "成本分担值（%）")
    private BigDecimal costSharingValue;

    /**
     * Plural name here, while PromotionQuery names the matching filter couponBatchLimit, so
     * property copying by name does not carry it across.
     */
    @ApiModelProperty(value = "限收券批次", example = "限收券批次列表")
    private JSONArray couponBatchLimits;

    @ApiModelProperty(value = "活动优先级", example = "活动优先级，优先级高的优先命中")
    private Integer priorityLevel;

    @ApiModelProperty(value = "每日限购订单数", example = "每日限购订单数")
    private Integer orderPerDayLimit;

    @ApiModelProperty(value = "总限购订单数", example = "总限购订单数")
    private Integer orderTotalLimit;

    @ApiModelProperty(value = "是否与其他活动互斥", example = "是否与其他活动互斥")
    private String exclusiveWithOther;

    @ApiModelProperty(value = "是否允许离线超卖", example = "是否允许离线超卖")
    private String allowOffLineOversell;

    /**
     * The state is sent as a string code; its Swagger example lists three states.
     */
    @ApiModelProperty(value = "活动状态", example = "活动状态:[0]设计中,[1]启用,[2]停用")
    private String promotionState;

    @ApiModelProperty(value = "规则ID", example = "规则ID")
    private Long ruleId;

    @ApiModelProperty(value = "规则名称", example = "规则名称")
    private String ruleName;

    private static final long serialVersionUID = 1L;

    /**
     * Each entry may carry its own rule in SingleGoodsParam.ruleSaveParam, separate from the
     * ruleId and ruleName on the activity itself.
     */
    private List<SingleGoodsParam> singleGoodsList;

    private List<GoodsRangeParam> goodsRangeList;

    //======运费=====

    @ApiModelProperty("运费类活动 满足金额条件")
    private Long amountOfMoney;

    /**
     * Discount name for the condition record; it sits with the freight fields but has no setter
     * logic of its own.
     */
    @ApiModelProperty("condition表优惠名称")
    private String discountName;

    @ApiModelProperty(value = "运费类活动 满足条件金额(元)",example = "元")
    private String amountOfMoneyStr;
    // amountOfMoney 只由 amountOfMoneyStr 换算得出，直接传入的值被忽略
    public void setAmountOfMoney(String amountOfMoney) {

    }

    /**
     * The only writer of amountOfMoney: a one-argument setAmountOfMoney already exists, so Lombok
     * generates no Long setter, and the fen value comes only from this yuan string through
     * AmountUtils.changeY2F. A null or blank string is stored, but the previous amountOfMoney
     * stays as it was.
     */
    public void setAmountOfMoneyStr(String amountOfMoneyStr) {
        this.amountOfMoneyStr = amountOfMoneyStr;
        if (StringUtils.isNotBlank(this.amountOfMoneyStr)) {
            this.amountOfMoney = AmountUtils.changeY2F(this.amountOfMoneyStr);
        }
    }
}
