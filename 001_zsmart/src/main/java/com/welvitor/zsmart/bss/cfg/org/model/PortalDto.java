/*
 * Serializable description of one portal: id, display name, home URL, and two arrays, one of
 * CustomizeMenuDto entries and one of MenuItemDto entries. The three-argument constructor sets
 * only id, name and URL, so both arrays are null until set. The array getters and setters store
 * and hand out the caller's array itself, so changes to it show through the DTO.
 */
package com.welvitor.zsmart.bss.cfg.org.model;

import java.io.Serializable;

public class PortalDto implements Serializable {
	private static final long serialVersionUID = 1L;
/**
 * 默认的构造函数。
 */
public PortalDto() {
}

/**
 * 主构造函数。
 */
public PortalDto(Long portalId, String portalName, String url) {
	this.portalId = portalId;
	this.portalName = portalName;
	this.url = url;
}

/**
 * 门户id。
 */
private Long portalId;

/**
 * 门户名称(显示文字)。
 */
private String portalName;

/**
 * 首页URL。
 */
private String url;

/**
 * 需要上状态栏的自定义菜单象数组。
 */
private CustomizeMenuDto[] customizeMenuDtoList;

/**
 * 菜单项对象数组(需要显示在Menu里的portal)。
 */
private MenuItemDto[] menuItemDtoList;

// Get/Set
public Long getPortalId() {
	return portalId;
}

public void setPortalId(Long value) {
	portalId = value;
}

public String getPortalName() {
	return portalName;
}

public void setPortalName(String value) {
	portalName = value;
}

public String getUrl() {
	return url;
}

public void setUrl(String value) {
	url = value;
}

public MenuItemDto[] getMenuItemDtoList() {
	return menuItemDtoList;
}

public void setMenuItemDtoList(MenuItemDto[] menuItemDtoList) {
	this.menuItemDtoList = menuItemDtoList;
}

public CustomizeMenuDto[] getCustomizeMenuDtoList() {
	return customizeMenuDtoList;
}

public void setCustomizeMenuDtoList(
		CustomizeMenuDto[] customizeMenuDtoList) {
	this.customizeMenuDtoList = customizeMenuDtoList;
}
}
