package com.welvitor.zsmart.nros.common.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A query: the columns of BaseModel as filters plus paging (pageIndex counts from 1).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BaseQuery extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults of 1 and 10 apply when a request leaves paging out. Equality here includes
     * BaseModel's fields.
     */
    private Integer pageIndex = 1;

    private Integer pageSize = 10;
}
