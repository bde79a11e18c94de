/*
 * Query object holding optional filter values for stock-location keepers; Lombok @Data generates
 * its getters, setters, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;

@SuppressWarnings("ALL")
@Data
public class StockLocationKeeperQuery extends BaseQuery implements Serializable {

    //负责人ID
    private Long keeperId;
    //负责人编码
    private String keeperCode;
    //仓库ID
    private Long stockLocationId;
    //负责人名称
    private String keeperName;
    //联系方式
    private String keeperContact;

    private String remark;

    /**
     * Explicit serialization version; changing it breaks deserialization of instances serialized
     * under the old value.
     */
    private static final long serialVersionUID = 1L;

}
