/*
 * Serializable store organisation filter extending BaseQuery; it offers single id, name and code
 * fields alongside the list forms orgIds and orgCodes.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 门店组织查询条件
 *
 */
@Data
public class StoreIdQuery extends BaseQuery implements Serializable {
    private Long orgId;
    private String name;
    private String orgCode;
    private List<String> orgCodes;
    private List<Long> orgIds;


}
