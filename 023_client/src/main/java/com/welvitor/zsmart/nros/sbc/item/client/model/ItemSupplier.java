/*
 * Links a supplier, given by id and code, to an item, as a plain bean extending CoBase whose
 * setters store values without any check.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The description labels this model in generated Swagger docs.
 */
@ApiModel(description = "供应商")
public class ItemSupplier extends CoBase {
    @ApiModelProperty(value = "supplierId", dataType = "Long", example = "1", required = false, position = 4)
    private Long supplierId;

    @ApiModelProperty(value = "supplierCode", dataType = "String", example = "6900000", required = false, position = 5)
    private String supplierCode;

    /**
     * Not filled from an enclosing Item; an entry in Item.itemSuppliers may carry a null or
     * different itemId.
     */
    @ApiModelProperty(value = "itemId", dataType = "Long", example = "1", required = false, position = 6)
    private Long itemId;

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Nothing ties this code to supplierId, so the two may name different suppliers.
     */
    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }
}
