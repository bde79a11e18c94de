package com.welvitor.zsmart.nros.sbc.promotion.client.model.query;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description ItemExistsGroupQuery 商品是否加入分组Query
 */
@Data
public class ItemExistsGroupQuery implements Serializable {
    /**
     * 商品CODE
     */
    @NotNull
    public String itemCode;

    /**
     * 渠道集合
     */
    @NotNull
    public List<String> channelCodeList;

    /**
     * 门店ID
     */
    @NotNull
    public Integer storeId;
}
