/*
 * Carries one promotion discount's settings: a name, a discount rate, free and gift quantities, a
 * freight flag and a condition ID, plus two money amounts that are each kept as both a Long and a
 * String. Lombok's @Data supplies the accessors. The two String setters are written by hand so
 * that setting the text form also fills the matching Long through AmountUtils.changeY2F. Setting a
 * Long directly never touches its text field.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@ApiModel(value = "活动优惠参数对象")
@Data
public class DiscountParam extends BaseModel implements Serializable {

    /**
     * @Fields discountName: 优惠名称
     */
    @ApiModelProperty(value = "优惠名称", example = "优惠名称")
    private String discountName;
    /**
     * @Fields discount: 折扣
     */
    @ApiModelProperty(value = "折扣", example = "80")
    private BigDecimal discount;
    /**
     * @Fields reducePrice: 立减
     */
    @ApiModelProperty(value = "立减", example = "立减")
    private Long reducePrice;
    /**
     * @Fields reducePriceStr: 立减(元)
     */
    @ApiModelProperty(value = "立减(元)", example = "立减(元)")
    private String reducePriceStr;
    /**
     * @Fields bargainPrice: 特价
     */
    @ApiModelProperty(value = "特价", example = "特价")
    private Long bargainPrice;
    /**
     * @Fields bargainPriceStr: 特价(元)
     */
    @ApiModelProperty(value = "特价(元)", example = "特价(元)")
    private String bargainPriceStr;
    /**
     * @Fields freeQuantity: 免费数量
     */
    @ApiModelProperty(value = "免费数量", example = "免费数量")
    private Integer freeQuantity;
    /**
     * @Fields giftQuantity: 赠送数量
     */
    @ApiModelProperty(value = "赠送数量", example = "赠送数量")
    private Integer giftQuantity;
    /**
     * @Fields freeFreight: 是否免运费:[0]否,[1]是
     */
    @ApiModelProperty(value = "是否免运费", example = "是否免运费:[0]否,[1]是")
    private String freeFreight;
    /**
     * @Fields conditionId: 条件ID
     */
    @ApiModelProperty(value = "条件ID", example = "条件ID")
    private Long conditionId;

    private static final long serialVersionUID = 1L;

    /**
     * @Title: setReducePriceStr
     * @Description: 重写setReducePriceStr 放入时同步处理reducePrice
     * @param reducePriceStr
     * @return void
     */
    public void setReducePriceStr(String reducePriceStr) {
        this.reducePriceStr = reducePriceStr;
        // A null, empty or whitespace-only string skips the conversion, so reducePrice keeps
        // whatever it held before. For example, after calling setReducePriceStr with a value and
        // then with blank text, the string is blank but the Long still holds the earlier result.
        if (StringUtils.isNotBlank(this.reducePriceStr)) {
            this.reducePrice = AmountUtils.changeY2F(reducePriceStr);
        }
    }

    /**
     * @Title: setBargainPriceStr
     * @Description: 重写setBargainPriceStr 放入时同步处理bargainPrice
     * @param bargainPriceStr
     * @return void
     */
    public void setBargainPriceStr(String bargainPriceStr) {
        // The same rule as in setReducePriceStr applies here: whichever of setBargainPrice and
        // this setter runs last decides bargainPrice.
        this.bargainPriceStr = bargainPriceStr;
        if (StringUtils.isNotBlank(this.bargainPriceStr)) {
            this.bargainPrice = AmountUtils.changeY2F(this.bargainPriceStr);
        }
    }

}
