/*
 * Maps statement objects between layers: request param to business object, business object to data
 * object, data object to client DTO, and DO lists and PageHelper pages to their DTO forms. Every
 * method returns null for a null input. The list method reuses the single-object DTO mapping, and
 * the page method reuses the list method, so a change to doToDTO affects all three. Fields not
 * copied are left at the target class's defaults, and the callers are expected to fill them.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.StatementDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.param.StatementParam;
import com.welvitor.zsmart.nros.sbc.statement.server.dao.dataobject.generator.StatementDO;
import com.welvitor.zsmart.nros.sbc.statement.server.domain.model.StatementBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 实体转换器. <br>
 */
@Component
public class StatementConvertorImpl implements StatementConvertor {

    /**
     * @param statementParam param
     * @return bo param对象转换为bo对象
     */
    @Override
    public StatementBO paramToBO(StatementParam statementParam) {
        // A null param yields null rather than an empty BO, so callers that go straight on to use
        // the result need a non-null param.
        if (statementParam == null) {
            return null;
        }

        // Only id, contract, the amount fields, status, company code and extInfo are taken from
        // the param; statementTime, statementMonth and statementCode stay unset here and are
        // filled in by StatementDomain.insertStatement.
        StatementBO statementBO = new StatementBO();

        statementBO.setId(statementParam.getId());
        statementBO.setContractId(statementParam.getContractId());
        statementBO.setContractAmount(statementParam.getContractAmount());
        statementBO.setStatementAmount(statementParam.getStatementAmount());
        statementBO.setDeductionAmount(statementParam.getDeductionAmount());
        statementBO.setTotalStatementAmount(statementParam.getTotalStatementAmount());
        statementBO.setTotalDeductionAmount(statementParam.getTotalDeductionAmount());
        statementBO.setStatementStatus(statementParam.getStatementStatus());
        statementBO.setCompanyCode(statementParam.getCompanyCode());
        // extInfo is passed on through a new JSONObject built from the source; a null source stays
        // null in the target.
        JSONObject extInfo = statementParam.getExtInfo();
        if (extInfo != null) {
            statementBO.setExtInfo(new JSONObject(extInfo));
        } else {
            statementBO.setExtInfo(null);
        }
        return statementBO;
    }

    /**
     * @param statementBO bo
     * @return do bo对象转换为do对象
     */
    @Override
    public StatementDO boToDO(StatementBO statementBO) {
        // Null input gives null output, the same as in every other mapping in this class.
        if (statementBO == null) {
            return null;
        }

        // contractAmount is not carried into the DO, while month, time and code, which the param
        // never supplies, are.
        StatementDO statementDO = new StatementDO();

        statementDO.setId(statementBO.getId());
        // The same null-preserving handling as in paramToBO is used for extInfo.
        JSONObject extInfo = statementBO.getExtInfo();
        if (extInfo != null) {
            statementDO.setExtInfo(new JSONObject(extInfo));
        } else {
            statementDO.setExtInfo(null);
        }
        statementDO.setContractId(statementBO.getContractId());
        statementDO.setStatementAmount(statementBO.getStatementAmount());
        statementDO.setTotalStatementAmount(statementBO.getTotalStatementAmount());
        statementDO.setDeductionAmount(statementBO.getDeductionAmount());
        statementDO.setTotalDeductionAmount(statementBO.getTotalDeductionAmount());
        statementDO.setStatementMonth(statementBO.getStatementMonth());
        statementDO.setStatementTime(statementBO.getStatementTime());
        statementDO.setStatementStatus(statementBO.getStatementStatus());
        statementDO.setStatementCode(statementBO.getStatementCode());
        statementDO.setCompanyCode(statementBO.getCompanyCode());

        return statementDO;
    }

    /**
     * @param statementDO do
     * @return dto do对象转换为dto对象
     */
    @Override
    public StatementDTO doToDTO(StatementDO statementDO) {
        // A null DO, for example a null element inside a list, maps to a null DTO.
        if (statementDO == null) {
            return null;
        }

        // The audit fields (creator and modifier ids, names and JSON, gmt timestamps, appId,
        // version, status) come only from the DO; contractName, contractAmount and supplierName
        // are left for StatementDomain.detailStatement to fill.
        StatementDTO statementDTO = new StatementDTO();

        statementDTO.setCreatorUserId(statementDO.getCreatorUserId());
        statementDTO.setCreatorUserName(statementDO.getCreatorUserName());
        statementDTO.setModifyUserId(statementDO.getModifyUserId());
        statementDTO.setModifyUserName(statementDO.getModifyUserName());
        statementDTO.setId(statementDO.getId());
        statementDTO.setStatus(statementDO.getStatus());
        statementDTO.setMerchantCode(statementDO.getMerchantCode());
        // creator, modifier and extInfo each go through a null check, so a missing JSON value
        // becomes null and never an empty object.
        JSONObject creator = statementDO.getCreator();
        if (creator != null) {
            statementDTO.setCreator(new JSONObject(creator));
        } else {
            statementDTO.setCreator(null);
        }
        statementDTO.setGmtCreate(statementDO.getGmtCreate());
        JSONObject modifier = statementDO.getModifier();
        if (modifier != null) {
            statementDTO.setModifier(new JSONObject(modifier));
        } else {
            statementDTO.setModifier(null);
        }
        statementDTO.setGmtModified(statementDO.getGmtModified());
        statementDTO.setAppId(statementDO.getAppId());
        JSONObject extInfo = statementDO.getExtInfo();
        if (extInfo != null) {
            statementDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            statementDTO.setExtInfo(null);
        }
        statementDTO.setContractId(statementDO.getContractId());
        statementDTO.setStatementAmount(statementDO.getStatementAmount());
        statementDTO.setDeductionAmount(statementDO.getDeductionAmount());
        statementDTO.setStatementMonth(statementDO.getStatementMonth());
        statementDTO.setStatementTime(statementDO.getStatementTime());
        statementDTO.setStatementStatus(statementDO.getStatementStatus());
        statementDTO.setStatementCode(statementDO.getStatementCode());
        statementDTO.setCompanyCode(statementDO.getCompanyCode());
        statementDTO.setTotalStatementAmount(statementDO.getTotalStatementAmount());
        statementDTO.setTotalDeductionAmount(statementDO.getTotalDeductionAmount());
        statementDTO.setVersion(statementDO.getVersion());

        return statementDTO;
    }

    /**
     * @param dos List
     * @return DTOList do列表转换为dto列表
     */
    @Override
    public List<StatementDTO> dosToDTOS(List<StatementDO> dos) {
        // A null list returns null, while an empty list returns an empty ArrayList.
        if (dos == null) {
            return null;
        }

        // The list is pre-sized to the input size, and order is kept one-to-one, so three DOs (one
        // of them null) give a three-element list with a null at the same index.
        List<StatementDTO> list = new ArrayList<StatementDTO>(dos.size());
        for (StatementDO statementDO : dos) {
            list.add(doToDTO(statementDO));
        }

        return list;
    }

    /**
     * @param statementInfoDOPage page
     * @return PageInfo do分页转换为dto分页
     */
    @Override
    public PageInfo<StatementDTO> doPageToDTOPage(PageInfo<StatementDO> statementInfoDOPage) {
        if (statementInfoDOPage == null) {
            return null;
        }

        // The page is rebuilt field by field: counters, navigation flags and page numbers are
        // copied as they are, and only the row list is converted.
        PageInfo<StatementDTO> pageInfo = new PageInfo();
        pageInfo.setTotal(statementInfoDOPage.getTotal());
        // A page whose list is null gets a null list here, because dosToDTOS returns null for
        // null.
        pageInfo.setList(dosToDTOS(statementInfoDOPage.getList()));
        pageInfo.setPageNum(statementInfoDOPage.getPageNum());
        pageInfo.setPageSize(statementInfoDOPage.getPageSize());
        pageInfo.setSize(statementInfoDOPage.getSize());
        pageInfo.setStartRow(statementInfoDOPage.getStartRow());
        pageInfo.setEndRow(statementInfoDOPage.getEndRow());
        pageInfo.setPages(statementInfoDOPage.getPages());
        pageInfo.setPrePage(statementInfoDOPage.getPrePage());
        pageInfo.setNextPage(statementInfoDOPage.getNextPage());
        pageInfo.setIsFirstPage(statementInfoDOPage.isIsFirstPage());
        pageInfo.setIsLastPage(statementInfoDOPage.isIsLastPage());
        pageInfo.setHasPreviousPage(statementInfoDOPage.isHasPreviousPage());
        pageInfo.setHasNextPage(statementInfoDOPage.isHasNextPage());
        pageInfo.setNavigatePages(statementInfoDOPage.getNavigatePages());
        // Arrays.copyOf gives the DTO page its own int array, so later edits to one page's
        // navigation numbers do not show in the other; a null array is left at the new PageInfo's
        // default.
        int[] navigatepageNums = statementInfoDOPage.getNavigatepageNums();
        if (navigatepageNums != null) {
            pageInfo.setNavigatepageNums(Arrays.copyOf(navigatepageNums, navigatepageNums.length));
        }
        pageInfo.setNavigateFirstPage(statementInfoDOPage.getNavigateFirstPage());
        pageInfo.setNavigateLastPage(statementInfoDOPage.getNavigateLastPage());

        return pageInfo;
    }

}
