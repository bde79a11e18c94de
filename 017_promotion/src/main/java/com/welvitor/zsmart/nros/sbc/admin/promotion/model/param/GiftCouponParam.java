/*
 * Describes one coupon handed out by a promotion: its code, name, type, face amount, quantity and
 * the condition it belongs to. The accessors come from Lombok's @Data, except setCouponAmtStr,
 * which stores the text amount and also derives couponAmt from it through AmountUtils.changeY2F.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@ApiModel(value = "返券参数对象")
@Data
public class GiftCouponParam extends BaseModel implements Serializable {

    /**
     * @Fields couponCode: 优惠券编码
     */
    @ApiModelProperty(value = "优惠券编码", example = "优惠券编码")
    private String couponCode;
    /**
     * @Fields couponName: 优惠券名称
     */
    @ApiModelProperty(value = "优惠券名称", example = "优惠券名称")
    private String couponName;
    /**
     * @Fields couponType: 优惠券类型
     */
    private String couponType;
    /**
     * @Fields couponAmt: 优惠券面额
     */
    @ApiModelProperty(value = "优惠券面额", example = "优惠券面额")
    private Long couponAmt;
    /**
     * @Fields couponAmtStr: 优惠券面额(元)
     */
    @ApiModelProperty(value = "优惠券面额(元)", example = "优惠券面额(元)")
    private String couponAmtStr;
    /**
     * @Fields quantity: 数量
     */
    @ApiModelProperty(value = "数量", example = "数量")
    private Integer quantity;
    /**
     * @Fields conditionId: 条件ID
     */
    @ApiModelProperty(value = "条件ID", example = "条件ID")
    private Long conditionId;

    private static final long serialVersionUID = 1L;

    /**
     * @Title: setCouponAmtStr
     * @Description: 重写setCouponAmtStr 放入时同步处理couponAmt
     * @param couponAmtStr
     * @return void
     */
    public void setCouponAmtStr(String couponAmtStr) {
        // The text is stored before the check, so it is kept even when it is blank.
        this.couponAmtStr = couponAmtStr;
        // The check is on the parameter, so blank or null input leaves couponAmt at its earlier
        // value. A later setCouponAmt call can overwrite the derived amount without changing
        // couponAmtStr.
        if (StringUtils.isNotBlank(couponAmtStr)) {
            this.couponAmt = AmountUtils.changeY2F(this.couponAmtStr);
        }
    }
}
