package com.welvitor.zsmart.web.test.httphandlerfiltertest;

/**
 * 
 * The simulater of reference data BO.
 *
 */
public class CustQuery {
    public CustDto queryCust() {
        CustDto cust = new CustDto();
        // Id 999 is the one filter value CacheProvider answers for the cust table, so changing it
        // leaves cust lookups empty.
        cust.setId(999);
        
        return (cust);
    }
}
