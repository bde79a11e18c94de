/*
 * Holds the outcome of a review as two lists of SKU ids, one approved and one rejected.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import lombok.Data;

import java.util.List;

@Data
public class CheckStatusParam {
    //审核通过的SKU
    private List<Long> activateIds;
    //审核未通过的SKU
    private List<Long> eliminateIds;
}
