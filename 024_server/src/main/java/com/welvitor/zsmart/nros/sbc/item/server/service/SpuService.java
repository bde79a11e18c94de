package com.welvitor.zsmart.nros.sbc.item.server.service;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Spu;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.SpuQuery;

import java.util.List;

/**
 * searchSpu pages through PageHelper's PageInfo, while searchAll takes the same SpuQuery but
 * returns a plain list.
 */
public interface SpuService {

    /**
     * Creates a spu for given spu
     * 
     * @param spu
     * @return
     */
    Spu createSpu(Spu spu);
    
    /**
     * Finds spu for the given spu id
     *
     * @param id
     * @return
     */
    Spu findSpuById(Long id);

    /**
     * Find spu for the given name
     *
     * @param name
     * @return
     */
    Spu findSpuByName(String name);

    /**
     * Modifies a spu.
     * 
     * @param spu
     * @return
     */
    Spu updateSpu(Spu spu);
    
    /**
     * Finds a list of spu and pagination details.
     *
     * @return the list of spus and pageination details.
     */
    PageInfo<Spu> searchSpu(SpuQuery spuQuery);

    /**
     * find spu list by supplierId and classId
     * @param supplierId not null
     * @param classId not null
     * @return
     */
    List<Spu> findSpuList(Long supplierId, Long classId);
    /**
     * The result is a boxed Boolean; unboxing it directly throws if an implementation returns
     * null.
     */
    Boolean delSpu(Long spuId);

    List<Spu> searchAll(SpuQuery spuQuery);

    List<Spu> findByClassId(Long classId);
}
