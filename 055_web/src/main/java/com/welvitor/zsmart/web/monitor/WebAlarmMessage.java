/*
 * Mutable holder for one alarm record: a code, an origin level and type, free text, a related
 * device name, an access time and a restore flag. Each value is read and written through plain
 * getters and setters that do no checks.
 */
package com.welvitor.zsmart.web.monitor;

import java.util.Calendar;

public class WebAlarmMessage {
	private String alarmCode;
	private int alarmOriginLevel;
	private int alarmOriginType;
	private String alarmInfo;
	private String relatedDeivce;
	
	/**
	 * Protected rather than private, so subclasses can set it without the setter.
	 */
	protected Calendar accessTime;
	
	/**
	 * Every new instance starts at 0, and the setter accepts any int.
	 */
	private int restoreFlag = 0;
	
	
	
	public String getAlarmCode() {
		return alarmCode;
	}
	public void setAlarmCode(String alarmCode) {
		this.alarmCode = alarmCode;
	}
	public int getAlarmOriginLevel() {
		return alarmOriginLevel;
	}
	public void setAlarmOriginLevel(int alarmOriginLevel) {
		this.alarmOriginLevel = alarmOriginLevel;
	}
	public int getAlarmOriginType() {
		return alarmOriginType;
	}
	public void setAlarmOriginType(int alarmOriginType) {
		this.alarmOriginType = alarmOriginType;
	}
	public String getAlarmInfo() {
		return alarmInfo;
	}
	public void setAlarmInfo(String alarmInfo) {
		this.alarmInfo = alarmInfo;
	}
	public String getRelatedDeivce() {
		return relatedDeivce;
	}
	public void setRelatedDeivce(String relatedDeivce) {
		this.relatedDeivce = relatedDeivce;
	}
	public int getRestoreFlag() {
		return restoreFlag;
	}
	public void setRestoreFlag(int restoreFlag) {
		this.restoreFlag = restoreFlag;
	}
	public Calendar getAccessTime() {
		// Returns the stored Calendar itself, so a caller that changes it also changes this
		// record.
		return accessTime;
	}
	public void setAccessTime(Calendar accessTime) {
		this.accessTime = accessTime;
	}
	
	
	
}
