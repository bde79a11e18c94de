/*
 * Serializable, cloneable node of a menu tree: each item keeps its own id and its parent's id,
 * plus optional links to the parent object and an array of child objects, along with display name,
 * entry URL, icon URL, comments, order, hold flag, partition id and start-item settings. The
 * six-argument constructor fills only the identifying and display fields; links, order, hold flag,
 * partition id and start settings keep their defaults of null or false.
 */
package com.welvitor.zsmart.bss.cfg.org.model;

import java.io.Serializable;

public class MenuItemDto implements Cloneable
															, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 默认的构造函数。
	 */
	public MenuItemDto() {
	}
	
	/**
	 * 主构造函数。
	 */
	public MenuItemDto(Long menuItemId, Long parentItemId, 
				String menuItemName, String appUrl, String iconUrl, String comments) {
		this.menuItemId = menuItemId;
		this.parentItemId = parentItemId;
		this.menuItemName = menuItemName;
		this.appUrl = appUrl;
		this.iconUrl = iconUrl;
		this.comments = comments;
	}
	
	/**
	 * @Method overriding clone()
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() {
		MenuItemDto o = null;
		try {
			// Object.clone copies each field by value, so the copy shares parentMenuItemDto and
			// the childMenuItemList array with the original; replace them before changing either
			// tree.
			o = (MenuItemDto) super.clone();
		} catch (CloneNotSupportedException e) {
		        // Since the class implements Cloneable this branch is not taken; if it were, the
		        // trace would be printed and null returned.
		        e.printStackTrace();
		}
		return o;
	}

	/**
	 * 菜单项ID。
	 */
	private Long menuItemId;

	/**
	 * 父菜单项ID。
	 */
	private Long parentItemId;

	/**
	 * 菜单名(显示文字)。
	 */
	private String menuItemName;
	


	/**
	 * 程序入口URL。
	 */
	private String appUrl;

	/**
	 * 图标URL。
	 */
	private String iconUrl;

	/**
	 * 备注。
	 */
	private String comments;

	/**
	 * 父菜单象。
	 */
	private MenuItemDto parentMenuItemDto;

	/**
	 * 子菜单象数组。
	 */
	private MenuItemDto[] childMenuItemList;

	/**
	 * 顺序。
	 */
	private Long seq;

	/**
	 * 挂起状态。
	 */
	private String isHold;
	
	/**
	 * 归属分区id。
	 */
	private Long spId;

	/**
	 * 启动菜单项标识。
	 */
	private boolean isStartItem;
	
	/**
	 * 启动菜单项顺序。
	 */
	private Long startSeq;

	// Get/Set
	public Long getMenuItemId() {
		return menuItemId;
	}

	public void setMenuItemId(Long value) {
		menuItemId = value;
	}

	public Long getParentItemId() {
		return parentItemId;
	}

	/**
	 * Only the id changes here; parentMenuItemDto is set separately and is not kept in step with
	 * it.
	 */
	public void setParentItemId(Long value) {
		parentItemId = value;
	}

	public String getMenuItemName() {
		return menuItemName;
	}

	public void setMenuItemName(String value) {
		menuItemName = value;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String value) {
		appUrl = value;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String value) {
	    iconUrl = value;
	}

	

	public String getComments() {
		return comments;
	}

	public void setComments(String value) {
	    comments = value;
	}

	

	public MenuItemDto getParentMenuItemDto() {
		return parentMenuItemDto;
	}
	public void setParentMenuItemDto(MenuItemDto value) {
		this.parentMenuItemDto = value;
	}
	

	

	
	public MenuItemDto[] getChildMenuItemList(){
		return childMenuItemList;
	}
	/**
	 * Stores the caller's array itself, so later changes to that array show through this item.
	 */
	public void setChildMenuItemList(MenuItemDto[] value) {
		this.childMenuItemList = value;
	}
	
	public Long getSeq() {
		return seq;
	}
	public void setSeq(Long value) {
		this.seq = value;
	}
	
	public String getIsHold() {
		return isHold;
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
	 * @return the isStartItem
	 */
	public boolean getStartItem() {
		// Uses the get prefix rather than is for the boolean isStartItem field, which defaults to
		// false.
		return isStartItem;
	}

	/**
	 * @param b the isStartItem to set
	 */
	public void setStartItem(boolean b) {
		this.isStartItem = b;
	}

	/**
	 * @return the startSeq
	 */
	public Long getStartSeq() {
		return startSeq;
	}

	/**
	 * @param startSeq the startSeq to set
	 */
	public void setStartSeq(Long startSeq) {
		this.startSeq = startSeq;
	}
}
