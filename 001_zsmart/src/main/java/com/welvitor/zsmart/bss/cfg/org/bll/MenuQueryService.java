/*
 * Service actions that return a portal's root menu items under MENU_LIST. The menus come from the
 * per-portal query cached by MenuQueryLacator. One action returns the MenuItemDto list itself; the
 * other turns every item and all its descendants into nested DynamicDict objects.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.bss.cfg.org.model.MenuItemDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;

import java.util.ArrayList;

public class MenuQueryService
        implements IAction {
    /**
     * Stores the cached root list object under MENU_LIST without converting it.
     */
    public void getRootMenuItems(DynamicDict bo) throws BaseAppException {
        Long staffId = bo.getLong("STAFF_ID");
        Long portalId = bo.getLong("PORTAL_ID");
        CommonMenuQuery menuQuery = MenuQueryLacator.getInstance().getMenuQuery(portalId);
        bo.set("MENU_LIST", menuQuery.getRootMenuItems());
    }

    /**
     * The result is never null: with no root items, MENU_LIST gets an empty list.
     */
    public void getRootMenuItemsBO(DynamicDict bo) throws BaseAppException {
        Long staffId = bo.getLong("STAFF_ID");
        Long portalId = bo.getLong("PORTAL_ID");
        CommonMenuQuery menuQuery = MenuQueryLacator.getInstance().getMenuQuery(portalId);
        ArrayList rootMenuList = menuQuery.getRootMenuItems();
        ArrayList retList = new ArrayList();
        if (rootMenuList != null && rootMenuList.size() > 0) {
            DynamicDict boItem = null;
            for (int j = 0; j < rootMenuList.size(); ++j) {
                MenuItemDto m = (MenuItemDto)rootMenuList.get(j);
                boItem = this.menuItemToBo(m);
                retList.add(boItem);
            }
        }
        bo.set("MENU_LIST", retList);
    }

    /**
     * Recursive: each child becomes a dictionary of the same shape, so a tree of any depth is
     * copied. CHILD_MENU_ITEM_LIST is set only when the item has at least one child; a leaf has no
     * such key.
     */
    public DynamicDict menuItemToBo(MenuItemDto dto) throws BaseAppException {
        DynamicDict boItem = new DynamicDict();
        boItem.setValueByName("MENU_ITEM_ID", dto.getMenuItemId());
        boItem.setValueByName("PARENT_ITEM_ID", dto.getParentItemId());
        boItem.setValueByName("MENU_ITEM_NAME", dto.getMenuItemName());
        boItem.setValueByName("APP_URL", dto.getAppUrl());
        boItem.setValueByName("ICON_URL", dto.getIconUrl());
        boItem.setValueByName("COMMENTS", dto.getComments());
        boItem.setValueByName("SEQ", dto.getSeq());
        boItem.setValueByName("IS_HOLD", dto.getIsHold());
        MenuItemDto[] childItems = dto.getChildMenuItemList();
        if (childItems == null || childItems.length <= 0) {
            return boItem;
        }
        ArrayList childList = new ArrayList();
        DynamicDict childItem = null;
        for (int i = 0; i < childItems.length; ++i) {
            childItem = this.menuItemToBo(childItems[i]);
            childList.add(childItem);
        }
        boItem.set("CHILD_MENU_ITEM_LIST", childList);
        return boItem;
    }

    @Override
    public int perform(DynamicDict bo) throws BaseAppException {
        // Unknown actions do nothing and still return 0; a missing ACTION throws a
        // NullPointerException at the equals call.
        if (bo.get("ACTION").equals("getRootMenuItems")) {
            this.getRootMenuItems(bo);
        } else if (bo.get("ACTION").equals("getRootMenuItemsBO")) {
            this.getRootMenuItemsBO(bo);
        }
        return 0;
    }
}
