package com.welvitor.zsmart.jdbc.qdb.avp.type;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds one result row as an ordered list of column items, reachable by position or by a
 * case-insensitive column name.
 */
public class AVPQueryRow {

    private ArrayList rowItemList = new ArrayList();

    public void appendItem(AVPQueryRowItem rowItem) {
        this.rowItemList.add(rowItem);
    }

    public int size() {
        return this.rowItemList.size();
    }

    public AVPQueryRowItem getRowItem(int columnIndex) {
        return (AVPQueryRowItem) this.rowItemList.get(columnIndex);
    }

    /**
     * Scans linearly and returns the first item whose name matches ignoring case, or null if none
     * matches or columnName is null. Every stored item must have its name set.
     */
    public AVPQueryRowItem getRowItem(String columnName) {
        AVPQueryRowItem rowItem = null;
        Iterator it = this.rowItemList.iterator();
        while (it.hasNext()) {
            AVPQueryRowItem currentRowItem = (AVPQueryRowItem) it.next();
            if (currentRowItem.getColumnName().equalsIgnoreCase(columnName)) {
                rowItem = currentRowItem;
                break;
            }
        }

        return rowItem;
    }

}
