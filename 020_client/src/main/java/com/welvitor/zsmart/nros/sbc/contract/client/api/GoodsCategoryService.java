package com.welvitor.zsmart.nros.sbc.contract.client.api;

import com.welvitor.zsmart.nros.sbc.contract.client.model.param.ContractUpdateGoodsParam;

/**
 * @Description:商品大类更新
 */
public interface GoodsCategoryService {
    /**
     * @Description: 商品大类更新
     * @param param
     */
    Integer updategoodsCategory(ContractUpdateGoodsParam param);
}
