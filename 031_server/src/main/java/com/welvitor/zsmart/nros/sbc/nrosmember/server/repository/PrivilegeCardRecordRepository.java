/*
 * Records actions on privilege cards and reads them back. Inserts go through the generated mapper,
 * with an ID assigned here. All reads go through the custom mapper's selectByParams. That query is
 * used in two ways: paged with PageHelper for listings, and unpaged with three fixed criteria for
 * a single lookup.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PrivilegeCardRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.PageInfoHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.PrivilegeCardRecordDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.PrivilegeCardRecordMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardRecordBO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class PrivilegeCardRecordRepository implements BaseRepository {

    @Autowired
    private PrivilegeCardRecordDOMapper recordDOMapper;

    @Autowired
    private PrivilegeCardRecordMapper recordMapper;

    /**
     * Sets a Snowflake ID on the converted record before the insert, overwriting any ID in the BO,
     * and returns that ID.
     */
    public Long insertSelective(PrivilegeCardRecordBO bo) {
        PrivilegeCardRecordDO record = PrivilegeCardRecordConvertor.INSTANCE.boToDO(bo);
        record.setId(SnowflakeIdWorker.generateId());

        recordDOMapper.insertSelective(record);
        return record.getId();
    }

    /**
     * The BO's fields become the filter for the query.
     */
    public PageInfo<PrivilegeCardRecordDTO> selectByParamsForPage(PrivilegeCardRecordBO bo, int pageIndex, int pageSize) {
        PrivilegeCardRecordDO record = PrivilegeCardRecordConvertor.INSTANCE.boToDO(bo);

        // The page setting is held per thread by PageHelper and taken up by the next query, so it
        // must be called right before selectByParams.
        PageHelper.startPage(pageIndex, pageSize);
        List<PrivilegeCardRecordDO> doList = recordMapper.selectByParams(record);

        // The totals live on the list the mapper returned, which is why the page info is made from
        // the data-object list before conversion.
        PageInfo<PrivilegeCardRecordDO> pageInfo = new PageInfo<>(doList);

        List<PrivilegeCardRecordDTO> dtoList = PrivilegeCardRecordConvertor.INSTANCE.doListToDTO(doList);
        return PageInfoHandler.copy(pageInfo, dtoList);
    }

    // Returns the first record matching member, type and card number, or null if none
    public PrivilegeCardRecordDTO selectRecord(Long memberId,String recordType, String cardNo){
        // The filter record is built by hand rather than through the convertor, so only member ID,
        // record type and card number are set as criteria.
        PrivilegeCardRecordDO record = new PrivilegeCardRecordDO();
        record.setMemberId(memberId);
        record.setRecordType(recordType);
        record.setCardNo(cardNo);
        List<PrivilegeCardRecordDO> doList = recordMapper.selectByParams(record);
        // Covers both a null and an empty result; when several rows match, which one is first
        // depends on the ordering of the mapper's query.
        if (CollectionUtils.isEmpty(doList)) {
            return null;
        }
        return PrivilegeCardRecordConvertor.INSTANCE.doToDTO(doList.get(0));
    }
}
