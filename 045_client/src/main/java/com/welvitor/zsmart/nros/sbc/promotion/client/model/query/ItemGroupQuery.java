package com.welvitor.zsmart.nros.sbc.promotion.client.model.query;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @description ItemGroupQuery 商品分组Query
 */
@Data
@Accessors(chain = true)

public class ItemGroupQuery implements Serializable {
    /**
     * 商品CODE集合
     */
    @NotNull
    public List<String> itemCodeList;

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
