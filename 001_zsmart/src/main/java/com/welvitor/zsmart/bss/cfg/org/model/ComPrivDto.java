/*
 * Mutable carrier for one privilege record: identifier, type code, name, description, URL, three
 * hold flags, owning partition id, access type, read-only flag and an object id, each reached
 * through a plain getter and setter with no checks. Every field starts as null, so callers fill
 * the object field by field.
 */
package com.welvitor.zsmart.bss.cfg.org.model;

public class ComPrivDto{

	/**
	 * 权限标识
	 */
	private Long privId;

	/**
	 * 权限类型
	 */
	private String privType;

	
	/**
	 * 权限值
	 */
	private String privName;
	
	/**
	 * 权限描述
	 */
	private String comments;

	/**
	 * 权限的地址
	 */
	private String url;

	/**
	 * 挂起状态
	 */
	private String isHold;

	/**
	 * 归属分区id
	 */
	private Long spId;

	/**
	 * 坐席挂起状态
	 */
	private String sisHold;

	/**
	 * 职务挂起状态
	 */
	private String jisHold;

	/**
	 * 访问类型
	 */
	private String accessType;

	/**
	 * 只读
	 */
	private String readOnly;

	/**
	 * Leaves every field null; as the only constructor, it means all values arrive through
	 * setters.
	 */
	public ComPrivDto() {
		super();
	}
	
	public Long getPrivId() {
		return privId;
	}

	public void setPrivId(Long privId) {
		this.privId = privId;
	}

	public String getPrivType() {
		return this.privType;
	}

	public void setPrivType(String privType) {
		this.privType = privType;
	}

	public String getPrivName() {
		return this.privName;
	}

	public void setPrivName(String privName) {
		this.privName = privName;
	}
	

	
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
	}


	/**
	 * The hold, read-only and access values are kept as raw Strings and are never interpreted in
	 * this class.
	 */
	public String getIsHold() {
		return this.isHold;
	}

	public void setIsHold(String isHold) {
		this.isHold = isHold;
	}

	public Long getSpId() {
		return spId;
	}

	public void setSpId(Long spId) {
		this.spId = spId;
	}

	/**
	 * @return the readOnly
	 */
	public String getReadOnly() {
		return readOnly;
	}

	/**
	 * @param readOnly the readOnly to set
	 */
	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	/**
	 * @return the accessType
	 */
	public String getAccessType() {
		return accessType;
	}

	/**
	 * @param accessType the accessType to set
	 */
	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}
	public String getJisHold() {
		return jisHold;
	}

	public void setJisHold(String jisHold) {
		this.jisHold = jisHold;
	}

	public String getObjId() {
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getSisHold() {
		return sisHold;
	}

	public void setSisHold(String sisHold) {
		this.sisHold = sisHold;
	}

	/**
	 * Declared after its accessors; Java field order has no effect, so getObjId and setObjId above
	 * use this field.
	 */
	private String objId;
	
	
}
