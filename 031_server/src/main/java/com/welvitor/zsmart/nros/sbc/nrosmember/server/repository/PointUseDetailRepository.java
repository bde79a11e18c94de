/*
 * Writes and reads point usage details. Batches of business objects are converted, each row gets
 * its own snowflake id and the enabled status, and the whole list is inserted in one call to the
 * custom PointUseDetailMapper. Reads by sub-record id come back as DTOs.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointUseDetailDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PointUseDetailConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointUseDetailDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.PointUseDetailMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointUseDetailBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class PointUseDetailRepository implements BaseRepository {

    @Autowired
    private PointUseDetailMapper pointUseDetailMapper;

    /**
     * 插入多记录
     *
     * @param pointUseDetailListBO
     */
    public void insertList(List<PointUseDetailBO> pointUseDetailListBO) {
        List<PointUseDetailDO> pointUseDetailDOList = PointUseDetailConvertor.INSTANCE.boListToDO(pointUseDetailListBO);
        // Ids and status are set here, after conversion, so any values the caller put on the
        // business objects are replaced and every row starts enabled; an empty list skips the loop
        // and still reaches insertList.
        pointUseDetailDOList.forEach(pointUseDetailDO -> {
            pointUseDetailDO.setId(SnowflakeIdWorker.generateId());
            pointUseDetailDO.setStatus(StatusEnum.ENABLE.getState());
        });
        pointUseDetailMapper.insertList(pointUseDetailDOList);
    }

    /**
     * 根据积分子记录ID查询使用明细
     *
     * @param subRecordId
     * @return
     */
    public List<PointUseDetailDTO> selectBySubRecordId(final Long subRecordId) {
        List<PointUseDetailDO> pointUseDetailDOList = pointUseDetailMapper.selectBySubRecordId(subRecordId);
        return PointUseDetailConvertor.INSTANCE.doListToDTO(pointUseDetailDOList);
    }
}
