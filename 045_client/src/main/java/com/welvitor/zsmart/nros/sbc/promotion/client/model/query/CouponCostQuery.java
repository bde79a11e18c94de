/*
 * Carries the filters for a coupon cost query: a date range, undertaking department, coupon name,
 * creator, permitted organization IDs and the logged-in user, on top of what BaseQuery holds.
 * Lombok @Data generates its accessors, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.query;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.sql.Date;
import java.util.List;

/**
 * 优惠券费用 查询请求
 */
@Data
@ToString
public class CouponCostQuery extends BaseQuery {

    private static final long serialVersionUID = -3213388185559897393L;

    /**
     * java.sql.Date holds only a day with no time of day, which fits the yyyy-MM-dd examples.
     */
    @ApiModelProperty(value = "开始时间",example="2019-12-01")
    private Date beginDate;

    @ApiModelProperty(value = "结束时间",example="2019-12-31")
    private Date endDate;

    @ApiModelProperty(value = "承担部门",example="1000101")
    private Long undertakeDepartment;

    @ApiModelProperty(value = "券名称",example="南岗店")
    private String couponName;

    @ApiModelProperty(value = "创建人",example = "admin")
    private JSONObject creator;

    @ApiModelProperty(value = "数据权限组织列表")
    private List<String> orgIds;

    private Long loginUserId;

}
