/*
 * Declares an empty repository bean that implements BaseRepository but adds no queries.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public class RealWarehouseStockRecordTypeDictRepository implements BaseRepository {
}
