package com.welvitor.zsmart.nros.sbc.statement.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.StatementDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.param.StatementParam;
import com.welvitor.zsmart.nros.sbc.statement.server.dao.dataobject.generator.StatementDO;
import com.welvitor.zsmart.nros.sbc.statement.server.domain.model.StatementBO;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * 实体转换器. <br>
 */
@Mapper(componentModel = "spring")
public interface StatementConvertor {

    /**
     * param转bo
     *
     * @param statementParam param
     * @return bo
     */
    StatementBO paramToBO(StatementParam statementParam);

    /**
     * bo转dataObject
     *
     * @param statementBO bo
     * @return dataObject
     */
    StatementDO boToDO(StatementBO statementBO);

    /**
     * dataobject 转DTO
     *
     * @param statementDO dataobject
     * @return DTO
     */
    StatementDTO doToDTO(StatementDO statementDO);

    /**
     * dataObjectList to DTOList
     *
     * @param dos List
     * @return DTOList
     */
    List<StatementDTO> dosToDTOS(List<StatementDO> dos);

    /**
     * page
     *
     * @param statementInfoDOPage page
     * @return page
     */
    PageInfo<StatementDTO> doPageToDTOPage(PageInfo<StatementDO> statementInfoDOPage);

}
