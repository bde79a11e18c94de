/*
 * Lombok @Data parameter object, named CCDiscountCommitmentParam in Swagger docs, that ties a
 * named discount, with its code and ratio, to a contract and an organisation.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;

import lombok.Data;

@Data
@ApiModel("CCDiscountCommitmentParam")
public class DiscountCommitmentParam extends BaseModel {
    private String discountName;

    private Boolean cargoBuckle;

    private String discountCode;

    private String ratio;

    private Long orgId;

    private String orgName;

    private Long contractId;

    private static final long serialVersionUID = 1L;
}
