/*
 * A serializable Lombok @Data object that holds one brand row for a contract: its code and name,
 * main-brand flag, business category and organization.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import lombok.Data;

@Data
public class BrandDTO extends BaseModel implements Serializable {

    private String brandCode;
    private String brandName;

    /**
     * As a Boolean wrapper it may be null, which is not the same as false.
     */
    private Boolean mainBrand;

    private String businessCategoryCode;
    private String businessCategoryName;

    private Long orgId;
    private String orgName;

    private Long contractId;

    private static final long serialVersionUID = 1L;
}
