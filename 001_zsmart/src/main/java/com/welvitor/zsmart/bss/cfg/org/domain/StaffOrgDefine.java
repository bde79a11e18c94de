/*
 * Collects the string codes for staff, staff-job, organisation, station and job states, sequence
 * names, add/modify/delete flags, lock flags, staff attribute names and privilege types, plus two
 * helpers that turn raw Object values into String or Long. Several groups reuse the same letters,
 * so "A" or "X" alone cannot tell which kind of record a state belongs to.
 */
package com.welvitor.zsmart.bss.cfg.org.domain;

/**
 * 员工组织定义。
 */
public class StaffOrgDefine {
	
	//员工的状态生效和失效
	public static final String KEY_STAFF_STATE_EFF="A";
	public static final String KEY_STAFF_STATE_EXP="X";
	
	// 员工绑定的岗位状态生效和失效
	public static final String KEY_STAFF_JOB_STATE_EFF="A";
	public static final String KEY_STAFF_JOB_STATE_EXP="X";
	
	// Sequence
	public static final String SEQ_PRIV_ID = "PRIV_ID_SEQ";
	public static final String SEQ_AREA_ID = "AREA_ID_SEQ";
	public static final String SEQ_PORTAL_ID = "PORTAL_ID_SEQ";
	public static final String SEQ_STATION_ID = "STATION_ID_SEQ";
	public static final String SEQ_STAFF_ID = "STAFF_ID_SEQ";
	public static final String SEQ_STAFF_JOB_ID = "STAFF_JOB_ID_SEQ";
	public static final String SEQ_JOB_ID = "JOB_ID_SEQ";
	public static final String SEQ_ORG_ID = "ORG_ID_SEQ";
	
	// Default Staff Password
	public static final String DEFAULT_STAFF_PASSWORD = "11";

	
	// Admin Flag
	public static final String ADD_FLAG = "A";
	public static final String UPD_FLAG = "M";
	public static final String DEL_FLAG = "D";
	
	// 机构状态
	public static final String ORG_STATE_EFF = "A";
	public static final String ORG_STATE_EXP = "X";

	// 映射表状态
	public static final String STATION_STATE_EFF = "A";
	public static final String STATION_STATE_EXP = "X";
	
	// 岗位状态
	public static final String JOB_STATE_EFF = "A";
	public static final String JOB_STATE_EXP = "X";
	
	// 员工是否被锁定
	public static final String STAFF_IS_LOCKED = "Y";
	public static final String STAFF_UNLOCKED = "N";

	// 职员属性类型 Dealer Type
	public static final String ATTR_NAME_DEALER_TYPE = "Dealer Type";
	
	// 职员属性类型 Postal Code
	public static final String ATTR_NAME_POSTAL_CODE = "Postal Code";
	
	// 类型：1:portal；2:menu item；3:界面部件
	public static final String PRIV_TYPE_PORTAL = "1";
	public static final String PRIV_TYPE_MENU = "2";
	public static final String PRIV_TYPE_COMPONENT = "3";
	
	///////////////////
	// 静态方法
	///////////////////
	/**
	 * 将 Object 转换为 String。
	 * @param prm 参数
	 * @return 字符串
	 */
	public static String getString(Object prm) {
		String ret = "";
		// Null input yields null, so the empty string assigned above is never returned.
		if (prm == null) return null;
		// Throws ClassCastException for any non-String argument, for example an Integer.
		ret = (String)prm;
		return ret;
	}

	/**
	 * 将 Object 转换为 Long。
	 * @param prm 参数
	 * @return 长整型
	 */
	public static Long getLong(Object prm) {
		Long ret = null;
		// Null passes through as null rather than being turned into zero.
		if (prm == null) return null;
		// prm must be a String holding a decimal number: "42" gives 42L, "4x" throws
		// NumberFormatException, and a non-String throws ClassCastException.
		ret = new Long((String)prm);
		return ret;
	}
}
