/*
 * Declares two read methods: search returns FlowInstDTO rows for an ActFlowInstQuery, and
 * listUserTask returns TaskDTO rows for an ActTaskQuery.
 */
package com.welvitor.zsmart.nros.flow.core.server.dao.mapper;

import com.welvitor.zsmart.nros.flow.core.client.model.dto.FlowInstDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.TaskDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActFlowInstQuery;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActTaskQuery;

import java.util.List;

public interface ActFlowInstanceMapper {
    List<FlowInstDTO> search(ActFlowInstQuery query);
    List<TaskDTO> listUserTask(ActTaskQuery query);

}
