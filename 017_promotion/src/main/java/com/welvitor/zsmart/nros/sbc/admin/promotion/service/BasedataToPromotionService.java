package com.welvitor.zsmart.nros.sbc.admin.promotion.service;

import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.StoreQuery;

import java.util.List;

/**
 * Base data the coupon pages show by name: channels and stores.
 */
public interface BasedataToPromotionService {

    /**
     * Returns bare names, not a code-to-name map.
     */
    List<String> getChannelNameByFieldCodes(List<String> fieldCodes);

    List<StoreDTO> queryStoreList(StoreQuery storeQuery);
}
