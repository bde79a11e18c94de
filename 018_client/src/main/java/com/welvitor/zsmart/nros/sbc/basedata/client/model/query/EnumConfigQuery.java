/*
 * Query holder that adds dictionary and field criteria to those inherited from BaseQuery, with
 * Lombok @Data generating its accessors.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class EnumConfigQuery extends BaseQuery implements Serializable {

    private Integer showOrder;

    private String fieldCode;

    private String fieldName;

    private String dictionaryName;

    private String dictionaryCode;
    private String type;
    /**
     * Java serialization compares this value, so changing it breaks reading previously serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;
}
