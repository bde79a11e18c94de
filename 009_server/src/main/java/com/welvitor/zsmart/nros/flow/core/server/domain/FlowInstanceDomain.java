/*
 * Exposes user task listing as a Spring component. The paging query goes straight to
 * FlowInstanceRepository, and its page of TaskDTO comes back unchanged, with no validation or
 * conversion here.
 */
package com.welvitor.zsmart.nros.flow.core.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.TaskDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActTaskQuery;
import com.welvitor.zsmart.nros.flow.core.server.repository.FlowInstanceRepository;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 流程实例服务接口
 */
@Component
public class FlowInstanceDomain {
    private static final Logger logger = LoggerFactory.getLogger(FlowInstanceDomain.class);

    @Autowired
    private FlowInstanceRepository flowInstanceRepository;
    /**
     * 列出用户任务
     *
     * @param query 分页
     */
    public PageInfo<TaskDTO> listUserTask(ActTaskQuery query) {
        return flowInstanceRepository.listUserTask(query);
    }

    /**
     * Lets the repository be supplied directly instead of through field injection, for example
     * when building the component without the Spring container.
     */
    public void setFlowInstanceRepository(FlowInstanceRepository flowInstanceRepository) {
        this.flowInstanceRepository = flowInstanceRepository;
    }

}
