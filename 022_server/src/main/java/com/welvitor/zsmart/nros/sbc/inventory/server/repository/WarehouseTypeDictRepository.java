package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;

import org.springframework.stereotype.Repository;

/**
 * 仓库类型字典表仓储层.
 */
@Repository
public class WarehouseTypeDictRepository implements BaseRepository {
}
