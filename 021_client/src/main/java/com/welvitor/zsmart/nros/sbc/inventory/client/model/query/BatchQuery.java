/*
 * Holds the filter criteria for a batch query as a serializable object. Lombok generates its
 * getters, setters, equals and hashCode. Equality ignores fields inherited from BaseQuery. The raw
 * sortMap is filled only through putSortField, which creates it on first use.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = false)
public class BatchQuery extends BaseQuery  implements Serializable {

    private String batchCode;

    private Long inventoryLedgerId;

    private Long saleOrgId;

    private String itemCode;

    private Boolean existBalance;

    private Map sortMap;

    // 业务类型
    private String businessFormat;

    private String contractCode;

    private List<Long> idList;

    private List<Long> excludeIdList;

    private Boolean lossFlag;

    private Boolean saleFlag;

    private Boolean preSaleFlag;

    private Boolean checkFlag;

    private Integer factoryAttr;

    private List<String> batchCodeList;

    private Boolean giftFlag;

    private List<Long> inventoryIdList;



    //查询是否异地发货
    private Boolean isReturnOutWarehouse;

    private static final long serialVersionUID = 1L;

    public void putSortField(String field, String order) {
        // The map is created lazily, so sortMap stays null until a sort field is added. Putting
        // the same field again replaces its earlier order. HashMap keeps no insertion order among
        // several fields.
        if (sortMap == null) {
            sortMap = new HashMap();
        }
        sortMap.put(field, order);
    }


}
