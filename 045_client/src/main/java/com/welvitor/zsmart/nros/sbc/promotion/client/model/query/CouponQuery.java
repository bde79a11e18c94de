/*
 * Holds the filters for paged coupon instance queries. These cover template, code and name, member
 * and card IDs, status, amounts, order, store, channel, type and several date bounds, with list
 * forms beside some single values. It adds no logic to BaseQuery. Lombok @Data and @ToString
 * generate its accessors, equality and string output.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.query;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 分页查询优惠券
 */
@Data
@ToString
public class CouponQuery extends BaseQuery {

    private static final long serialVersionUID = -6720806335040325208L;

    @ApiModelProperty(value = "券种id")
    private Integer couponTemplateId;

    @ApiModelProperty(value = "券种code")
    private String couponTemplateCode;

    @ApiModelProperty(value = "券实例编码")
    private String couponCode;

    @ApiModelProperty(value = "券实例名称")
    private String couponName;

    @ApiModelProperty(value = "会员id")
    private Long memberId;

    @ApiModelProperty(value = "发放时间")
    private Date gmtCreate;

    @ApiModelProperty(value = "优惠券状态")
    private String couponStatus;

    /**
     * couponStatusList holds Integer values, while couponStatus is a String.
     */
    private List<Integer> couponStatusList;

    @ApiModelProperty(value = "数据权限组织列表")
    private List<String> orgIds;


    @ApiModelProperty(value = "卡id")
    private Long cardId;

    private Integer isUse;

    @ApiModelProperty(value = "卡号")
    private String cardNo;

    private BigDecimal useAmount;

    private String couponType;

    private Long loginUserId;

    private String msgEncrypt;

    private String promotionCode;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date effDate;

    private List<String> cardNoList;

    private List<Long> memberIdList;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date expDate;
    private String orderNo;

    private BigDecimal facevalue;
    private BigDecimal balance;


    private List<String> storeCode;

    private Date startTime;

    private List<String> channel;

    private Date startDate;

    private Date endDate;

    private List<String> couponTypes;

    private Date endTime;
}
