package com.welvitor.zsmart.nros.common.model.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Paging of a request or of a result page.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed with no defaults, unlike BaseQuery, so an unset value is null.
     */
    private Integer pageIndex;

    private Integer pageSize;

    /**
     * Used on result pages, where it carries the total row count.
     */
    private Long total;
}
