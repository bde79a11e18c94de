/*
 * Stores and reads flow definitions. Each write converts the business object to a data object
 * through ActFlowDefineConvertor. It then either inserts that object or sends it through one
 * selective primary-key update, while reads convert rows back to DTOs. Deleting is a soft delete
 * that sets status to disabled. Enable and disable switch flowStatus between ENABLE and IN_DESIGN.
 */
package com.welvitor.zsmart.nros.flow.core.server.repository;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.FlowDefineDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActFlowDefineListQuery;
import com.welvitor.zsmart.nros.flow.core.server.common.convertor.ActFlowDefineConvertor;
import com.welvitor.zsmart.nros.flow.core.server.dao.dataobject.generator.ActFlowDefineDO;
import com.welvitor.zsmart.nros.flow.core.server.dao.mapper.ActFlowDefineMapper;
import com.welvitor.zsmart.nros.flow.core.server.dao.mapper.generator.ActFlowDefineDOMapper;
import com.welvitor.zsmart.nros.flow.core.server.domain.model.FlowDefineBO;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowStatusEnum;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class FlowDefineRepository {

    private static final Logger logger = LoggerFactory.getLogger(FlowDefineRepository.class);

    /**
     * The generated mapper handles insert, lookup by id and every update, while
     * actFlowDefineMapper below is used only for search.
     */
    @Autowired
    private ActFlowDefineDOMapper ActFlowDefineDOMapper;

    @Autowired
    private ActFlowDefineMapper   actFlowDefineMapper;

    /**
     * Returns the id read from the data object after the insert, so it is non-null only when the
     * insert mapping writes the generated key back into it.
     */
    public Long defineSave(FlowDefineBO marketingDefineBO) {
        ActFlowDefineDO actFlowDefineDO = ActFlowDefineConvertor.INSTANCE.boToDO(
            marketingDefineBO);
        ActFlowDefineDOMapper.insert(actFlowDefineDO);
        return actFlowDefineDO.getId();
    }

    public void defineUpdate(FlowDefineBO marketingDefineBO) {
        ActFlowDefineDO ActFlowDefineDO = ActFlowDefineConvertor.INSTANCE.boToDO(
            marketingDefineBO);
        baseMarketingDefineUpdate(ActFlowDefineDO, marketingDefineBO.getModifier());
    }

    public void defineDelete(FlowDefineBO marketingDefineBO) {
        ActFlowDefineDO marketingProcessDO = ActFlowDefineConvertor.INSTANCE
            .boToDO(marketingDefineBO);
        // Rows are kept; only status changes to DISABLE, together with any other non-null fields
        // from the converted object.
        marketingProcessDO.setStatus(StatusEnum.DISABLE.getState());
        baseMarketingDefineUpdate(marketingProcessDO, marketingDefineBO.getModifier());
    }

    /**
     * Same path as defineUpdate: only the non-null fields of the converted object overwrite their
     * columns.
     */
    public void processSave(FlowDefineBO marketingDefineBO) {
        ActFlowDefineDO marketingProcessDO = ActFlowDefineConvertor.INSTANCE
            .boToDO(marketingDefineBO);
        baseMarketingDefineUpdate(marketingProcessDO, marketingDefineBO.getModifier());
    }

    public void processEnable(FlowDefineBO marketingDefineBO) {
        ActFlowDefineDO ActFlowDefineDO = ActFlowDefineConvertor.INSTANCE.boToDO(
            marketingDefineBO);
        // Forces flowStatus to ENABLE whatever the business object carried.
        ActFlowDefineDO.setFlowStatus(FlowStatusEnum.ENABLE.getState());
        baseMarketingDefineUpdate(ActFlowDefineDO, marketingDefineBO.getModifier());
    }

    /**
     * The object carries only id and flowStatus, so the selective update changes nothing but
     * flowStatus, setting it back to IN_DESIGN.
     */
    public void processDisable(Long id) {
        ActFlowDefineDO actFlowDefineDO = new ActFlowDefineDO();
        actFlowDefineDO.setId(id);
        actFlowDefineDO.setFlowStatus(FlowStatusEnum.IN_DESIGN.getState());
        baseMarketingDefineUpdate(actFlowDefineDO, null);
    }

    /**
     * Returns null when no row has this id, instead of an empty DTO.
     */
    public FlowDefineDTO getMarketingDefineByPrimaryKey(Long id) {
        ActFlowDefineDO ActFlowDefineDO = ActFlowDefineDOMapper.selectByPrimaryKey(id);
        if(ActFlowDefineDO == null) {
            return null;
        }
        return ActFlowDefineConvertor.INSTANCE.doToDTO(ActFlowDefineDO);
    }

    /**
     * Selective update: null fields are skipped and the row is matched by id, so an object without
     * an id matches no row.
     */
    private void baseMarketingDefineUpdate(ActFlowDefineDO ActFlowDefineDO, JSONObject operator) {
        ActFlowDefineDOMapper.updateByPrimaryKeySelective(ActFlowDefineDO);
    }

    /**
     * An empty or null result returns an empty page without calling the convertor. Otherwise the
     * raw list is wrapped in PageInfo before conversion, so page totals are read when the list is
     * a PageHelper page.
     */
    public PageInfo<FlowDefineDTO> search(ActFlowDefineListQuery query) {
        List<ActFlowDefineDO> actFlowDefineDOList = actFlowDefineMapper.search(query);
        if(CollectionUtils.isEmpty(actFlowDefineDOList)) {
            return new PageInfo<>(Lists.newArrayList());
        }
        return ActFlowDefineConvertor.INSTANCE.doPageToDTO(new PageInfo<>(actFlowDefineDOList));
    }

    /**
     * Setters allow the mappers to be wired without Spring field injection.
     */
    public void setActFlowDefineDOMapper(
        ActFlowDefineDOMapper ActFlowDefineDOMapper) {
        this.ActFlowDefineDOMapper = ActFlowDefineDOMapper;
    }

    public void setActFlowDefineMapper(ActFlowDefineMapper actFlowDefineMapper) {
        this.actFlowDefineMapper = actFlowDefineMapper;
    }
}
