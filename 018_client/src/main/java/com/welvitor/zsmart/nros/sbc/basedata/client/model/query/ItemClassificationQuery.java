/*
 * Query criteria for item classifications by code, full, short and plain name, tax classification
 * code and parent id, added to BaseQuery's fields; Lombok @Data generates accessors.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.io.Serializable;

@Data
public class ItemClassificationQuery extends BaseQuery implements Serializable {

    private String classificationCode;

    private String classificationName;

    private String classificationFullName;

    private String classificationShortName;

    private String taxClassificationCode;

    private Long parentId;

    /**
     * Java serialization rejects a stream whose stored id differs from this value.
     */
    private static final long serialVersionUID = 1L;
}
