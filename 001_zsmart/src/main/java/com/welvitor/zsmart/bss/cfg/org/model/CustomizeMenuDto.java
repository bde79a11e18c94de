/*
 * Serializable link between a portal and a menu item with a display order, optionally carrying the
 * resolved MenuItemDto and PortalDto objects and a partition id. The three-argument constructor
 * sets only the two ids and the order; the linked objects and spId stay null until their setters
 * are called.
 */
package com.welvitor.zsmart.bss.cfg.org.model;

import java.io.Serializable;

public class CustomizeMenuDto implements Serializable {
	/**
	 * A fixed serial version keeps serialized instances readable across builds while the fields
	 * stay the same.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 默认的构造函数。
	 */
	public CustomizeMenuDto() {
	}
	
	/**
	 * @constructor
	 */
	public CustomizeMenuDto(Long portalId, Long menuItemId, Long seq) {
		this.portalId = portalId;
		this.menuItemId = menuItemId;
		this.seq = seq;
	}
	
	/**
	 * 归属门户id。
	 */
	private Long portalId;

	/**
	 * 自定义菜单项id。
	 */
	private Long menuItemId;

	/**
	 * 顺序。
	 */
	private Long seq;

	
	/**
	 * 菜单项对动态关联。
	 */
	private MenuItemDto menuItemDto;

	/**
	 * 归属门户对象动态关联。
	 */
	private PortalDto portalDto;

	/**
	 * 归属分区id
	 */
	private Long spId;
	
	// Get/Set
	public Long getPortalId() {
		return portalId;
	}

	public void setPortalId(Long value) {
		portalId = value;
	}

	public Long getMenuItemId() {
		return menuItemId;
	}

	public void setMenuItemId(Long value) {
		menuItemId = value;
	}


	public Long getSeq() {
		return seq;
	}

	public void setSeq(Long value) {
		seq = value;
	}


	public MenuItemDto getMenuItemDto() {
		return menuItemDto;
	}
	public void setMenuItemDto(MenuItemDto value) {
		this.menuItemDto = value;
	}

	public PortalDto getPortalDto() {
		return portalDto;
	}
	public void setPortalDto(PortalDto value) {
		this.portalDto = value;
	}

	public Long getSpId() {
		return spId;
	}

	public void setSpId(Long spId) {
		this.spId = spId;
	}
}
