/*
 * Query parameters for sales locations, held in a serializable Lombok @Data bean that extends
 * BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 销售区域query
 **/
@Data
public class SaleLocationQuery extends BaseQuery implements Serializable {
    private Long orgId;
    private String orgName;

    private String saleLocationCode;
    private String saleLocationName;
    private String saleLocationFullName;
    private String level;
    private BigDecimal area;
    private String finalLevel;
    private String rent;

    /**
     * Holds several ids next to the single-value filters. It stays null until it is set, and the
     * setter stores the given list reference as it is.
     */
    private List<Long> idList;
    private static final long serialVersionUID = 1L;
}
