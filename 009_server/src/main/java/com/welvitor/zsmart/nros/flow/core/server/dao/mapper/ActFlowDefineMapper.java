/*
 * Declares one query method that returns the flow-definition data objects matching an
 * ActFlowDefineListQuery.
 */
package com.welvitor.zsmart.nros.flow.core.server.dao.mapper;

import com.welvitor.zsmart.nros.flow.core.client.model.query.ActFlowDefineListQuery;
import com.welvitor.zsmart.nros.flow.core.server.dao.dataobject.generator.ActFlowDefineDO;

import java.util.List;

public interface ActFlowDefineMapper {
    List<ActFlowDefineDO> search(ActFlowDefineListQuery query);
}
