/*
 * Lombok @Data parameter object, shown in Swagger as CCGoodsCategoryParam, that attaches a goods
 * classification code and name to a contract and organisation.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;

import lombok.Data;

@Data
@ApiModel("CCGoodsCategoryParam")
public class GoodsCategoryParam extends BaseModel {

    private String classificationCode;

    private String classificationName;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean mainClassification;

    private Long orgId;

    private String orgName;

    private Long contractId;

    private static final long serialVersionUID = 1L;
}
