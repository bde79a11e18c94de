/*
 * Holds single and list filters for virtual warehouse stock; @Data's equals and hashCode compare
 * only these four fields, not inherited ones.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.util.List;

@Data
public class VirtualWarehouseStockQuery extends BaseQuery {

    private String virtualWarehouseCode;
    private String skuCode;
    private List<String> virtualWarehouseCodes;
    private List<String> skuCodes;

}
