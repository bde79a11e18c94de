/*
 * Serializable query object that carries a channel code and a channel proportion as filters.
 * Lombok generates its accessors, and its equals and hashCode compare only these two fields, not
 * those from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = false)
public class ChannelSettingQuery extends BaseQuery  implements Serializable {

    private String channelCode;
    private BigDecimal channelProportion;

    private static final long serialVersionUID = 1L;


}
