package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @desc : 赠送优惠券查询条件
 */
@Data
public class OrderGiftCouponQuery extends BaseQuery {

	/**
     * 记录ID
     */
	private Long recordId;

	/**
	 * 订单编码
	 */
	private String orderNo;

	/**
	 * 优惠券编号
	 */
	private String couponNo;

	/**
	 * 优惠券名称
	 */
	private String couponName;

	/**
	 * 优惠券类型
	 */
	private String couponType;

	/**
	 * 优惠券模板id
	 */
	private Long couponTemplateId;

	/**
	 * 发放数量
	 */
	private Integer num;

	/**
	 * 优惠券优惠额度
	 */
	private BigDecimal amount;

	/**
	 * 活动类型
	 */
	private String activeType;

	/**
	 * 活动名称
	 */
	private String activeName;

	/**
	 * 赠送活动id
	 */
	private String activeNo;

	/**
	 * 赠送对象的账号
	 */
	private String account;

	/**
	 * 赠送对象的账号的类型
	 */
	private String accountType;

	/**
	 * 优惠券开始时间
	 */
	private Date validDateStart;

	/**
	 * 优惠券结束时间
	 */
	private Date validDateEnd;
	/**
	 * 买家id
	 */
	private String buyerId;
}
