package com.welvitor.zsmart.nros.sbc.prj.trt.member.service;

import com.google.common.collect.Table;

/**
 * Member level names by member category id and level.
 */
public interface LevelConfigService {

    /**
     * Rows are category ids and columns are levels; Guava's Table.get returns null for a pair that
     * is absent.
     */
    Table<Long, Integer, String> getLevelConfig();
}
