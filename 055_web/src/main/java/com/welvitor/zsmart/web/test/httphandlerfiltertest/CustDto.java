package com.welvitor.zsmart.web.test.httphandlerfiltertest;

/**
 * The simulated customer BO that CustQuery answers with.
 */
public class CustDto {
    /**
     * An int, so an id that was never set reads 0, never null.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
