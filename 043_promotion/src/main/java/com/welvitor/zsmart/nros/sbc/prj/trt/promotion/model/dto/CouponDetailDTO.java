package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto;

import com.alibaba.fastjson.JSONArray;
import lombok.Data;

import java.util.List;

@Data
public class CouponDetailDTO implements Comparable<CouponDetailDTO>{
	/**手机号*/
	private String phone;

	/**卡编码*/
	private String cardCode;

	/**卡券名称*/
	private String couponName;

	/**起效日期*/
	private String begin_timestamp;

	/**失效日期*/
	private String end_timestamp;

	/**卡券类型*/
	private String couponType;

	/**满减券金额*/
	private String reduce_cost;

	/**最少金额*/
	private String least_cost;

	/**使用条件*/
	private String use_condition;

	/**折扣*/
	private String discount;

	/**赠品名称*/
	private String gift;

	/**卡券描述*/
	private String Description;

	/**状态*/
	private int status;

	/**渠道*/
	private String couponChannel;

	/**适用渠道*/
	private List<ChannelDTO> couponChannels;

	/**适用门店*/
	private JSONArray storeCode;

	/**是否上锁 0否1是*/
	private int is_lock;

	/**商品编码*/
	private List<String> skuCode;

	/**商品信息*/
	private List<SkuDTO> skuList;

	/**赠送单品信息*/
	private List<GiftDTO> giftList;

	@Override
	public int compareTo(CouponDetailDTO o) {
		// Orders coupons by ascending status; subtraction is fine for small status codes but
		// overflows if the values are far apart, e.g. Integer.MIN_VALUE minus 1.
		return this.status - o.getStatus();
	}

}
