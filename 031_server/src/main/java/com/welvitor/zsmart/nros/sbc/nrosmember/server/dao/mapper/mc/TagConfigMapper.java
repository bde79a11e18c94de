/*
 * MyBatis mapper for tag configuration: one query filters by a TagConfigDO and the other by the
 * client-side TagConfigQuery, and both return TagConfigDO lists.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagConfigQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.TagConfigDO;

import java.util.List;

public interface TagConfigMapper {
  List<TagConfigDO> selectByParams(TagConfigDO tagConfigDOs);

  List<TagConfigDO> selectTagConfigByParam(TagConfigQuery param);
}
