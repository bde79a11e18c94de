/*
 * Reads freight template rows for a FreightTemplateDO parameter and returns an empty list rather
 * than null when nothing matches.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightTemplateDO;

/**
 * MyBatis mapper; statements in resources/mapper/LogisticTemplateMapper.xml.
 */
public interface LogisticTemplateMapper {

    List<FreightTemplateDO> selectByParams(FreightTemplateDO record);
}
