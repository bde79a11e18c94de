/*
 * Persists statements and reads them back, sitting between the domain layer and two MyBatis
 * mappers. The generated StatementDOMapper handles single-row insert, update and select by key,
 * while StatementMapper runs the custom search and status updates. StatementConvertor turns
 * business objects into data objects on the way in, and data objects into DTOs on the way out.
 * Deletion is a status change, not a row removal.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.repository;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.StatementDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.query.StatementQuery;
import com.welvitor.zsmart.nros.sbc.statement.server.common.convertor.StatementConvertor;
import com.welvitor.zsmart.nros.sbc.statement.server.dao.dataobject.generator.StatementDO;
import com.welvitor.zsmart.nros.sbc.statement.server.dao.mapper.StatementMapper;
import com.welvitor.zsmart.nros.sbc.statement.server.dao.mapper.generator.StatementDOMapper;
import com.welvitor.zsmart.nros.sbc.statement.server.domain.model.StatementBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class StatementRepository {
    @Autowired
    private StatementDOMapper statementDOMapper;
    @Autowired
    private StatementMapper statementMapper;
    @Autowired
    private StatementConvertor statementConvertor;

    public Long insertStatement(StatementBO statementBO) {
        StatementDO statementDO=statementConvertor.boToDO(statementBO);
        // Every new statement starts as ENABLE, overriding whatever status boToDO copied from the
        // business object.
        statementDO.setStatus(StatusEnum.ENABLE.getState());
        statementDOMapper.insert(statementDO);
        // The id is read from the data object after the insert, so it is non-null only if the
        // mapper writes the generated key back into it.
        return statementDO.getId();
    }

    public Long deletedStatement(Long id) {
        // Soft delete: a fresh object with only id and status set, so the selective update changes
        // just the status to DISABLE. It returns the id passed in, not a row count, even when no
        // row matched.
        StatementDO statementDO=new StatementDO();
        statementDO.setId(id);
        statementDO.setStatus(StatusEnum.DISABLE.getState());
        statementDOMapper.updateByPrimaryKeySelective(statementDO);
        return statementDO.getId();
    }

    public Long updateStatement(StatementBO statementBO) {
        StatementDO statementDO=statementConvertor.boToDO(statementBO);
        // A selective update writes only the non-null fields of the converted object, so fields
        // left null in the business object keep their stored values.
        statementDOMapper.updateByPrimaryKeySelective(statementDO);
        return statementDO.getId();
    }

    public StatementDTO detailStatement(Long id) {
        StatementDO statementDODetail=statementDOMapper.selectByPrimaryKey(id);
        return statementConvertor.doToDTO(statementDODetail);
    }

    public PageInfo<StatementDTO> pageStatement(StatementQuery query) {
        // PageHelper attaches paging to the next query run on this thread, so startPage must come
        // immediately before queryStatement. A query placed in between would be paged instead.
        PageHelper.startPage(query.getPageIndex(), query.getPageSize());
        List<StatementDO> statementDOList = statementMapper.queryStatement(query);
        // Wrapping the returned list in PageInfo picks up the total count that PageHelper
        // gathered, before it is converted to a DTO page.
        PageInfo<StatementDO> statementInfoDOPageInfo = new PageInfo<>(statementDOList);
        return statementConvertor.doPageToDTOPage(statementInfoDOPageInfo);
    }

    public List<StatementDTO> listStatement(StatementQuery query){
        // This is the same search as pageStatement but with no startPage, so every matching row is
        // returned.
        List<StatementDO> statementDOS = statementMapper.queryStatement(query);
        return statementConvertor.dosToDTOS(statementDOS);
    }

    public Long updateStatementStatusCheck(Long id) {
        return statementMapper.updateStatementCheck(id);
    }

    public Long updateStatementStatusRecord(Long id) {
        return statementMapper.updateStatementStatusRecord(id);
    }

    public Long updateStatementStatus(Long id, String statementStatus, Integer version) {
        return statementMapper.updateStatementStatus(id,statementStatus,version);
    }
}
