/*
 * Builds the HTML title line of one menu item for a portal. It reads the portal's child menu items
 * from the shared per-portal cache in MenuQueryLacator and stores the result under
 * RS_MENU_ITEM_TIILE_HTML, using an empty string when nothing matches.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.bss.cfg.org.model.MenuItemDto;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class MenuItemQuery
        implements IAction {
    public static final Logger logger = Logger.getLogger(MenuItemQuery.class);

    @Override
    public int perform(DynamicDict bo) throws BaseAppException {
        String action = (String)bo.getValueByName("ACTION");
        if ("getMenuItemTitleHtml".equals(action)) {
            this.getMenuItemTitleHtml(bo);
        }
        return 0;
    }

    public void getMenuItemTitleHtml(DynamicDict bo) throws BaseAppException {
        // Both IDs arrive as strings; a non-numeric value throws a NumberFormatException.
        Long portalId = new Long((String)bo.getValueByName("PORTAL_ID"));
        Long menuItemId = new Long((String)bo.getValueByName("MENU_ITEM_ID"));
        CommonMenuQuery menuQuery = MenuQueryLacator.getInstance().getMenuQuery(portalId);
        ArrayList childMenuItems = menuQuery.getChildMenuItems();
        if (childMenuItems == null || childMenuItems.size() == 0) {
            bo.setValueByName("RS_MENU_ITEM_TIILE_HTML", "");
            return;
        }
        for (int i = 0; i < childMenuItems.size(); ++i) {
            MenuItemDto menuItem = (MenuItemDto)childMenuItems.get(i);
            Long tmpMenuItemId = menuItem.getMenuItemId();
            // The first item whose ID equals the requested one is used and the method returns;
            // later duplicates are ignored.
            if (!tmpMenuItemId.equals(menuItemId)) continue;
            StringBuffer titleHtml = new StringBuffer();
            // The icon URL is appended as-is, followed by a fixed arrow image, the item name and,
            // when comments are non-empty, the comments in parentheses.
            titleHtml.append(menuItem.getIconUrl());
            titleHtml.append("<img src=\"frm/img/arrow_yellow.gif\" width=17 height=5 />");
            titleHtml.append(menuItem.getMenuItemName());
            if (menuItem.getComments() != null && menuItem.getComments().length() > 0) {
                titleHtml.append("(");
                titleHtml.append(menuItem.getComments());
                titleHtml.append(")");
            }
            bo.setValueByName("RS_MENU_ITEM_TIILE_HTML", titleHtml.toString());
            return;
        }
        // Reached only when no child item has the requested ID.
        bo.setValueByName("RS_MENU_ITEM_TIILE_HTML", "");
    }
}
