/*
 * Declares spu operations; create, update and read return bare SpuDTOs while delete and the two
 * searches wrap results in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SpuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.SpuQuery;
import java.util.List;

public interface SpuService {

    SpuDTO createSpu(SpuDTO spu);

    SpuDTO updateSpu(SpuDTO spu);

    /**
     * Takes both an id and a name for the lookup.
     */
    SpuDTO getSpu(Long id, String name);

    ResponseMsg<List<SpuDTO>> searchSpus(SpuQuery spuQuery);

    /**
     * Returns a Boolean, not a count.
     */
    ResponseMsg<Boolean> delSpu(Long id);

    /**
     * Takes the same SpuQuery type as searchSpus.
     */
    ResponseMsg<List<SpuDTO>> searchAll(SpuQuery spuQuery);
}
