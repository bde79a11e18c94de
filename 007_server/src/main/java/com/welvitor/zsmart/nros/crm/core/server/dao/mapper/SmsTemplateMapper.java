/*
 * MyBatis mapper for SMS templates that fetches one by id, lists matches for a probe, inserts, and
 * updates by primary key.
 */
package com.welvitor.zsmart.nros.crm.core.server.dao.mapper;

import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.SmsTemplateDO;

import java.util.List;

public interface SmsTemplateMapper {
    SmsTemplateDO selectOne(Long departmentId);

    List<SmsTemplateDO> queryList(SmsTemplateDO department);

    /**
     * Returns the affected row count, as does updateByPrimaryKey.
     */
    int insert(SmsTemplateDO department);

    int updateByPrimaryKey(SmsTemplateDO department);
}
