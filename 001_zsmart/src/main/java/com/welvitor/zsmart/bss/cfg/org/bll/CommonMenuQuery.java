/*
 * Loads the menu items of one portal and precomputes views of them. These are the root items, the
 * leaves reached depth-first under each root, a breadcrumb path and ancestor-id chain for every
 * leaf, and an XML string of the whole tree. All of this is built once in the constructor inside a
 * transaction and then served from fields. For a non-default language, the root list and the XML
 * are rebuilt from clones with names taken from the privilege-name resource map, then cached per
 * locale. The breadcrumb search passes its progress between setChildMenuLinkPath and getLinkPath
 * through shared fields.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.bss.cfg.org.model.MenuItemDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.utils.ZSmartLogger;
import com.welvitor.zsmart.web.resource.Common;
import com.welvitor.zsmart.web.service.I18nDataCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;

public class CommonMenuQuery {
	/**
	 * 存储全部的菜单项
	 */
	private MenuItemDto allMenuItems = null;
	/**
	 * 存储叶子菜单项列表
	 */
	private ArrayList childMenuItems = new ArrayList();
	/**
	 * 存储根菜单项列表
	 */
	private ArrayList rootMenuItems = new ArrayList();

	/**
	 * 栏目对应的上级栏目
	 */
	private Hashtable menuParent = new Hashtable();
	/**
	 * This buffer is shared by every createXMLObject call and is cleared before each full build.
	 */
	private StringBuffer xmlManagerSb = new StringBuffer();

	/**
	 * Holds the default-language XML, fixed once construction ends.
	 */
	private String xmlManagerStr = "";

	/**
	 * Accumulators for getLinkPath that are reset for each leaf. The path is built by prepending,
	 * from the nearest ancestor out to the root.
	 */
	private String linkPath = "";

	private String parentMenuIdStr = "";

	/**
	 * The root that getLinkPath searches again each time it climbs one level.
	 */
	private MenuItemDto tmpRootMenuItem;

	/**
	 * Per-locale caches. Nothing in this class removes entries, so each locale is built once per
	 * instance unless building fails.
	 */
	private HashMap rootMenuLanguageMap = new HashMap();

	private HashMap xmlMenuXMLStrMap = new HashMap();

	public static final ZSmartLogger logger = ZSmartLogger.getLogger(CommonMenuQuery.class);

	/**
	 * Leaves are collected from the roots, and link paths need both lists, so this order is
	 * required. If the portal returns no items, every list stays empty and the XML is an empty
	 * string.
	 */
	public CommonMenuQuery(long portalId) throws BaseAppException {
		Session ses = null;
		try {
			logger.debug("begin call service!");
			ses = SessionContext.currentSession();
			ses.beginTrans();
			PortalQuery portal = new PortalQuery();
			Long temp = new Long(portalId);
			this.allMenuItems = portal.qryMenuItemListByPortalId(temp);
			childMenuItems.clear();
			rootMenuItems.clear();
			if (this.allMenuItems != null)
				this.rootMenuItems = getRootMenu(allMenuItems);
			for (int i = 0; i < rootMenuItems.size(); i++)
				getChildMenu((MenuItemDto) rootMenuItems.get(i));
			setChildMenuLinkPath();
			this.setXMLManager();
			logger.debug("end service!");
			ses.commitTrans();
		} finally{
			ses.releaseTrans();
		}
	}

	/**
	 * Only the top level of the returned container is scanned, and only items with no parent id
	 * count as roots.
	 */
	private ArrayList getRootMenu(MenuItemDto menuItems) {
		if (menuItems == null)
			return null;
		ArrayList rootMenus = new ArrayList();
		for (int i = 0; i < menuItems.getChildMenuItemList().length; i++) {
			if (menuItems.getChildMenuItemList()[i].getParentItemId() == null) {
				rootMenus.add(menuItems.getChildMenuItemList()[i]);
			}
		}
		return rootMenus;
	}

	/**
	 * A leaf is an item whose child list is null. An item with an empty array adds nothing and is
	 * not a leaf. Leaves are appended in depth-first order.
	 */
	private void getChildMenu(MenuItemDto menuItem) {
		if (menuItem.getChildMenuItemList() == null) {
			childMenuItems.add(menuItem);
			return;
		} else if (menuItem.getChildMenuItemList() != null) {
			for (int i = 0; i < menuItem.getChildMenuItemList().length; i++) {
				MenuItemDto menuChild = menuItem.getChildMenuItemList()[i];
				getChildMenu(menuChild);
			}
			return;
		}
	}
	
	/**
	 * On a cache hit the list returns without a commit. On a miss, each root is cloned and renamed
	 * when the map has its current name as a key, so rootMenuItems keeps the default names. A
	 * BaseAppException returns an empty list that is not cached, so the next call tries again.
	 */
	public ArrayList getRootMenuItemsByLocale() {
		Session ses = null;
		try {
			logger.debug("begin call service!");
			ses = SessionContext.newSession();
			ses.beginTrans();
			
			Locale loc;
			loc = Common._LANGUAGE.get();
			if (rootMenuLanguageMap.containsKey(loc)) {
				return (ArrayList) rootMenuLanguageMap.get(loc);
			} else {
				HashMap hm = I18nDataCache
						.getGolobelResByLanAndResObjId(loc,
								I18nDataCache.RES_OBJECT_ID_PRIV_NAME);
				ArrayList lanRootMenuItems = new ArrayList();
				for (int i = 0; i < rootMenuItems.size(); i++) {
					MenuItemDto menuItem = (MenuItemDto) ((MenuItemDto) rootMenuItems
							.get(i)).clone();
					String key = menuItem.getMenuItemName();
					if (hm.containsKey(key))
						menuItem.setMenuItemName(hm.get(key).toString());
					lanRootMenuItems.add(menuItem);
				}
				rootMenuLanguageMap.put(loc, lanRootMenuItems);
				ses.commitTrans();
				return lanRootMenuItems;
			}
		} catch (BaseAppException e) {
			e.printStackTrace();
			return new ArrayList();
		} finally{
			try {
				ses.releaseTrans();
			} catch (BaseAppException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 获取根栏目集合
	 * 
	 * @return
	 */
	public ArrayList getRootMenuItems() {
		if (Common._LANGUAGE.get()
				.equals(Common.DEFAULT_LANGUAGE_LOCALE)) {
			// For the default locale the list object itself is returned, so callers share it with
			// this instance.
			return rootMenuItems;
		} else {
			return getRootMenuItemsByLocale();
		}
	}

	/**
	 * 获取子栏目集合
	 * 
	 * @return
	 */
	public ArrayList getChildMenuItems() {
		return childMenuItems;
	}

	/**
	 * 获取栏目配置的XML
	 * 
	 * @return
	 */
	public String getXMLManager() {
		if (Common._LANGUAGE.get()
				.equals(Common.DEFAULT_LANGUAGE_LOCALE)) {
			return xmlManagerStr;
		} else {
			return getXMLMenuStrByLocale();
		}

	}
	
	/**
	 * Follows the same caching scheme as getRootMenuItemsByLocale. Reusing xmlManagerSb leaves the
	 * default XML untouched, because that XML was already copied into xmlManagerStr.
	 */
	private String getXMLMenuStrByLocale() {
		Session ses = null;
		try {
			logger.debug("begin call service!");
			ses = SessionContext.newSession();
			ses.beginTrans();
			
			Locale loc;
			loc = Common._LANGUAGE.get();
			if (xmlMenuXMLStrMap.containsKey(loc)) {
				return (String) xmlMenuXMLStrMap.get(loc);
			} else {
				HashMap hm = I18nDataCache
						.getGolobelResByLanAndResObjId(loc,
								I18nDataCache.RES_OBJECT_ID_PRIV_NAME);
				xmlManagerSb.delete(0, this.xmlManagerSb.length());
				for (int i = 0; i < rootMenuItems.size(); i++)
					createXMLObject((MenuItemDto) ((MenuItemDto) rootMenuItems
							.get(i)).clone(), hm);
				String xmlMenuStr = xmlManagerSb.toString();
				xmlMenuStr = xmlMenuStr.replaceAll("&", "&amp;");
				xmlMenuXMLStrMap.put(loc, xmlMenuStr);
				ses.commitTrans();
				return xmlMenuStr;
			}
		} catch (BaseAppException e) {
			e.printStackTrace();
			return "";
		} finally{
			try {
				ses.releaseTrans();
			} catch (BaseAppException e) {
				e.printStackTrace();
			}
		}
	}

	private void setXMLManager() {
		xmlManagerSb.delete(0, xmlManagerSb.length());
		for (int i = 0; i < rootMenuItems.size(); i++) {
			createXMLObject((MenuItemDto) rootMenuItems.get(i), null);
		}
		xmlManagerStr = xmlManagerSb.toString();
		// Ampersands are escaped after the tree is written, so the &lt; inserted into names is
		// escaped again. A name A<B&C ends up as A&amp;lt;B&amp;C.
		xmlManagerStr = xmlManagerStr.replaceAll("&", "&amp;");
	}

	/**
	 * Emits one element per item, named xmlMenu plus the id. For example, id 42 gives <xmlMenu42
	 * id="42" ...></xmlMenu42>. A leaf with an app URL clicks SwitchPage('page42') and carries
	 * comments, while one without an app URL calls showInvalidUrl(). A branch wraps its children,
	 * written recursively in order.
	 */
	private void createXMLObject(MenuItemDto menuItem, HashMap globalResMap) {
		// Translation and the < escaping change the name of the item passed in, not a copy.
		if (globalResMap != null) {
			String key = menuItem.getMenuItemName();
			Object value = globalResMap.get(key);
			if (value != null)
				menuItem.setMenuItemName(value.toString());
		}
		if (menuItem.getChildMenuItemList() == null) {
			menuItem.setMenuItemName(menuItem.getMenuItemName().replaceAll("<",
					"&lt;"));
			if (menuItem.getAppUrl() != null) {
				xmlManagerSb
						.append("<xmlMenu")
						.append(menuItem.getMenuItemId())
						.append(" id=\"")
						.append(menuItem.getMenuItemId())
						.append("\" name=\"")
						.append(menuItem.getMenuItemName())
						.append("\" click=\"SwitchPage('page")
						.append(menuItem.getMenuItemId())
						.append("')\" comments=\"")
						.append(menuItem.getComments())
						.append("\"></xmlMenu")
						.append(menuItem.getMenuItemId()).append(">");
			} else {
				xmlManagerSb.append("<xmlMenu")
						.append(menuItem.getMenuItemId()).append(" id=\"")
						.append(menuItem.getMenuItemId()).append("\" name=\"")
						.append(menuItem.getMenuItemName())
						.append("\" click=\"showInvalidUrl();")
						.append("\"></xmlMenu")
						.append(menuItem.getMenuItemId()).append(">");
			}
			return;
		} else if (menuItem.getChildMenuItemList() != null) {
			menuItem.setMenuItemName(menuItem.getMenuItemName().replaceAll("<",
					"&lt;"));
			xmlManagerSb.append("<xmlMenu").append(menuItem.getMenuItemId())
					.append(" id=\"").append(menuItem.getMenuItemId())
					.append("\" name=\"").append(menuItem.getMenuItemName())
					.append("\">");
			for (int i = 0; i < menuItem.getChildMenuItemList().length; i++) {
				MenuItemDto menuChild = menuItem.getChildMenuItemList()[i];
				createXMLObject(menuChild, globalResMap);
			}
			xmlManagerSb.append("</xmlMenu").append(menuItem.getMenuItemId())
					.append(">");
			return;
		}
	}

	/**
	 * Maps each leaf id to its ancestor id chain from the root, joined by #, for example 1#5.
	 */
	public Hashtable getMenuParent() {
		return menuParent;
	}

	/**
	 * <p><b>Description : </b></p> 为每个叶子菜单设置所属根栏目、栏目路径文本，并记录其上级栏目ID串
	 */
	private void setChildMenuLinkPath() {
		if (childMenuItems == null || childMenuItems.size() <= 0)
			return;
		int i = 0;
		for (i = 0; i < childMenuItems.size(); i++) {
			linkPath = "";
			parentMenuIdStr = "";
			// Roots are tried in order, and the first whose subtree holds the leaf's parent wins.
			// A leaf with no parent id, meaning a root that is itself a leaf, is skipped.
			for (int j = 0; j < rootMenuItems.size(); j++) {
				tmpRootMenuItem = (MenuItemDto) rootMenuItems.get(j);
				if (tmpRootMenuItem == null
						|| ((MenuItemDto) childMenuItems.get(i))
								.getParentItemId() == null)
					continue;
				getLinkPath(tmpRootMenuItem,
						((MenuItemDto) (childMenuItems.get(i)))
								.getParentItemId());
				// On a match, the leaf's parent id is overwritten with its root's id, and the
				// rendered path is stored in its icon URL field.
				if (linkPath != "") {
					((MenuItemDto) childMenuItems.get(i))
							.setParentItemId(((MenuItemDto) rootMenuItems
									.get(j)).getMenuItemId());
					((MenuItemDto) childMenuItems.get(i)).setIconUrl(linkPath);
					menuParent.put(
							((MenuItemDto) childMenuItems.get(i))
									.getMenuItemId(), parentMenuIdStr);
					break;
				}
			}
		}
	}

	/**
	 * 在 menuItem 子树中查找 parentId，并沿上级链向前拼接 linkPath 与 parentMenuIdStr
	 */
	private void getLinkPath(MenuItemDto menuItem, Long parentId) {
		// When this item is the one sought, its name and id are prepended and the search restarts
		// from the root for this item's own parent. Example: root 1 Sys, child 5 Users, leaf 9
		// under 5. Searching 5 gives Users-> and 5#, then searching 1 gives Sys->Users-> and 1#5#.
		if (menuItem.getMenuItemId().longValue() == parentId.longValue()) {
			linkPath = menuItem.getMenuItemName() + "->" + linkPath;
			parentMenuIdStr = menuItem.getMenuItemId().toString() + "#"
					+ parentMenuIdStr;
			if (menuItem.getParentItemId() == null) {
				// At the root, the trailing -> and # are cut, giving Sys->Users and 1#5, and then
				// each remaining -> becomes an arrow image tag.
				linkPath = linkPath.substring(0, linkPath.length() - 2);
				parentMenuIdStr = parentMenuIdStr.substring(0,
						parentMenuIdStr.length() - 1);
				linkPath = linkPath
						.replaceAll(
								"->",
								"<img src=\"frm/img/arrow_yellow.gif\" width=17 height=5 />");

				return;
			}
			getLinkPath(tmpRootMenuItem, menuItem.getParentItemId());
		}
		if (menuItem.getChildMenuItemList() == null)
			return;
		else if (menuItem.getChildMenuItemList() != null) {
			for (int i = 0; i < menuItem.getChildMenuItemList().length; i++) {
				MenuItemDto childMenuItem = menuItem.getChildMenuItemList()[i];
				getLinkPath(childMenuItem, parentId);
				// Scanning the siblings stops once the child just searched is itself the item
				// sought.
				if (childMenuItem.getMenuItemId().longValue() == parentId
						.longValue()) {
					return;
				}
			}
			return;
		}
	}

}
