/*
 * Builds a fresh table of level names on every call, with category id as row and level as column.
 * The rows come from the member centre's configuration list. Nothing is cached, so each call makes
 * a remote request.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.LevelConfigService;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.LevelConfigFeignProxy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.List;

/**
 * Level names from the member centre's level configuration, by category id and level.
 */
@Service
public class LevelConfigServiceImpl implements LevelConfigService {

    @Autowired
    private LevelConfigFeignProxy levelConfigFeignProxy;

    @Override
    public Table<Long, Integer, String> getLevelConfig() {
        Table<Long, Integer, String> table = HashBasedTable.create();
        List<MemberLevelConfigDTO> configs = levelConfigFeignProxy.list().getData();
        // A null list gives an empty table rather than an error.
        if (configs != null) {
            for (MemberLevelConfigDTO config : configs) {
                // HashBasedTable rejects null keys and values, so incomplete entries are skipped;
                // a repeated category and level keeps the last name put.
                if (config.getCategoryId() != null && config.getLevel() != null && config.getLevelName() != null) {
                    table.put(config.getCategoryId(), config.getLevel(), config.getLevelName());
                }
            }
        }
        return table;
    }
}
