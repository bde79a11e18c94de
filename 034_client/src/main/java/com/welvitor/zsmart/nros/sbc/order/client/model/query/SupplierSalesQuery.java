/*
 * Filters supplier sales lookups by contract numbers, supplier, a start and end date, factory
 * attribute, store and item codes. Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class SupplierSalesQuery extends BaseQuery implements Serializable {
    private List<String> contractNos;
    private String supplierCode;
    private Date startDate;
    private Date endDate;
    private Integer factoryAttr;
    private String storeOrgId;
    private List<String> itemCodes;
}
