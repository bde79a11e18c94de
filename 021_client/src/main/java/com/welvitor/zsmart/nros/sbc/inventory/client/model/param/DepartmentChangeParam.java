/*
 * Describes moving an item from one sale organization to another, each given by id, code and name.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

/**
 * Department change param
 */
@Data
public class DepartmentChangeParam extends BaseModel implements Serializable {

    private String itemCode;
    private Long saleOrgId;
    private String saleOrgCode;
    private String saleOrgName;
    /**
     * Target side; the saleOrg fields above give the source.
     */
    private Long newSaleOrgId;
    private String newSaleOrgCode;
    private String newSaleOrgName;

}
