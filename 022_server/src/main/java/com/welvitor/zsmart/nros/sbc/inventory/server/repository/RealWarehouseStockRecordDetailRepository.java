/*
 * Persists and reads detail rows of real-warehouse stock records. It converts between business
 * objects, query objects, database objects and DTOs with a shared convertor, and sends each
 * database call to one injected mapper. Writes take BOs and return the mapper's row count. Reads
 * turn a query into an example DO, select the matching rows and map them to DTOs. Both read
 * methods do the same work, and both return an empty list, never null, when nothing matches.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseStockRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.RealWarehouseStockRecordDetailDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockRecordDetailDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockRecordDetailBO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.assertj.core.util.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RealWarehouseStockRecordDetailRepository implements BaseRepository {

    @Autowired
    private RealWarehouseStockRecordDetailDOMapper realWarehouseStockRecordDetailDOMapper;

    /**
     * The whole list is converted first and then inserted in one mapper call, so the returned int
     * is the count the mapper reports for the batch.
     */
    public int insertBatch(List<RealWarehouseStockRecordDetailBO> realWarehouseStockRecordDetailBOS) {
        List<RealWarehouseStockRecordDetailDO> realWarehouseStockRecordDetailDOS = RealWarehouseStockRecordDetailConvertor.INSTANCE.bosToDOS(realWarehouseStockRecordDetailBOS);
        return realWarehouseStockRecordDetailDOMapper.insertBatch(realWarehouseStockRecordDetailDOS);
    }

    public List<RealWarehouseStockRecordDetailDTO> getRealWarehouseStockRecordDetail(RealWarehouseStockRecordDetailQuery param) {
        RealWarehouseStockRecordDetailDO realWarehouseStockRecordDetailDO = RealWarehouseStockRecordDetailConvertor.INSTANCE.queryToDO(param);
        // The query becomes a DO so the mapper can select by example, with each field set on it
        // acting as a match condition.
        List<RealWarehouseStockRecordDetailDO> realWarehouseStockRecordDetailDOList = realWarehouseStockRecordDetailDOMapper.select(realWarehouseStockRecordDetailDO);
        List<RealWarehouseStockRecordDetailDTO> realWarehouseStockRecordDetailDTOS = new ArrayList<>();
        // isNotEmpty also guards against a null result, so the caller still gets the empty list
        // created above.
        if (CollectionUtils.isNotEmpty(realWarehouseStockRecordDetailDOList)){
            realWarehouseStockRecordDetailDTOS = realWarehouseStockRecordDetailDOList.stream().map(s ->
                    RealWarehouseStockRecordDetailConvertor.INSTANCE.doToDTO(s)).collect(Collectors.toList());
        }
        return realWarehouseStockRecordDetailDTOS;
    }

    /**
     * Single-row insert that returns the mapper's affected-row count, so 1 means the row was
     * written.
     */
    public int saveRealWarehouseStockRecordDetail(RealWarehouseStockRecordDetailBO realWarehouseStockRecordDetailBO) {
        RealWarehouseStockRecordDetailDO realWarehouseStockRecordDetailDO = RealWarehouseStockRecordDetailConvertor.INSTANCE.boToDO(realWarehouseStockRecordDetailBO);
        return realWarehouseStockRecordDetailDOMapper.insert(realWarehouseStockRecordDetailDO);
    }

    public List<RealWarehouseStockRecordDetailDTO> selectByRecordCode(RealWarehouseStockRecordDetailQuery query) {
        RealWarehouseStockRecordDetailDO realWarehouseStockRecordDetailDO = RealWarehouseStockRecordDetailConvertor.INSTANCE.queryToDO(query);
        List<RealWarehouseStockRecordDetailDO> realWarehouseStockRecordDetailDOList = realWarehouseStockRecordDetailDOMapper.select(realWarehouseStockRecordDetailDO);
        List<RealWarehouseStockRecordDetailDTO> realWarehouseStockRecordDetailDTOS = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(realWarehouseStockRecordDetailDOList)){
            // Gives the same result as getRealWarehouseStockRecordDetail but appends into the list
            // instead of collecting a stream, so the list must be mutable for add to work.
            realWarehouseStockRecordDetailDOList.forEach(realWarehouseStockRecordDetailDOTemp -> {
                realWarehouseStockRecordDetailDTOS.add(RealWarehouseStockRecordDetailConvertor.INSTANCE.doToDTO(realWarehouseStockRecordDetailDOTemp));
            });
        }
        return realWarehouseStockRecordDetailDTOS;
    }

    public int updateRealWarehouseStockRecordDetail(RealWarehouseStockRecordDetailBO bo) {
        RealWarehouseStockRecordDetailDO realWarehouseStockRecordDetailDO = RealWarehouseStockRecordDetailConvertor.INSTANCE.boToDO(bo);
        // Selective update by primary key: the converted BO needs its key set, and any field left
        // null on it is not written.
        return realWarehouseStockRecordDetailDOMapper.updateByPrimaryKeySelective(realWarehouseStockRecordDetailDO);
    }
}
