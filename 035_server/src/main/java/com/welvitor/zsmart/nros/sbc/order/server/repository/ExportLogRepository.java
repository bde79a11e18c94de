/*
 * Records and reads export log entries, converting between BO, DO and DTO with ExportLogConvertor.
 * The custom ExportLogMapper looks up the last log for an export type. The generated
 * ExportLogDOMapper performs the insert and the key-based update.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ExportLogDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ExportLogConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ExportLogDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.ExportLogMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.ExportLogDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.ExportLogBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ExportLogRepository {

    @Autowired
    private ExportLogMapper exportLogMapper;
    @Autowired
    private ExportLogDOMapper exportLogDOMapper;

    /**
     * Fetches the last log for the given export type and converts it to a DTO.
     */
    public ExportLogDTO selectLastExport(Integer exportType) {
        ExportLogDO exportLogDO = exportLogMapper.selectLastLog(exportType);
        return ExportLogConvertor.INSTANCE.doToDTO(exportLogDO);
    }

    /**
     * Converts the same DO object after insertSelective has run, so the returned DTO reflects that
     * object as it stands after the insert, not the input bean.
     */
    public ExportLogDTO insertExportLog(ExportLogBO exportLogBO) {
        ExportLogDO exportLogDO = ExportLogConvertor.INSTANCE.boToDO(exportLogBO);
        exportLogDOMapper.insertSelective(exportLogDO);
        return ExportLogConvertor.INSTANCE.doToDTO(exportLogDO);
    }

    /**
     * Converts the BO and updates the row matching its primary key; returns the mapper's count.
     */
    public Integer updateById(ExportLogBO exportLogBO) {
        ExportLogDO exportLogDO = ExportLogConvertor.INSTANCE.boToDO(exportLogBO);
        return exportLogDOMapper.updateByPrimaryKeySelective(exportLogDO);
    }
}
