/*
 * Holds paging parameters as a serializable bean; setters store values unchecked, so zero,
 * negative or null values pass through, and unset int fields read as 0.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class Page implements Serializable {

    /**
     * Fixed value keeps serialized Page objects readable after edits to the class; changing it
     * breaks reading of older serialized forms.
     */
    private static final long serialVersionUID = -7843053763068139936L;

    private int pageIndex;
    private int pageLen;
    private String orderFields;
    private int rn;


    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageLen(int pageLen) {
        this.pageLen = pageLen;
    }

    public void setOrderFields(String orderFields) {
        this.orderFields = orderFields;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageLen() {
        return pageLen;
    }

    public String getOrderFields() {
        return orderFields;
    }

    public int getRn() {
        return rn;
    }
}
