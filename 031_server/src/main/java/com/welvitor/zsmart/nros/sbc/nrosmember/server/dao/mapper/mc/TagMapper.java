/*
 * MyBatis mapper for TagDO rows: a batch insert from a list, a query filtered by a TagDO, and a
 * delete keyed by tag id.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.TagDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TagMapper {
  void saveMemberTagBatch(List<TagDO> tags);

  List<TagDO> selectTagByParam(TagDO tagDO);

  void deleteByTagId(@Param("tagId") Long tagId);
}
