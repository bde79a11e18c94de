/*
 * Read-side repository for flow instances, backed by ActFlowInstanceMapper. listUserTask returns
 * the mapper's pending-task rows as a PageInfo page.
 */
package com.welvitor.zsmart.nros.flow.core.server.repository;

import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.FlowDefineDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.TaskDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActFlowDefineListQuery;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActTaskQuery;
import com.welvitor.zsmart.nros.flow.core.server.dao.mapper.ActFlowInstanceMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class FlowInstanceRepository {

    private static final Logger logger = LoggerFactory.getLogger(FlowInstanceRepository.class);

    @Autowired
    private ActFlowInstanceMapper flowInstanceMapper;

    public PageInfo<FlowDefineDTO> search(ActFlowDefineListQuery query) {
        return new PageInfo<>(Lists.newArrayList());
    }

    public PageInfo<TaskDTO> listUserTask(ActTaskQuery query) {
        // Wrapping the mapper result directly in PageInfo picks up the totals of a PageHelper page
        // started by the caller, as FlowInstanceServiceImpl.listUserTask does just before calling
        // down here.
        return new PageInfo<>(flowInstanceMapper.listUserTask(query));
    }

    public void setFlowInstanceMapper(ActFlowInstanceMapper flowInstanceMapper) {
        this.flowInstanceMapper = flowInstanceMapper;
    }
}
