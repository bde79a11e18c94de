package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * Brand
 *
 */
@ApiModel(value="CCBrandParam")
@Data
public class BrandParam extends BaseModel {

    /**
     * the brand code
     */
    private String brandCode;
    /**
     * the brand name
     */
    private String brandName;
    /**
     * the main brand or not
     */
    private Boolean mainBrand;
    /**
     * the business category code
     */
    private String businessCategoryCode;
    /**
     * the business category name
     */
    private String businessCategoryName;
    /**
     * the organization id
     */
    private Long orgId;
    /**
     * the organization name
     */
    private String orgName;
    /**
     * the contract id
     */
    private Long contractId;

    /**
     * Fixed at 1; keep it stable while the serialized form stays compatible, since the class
     * extends BaseModel and is passed between services.
     */
    private static final long serialVersionUID = 1L;
}
