/*
 * Holds one goods category linked to a contract and an owning organisation; Lombok's @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

/**
 * Without callSuper, the generated equals and hashCode compare only the fields declared here and
 * ignore those inherited from BaseModel.
 */
@Data
public class GoodsCategoryDTO extends BaseModel implements Serializable {
    /**
     * 商品分类编码
     */
    private String classificationCode;

    /**
     * 商品分类名称
     */
    private String classificationName;

    /**
     * 是否为主要商品分类
     */
    private Boolean mainClassification;

    /**
     * 所属组织ID
     */
    private Long orgId;

    /**
     * 所属组织名称
     */
    private String orgName;


    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * Java serialization checks this value to decide whether a stream matches this class.
     */
    private static final long serialVersionUID = 1L;
}
