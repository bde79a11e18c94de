/*
 * Carries an item's logistics data as a Swagger-documented bean over CoBase: height, length,
 * width, weight and volume, the location address, the transport method, a freight template by id
 * and name, a money unit id with an amount, and a JSON extension object. The accessors store and
 * return values exactly as given; nothing here derives volume from the three sides or checks the
 * fields that Swagger marks as required.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class LogisticsInfo extends CoBase {

	@ApiModelProperty(value = "高度", dataType = "BigDecimal", example = "25.291", required = true, position = 1)
	private BigDecimal height;

	@ApiModelProperty(value = "长度", dataType = "BigDecimal", example = "25.291", required = true, position = 2)
	private BigDecimal length;

	@ApiModelProperty(value = "宽度", dataType = "BigDecimal", example = "25.291", required = true, position = 3)
	private BigDecimal width;

	@ApiModelProperty(value = "重量", dataType = "BigDecimal", example = "1.87461", required = true, position = 4)
	private BigDecimal weight;

	@ApiModelProperty(value = "所在地", dataType = "Address", example = "{}", required = true, position = 5)
	private Address location;

	/**
	 * Primitive int, so an unset transport method reads as 0 rather than null, and callers cannot
	 * tell that apart from an explicit 0.
	 */
	@ApiModelProperty(value = "物流方式", dataType = "int", example = "3", required = true, position = 6)
	private int transportMethod;

	/**
	 * Name that goes with freightTemplateId; the two are set separately and nothing here keeps
	 * them in step.
	 */
	private String freightTemplateName;

	@ApiModelProperty(value = "物流模版id", dataType = "Long", example = "34413235232", required = true, position = 7)
	private Long freightTemplateId;

	/**
	 * Id of the currency unit that goes with count below; both are optional, so an amount may
	 * arrive without its unit.
	 */
	@ApiModelProperty(value = "货币单位", dataType = "Long", example = "100", required = false, position = 8)
	private Long moneyUnitId;

	@ApiModelProperty(value = "金额", dataType = "BigDecimal", example = "8", required = false, position = 9)
	private BigDecimal count;

	@ApiModelProperty(value = "扩展信息", dataType = "JSONObject", example = "", required = true, position = 10)
	private JSONObject extendInfo;

	/**
	 * Stored apart from height, length and width and never computed from them, so sides of 2, 3
	 * and 4 do not yield 24 unless a caller sets it.
	 */
	@ApiModelProperty(value = "体积", dataType = "BigDecimal", example = "1.87461", required = true, position = 11)
	private BigDecimal volume;

	public BigDecimal getHeight() {
		return height;
	}

	public BigDecimal getLength() {
		return length;
	}

	public BigDecimal getWidth() {
		return width;
	}

	public BigDecimal getWeight() {
		return weight;
	}

	public Address getLocation() {
		return location;
	}

	public int getTransportMethod() {
		return transportMethod;
	}

	public String getFreightTemplateName() {
		return freightTemplateName;
	}

	public Long getFreightTemplateId() {
		return freightTemplateId;
	}

	public Long getMoneyUnitId() {
		return moneyUnitId;
	}

	public BigDecimal getCount() {
		return count;
	}

	public JSONObject getExtendInfo() {
		return extendInfo;
	}

	public BigDecimal getVolume() {
		return volume;
	}

	public void setHeight(BigDecimal height) {
		this.height = height;
	}

	public void setLength(BigDecimal length) {
		this.length = length;
	}

	public void setWidth(BigDecimal width) {
		this.width = width;
	}

	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}

	public void setLocation(Address location) {
		this.location = location;
	}

	public void setTransportMethod(int transportMethod) {
		this.transportMethod = transportMethod;
	}

	public void setFreightTemplateName(String freightTemplateName) {
		this.freightTemplateName = freightTemplateName;
	}

	public void setFreightTemplateId(Long freightTemplateId) {
		this.freightTemplateId = freightTemplateId;
	}

	public void setMoneyUnitId(Long moneyUnitId) {
		this.moneyUnitId = moneyUnitId;
	}

	public void setCount(BigDecimal count) {
		this.count = count;
	}

	public void setExtendInfo(JSONObject extendInfo) {
		this.extendInfo = extendInfo;
	}

	public void setVolume(BigDecimal volume) {
		this.volume = volume;
	}
}
