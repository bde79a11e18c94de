/*
 * Lists node execution records through MyBatis, taking the client-side MarketingInstanceQuery
 * directly as the statement parameter.
 */
package com.welvitor.zsmart.nros.crm.core.server.dao.mapper;

import com.welvitor.zsmart.nros.crm.core.client.model.query.MarketingInstanceQuery;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.NodeExecuteRecordDO;

import java.util.List;

public interface NodeExecuteRecordMapper {

  List<NodeExecuteRecordDO> selectInstance(MarketingInstanceQuery query);

}
