/*
 * Updates and searches stored recharge card instances, converting between BO, query, DO and DTO
 * forms through RechargeCardInstConvertor. Writes go through the generated mapper and searches
 * through the hand-written one.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.RechargeCardInstConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeCardInstDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.RechargeCardInstDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.RechargeCardInstMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RechargeCardInstBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RechargeCardInstRepository implements BaseRepository {

    @Autowired
    private RechargeCardInstDOMapper rechargeCardInstDOMapper;

    @Autowired
    private RechargeCardInstMapper rechargeCardInstMapper;

    /**
     * Returns the mapper's int result unchanged. The BO must carry the key of the row to change,
     * since nothing here sets one.
     */
    public int updateByPrimaryKeySelective(RechargeCardInstBO bo) {
        RechargeCardInstDO record = RechargeCardInstConvertor.INSTANCE.boToDO(bo);
        return rechargeCardInstDOMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Converts the query into a DO that acts as the filter for selectBySelectiveParams. The
     * matching rows come back as DTOs in the order the mapper returns them.
     */
    public List<RechargeCardInstDTO> selectBySelectiveParams(RechargeCardInstQuery query) {
        RechargeCardInstDO record = RechargeCardInstConvertor.INSTANCE.queryToDO(query);
        List<RechargeCardInstDO> doList = rechargeCardInstMapper.selectBySelectiveParams(record);
        return RechargeCardInstConvertor.INSTANCE.doListToDTO(doList);
    }
}
