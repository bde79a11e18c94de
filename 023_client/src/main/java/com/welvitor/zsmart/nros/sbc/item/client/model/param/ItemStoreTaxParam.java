/*
 * Holds sales and purchase tax rates as BigDecimal, with the target items given both as a list of
 * ids and as a list of item codes.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class ItemStoreTaxParam implements Serializable {

    //商品ids
    private List<Long> ids;

    //销项税率
    private BigDecimal salesTaxRate;

    //进项税率
    private BigDecimal entryTaxRate;

    //商品编码列表
    private List<String> itemCodes;


}
