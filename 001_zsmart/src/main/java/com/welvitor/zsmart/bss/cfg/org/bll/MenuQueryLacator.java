/*
 * Holds one CommonMenuQuery per portal ID in a shared instance, so menu data for a portal is built
 * once and reused until the cache is cleared.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.core.exception.BaseAppException;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class MenuQueryLacator {
    public static final Logger logger = Logger.getLogger(MenuQueryLacator.class);
    public static MenuQueryLacator menuQueryLacator = null;
    private HashMap menuQueryCache = null;

    public MenuQueryLacator() {
        this.init();
    }

    private void init() {
        this.menuQueryCache = new HashMap();
    }

    /**
     * Creates the shared instance on first use.
     */
    public static MenuQueryLacator getInstance() {
        if (menuQueryLacator == null) {
            menuQueryLacator = new MenuQueryLacator();
        }
        return menuQueryLacator;
    }

    /**
     * Synchronized so that one CommonMenuQuery is built and stored per portal ID; later calls
     * return that same object.
     */
    public synchronized CommonMenuQuery getMenuQuery(Long portalId) throws BaseAppException {
        if (!this.menuQueryCache.containsKey(portalId)) {
            CommonMenuQuery commonMenuQuery = new CommonMenuQuery(portalId);
            this.menuQueryCache.put(portalId, commonMenuQuery);
        }
        return (CommonMenuQuery)this.menuQueryCache.get(portalId);
    }

    /**
     * After clearing, the next getMenuQuery call for any portal builds a new CommonMenuQuery.
     */
    public void refreshMenuCache() throws BaseAppException {
        if (this.menuQueryCache.size() == 0) {
            return;
        }
        this.menuQueryCache.clear();
    }
}
