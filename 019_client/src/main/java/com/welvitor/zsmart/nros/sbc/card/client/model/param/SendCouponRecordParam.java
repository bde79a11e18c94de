/*
 * Request model for recording coupons issued against a card sale-charge. It names the charge and
 * card, and carries coupon details, audit data, and organisation and store context. It can also
 * nest further records of the same type as detail lines. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class SendCouponRecordParam extends BaseModel implements Serializable {

    @NotNull(message = "发售充值ID不能为空")
    private Long saleChargeId;

    @NotNull(message = "卡号不能为空")
    private String cardNo;
    /**
     * 券面值
     */
    private BigDecimal couponValue;
    /**
     * 券主键id
     */
    private Long couponInstanceId;

    /**
     * 券实例主键code
     */
    private String couponInstanceCode;

    /**
     * The auditor is held as a free-form fastjson JSONObject, so this class does not fix its keys.
     */
    @ApiModelProperty(value = "审核人")
    private JSONObject auditor;

    @ApiModelProperty(value = "审核时间")
    private Date auditTime;

    @ApiModelProperty(value = "审核状态")
    private String audit;
    /**
     * 券有效期
     */
    private String couponExpiration;
    /**
     * 关联单据号
     */
    private Long relatedDocNo;
    /**
     * 券类型
     */
    private String couponType;
    /**
     * 组织ID
     */
    private Long orgId;
    /**
     * 门店编码
     */
    private String storeCode;
    /**
     * 门店id
     */
    private Long storeId;
    /**
     * 门店名称
     */
    private String storeName;
    /**
     * 部门ID
     */
    private Long departmentId;
    /**
     * 部门name
     */
    private String departmentName;
    /**
     * 券名称
     */
    private String couponName;
    /**
     * 会员号
     */
    private String memberId;
    /**
     * 操作类型
     */
    private String handleType;
    /**
     * 券实例列表
     */
    private List<CouponParam> couponParamList;

    @NotNull(message = "售卡人不能为空")
    /**售卡人Id**/
    private Long sellerId;

    private String giftCategory;

    /**
     * Together with endNumber, this is a card number range held as strings, so leading zeros are
     * kept.
     */
    private String startNumber;

    private String endNumber;
    /**
     * 到期日期
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date expDate;

    @ApiModelProperty(value = "摘要")
    private String summary;

    /**
     * Each entry is a full SendCouponRecordParam and may hold its own nested entries; Lombok
     * generates accessors even though the field is package-private.
     */
    @ApiModelProperty(value = "明细信息")
    List<SendCouponRecordParam> sendCouponRecordParams;

    /**
     * The amount moved when one coupon is exchanged for another.
     */
    @ApiModelProperty(value = "券换券转移金额")
    private BigDecimal divertAmount;
}
