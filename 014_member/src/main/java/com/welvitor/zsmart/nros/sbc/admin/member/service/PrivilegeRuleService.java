/*
 * Declares saving and reading of member privilege rules. save takes PrivilegeRuleAddParams and
 * reports a Boolean. find takes no arguments and returns one PrivilegeRuleVO bundling the four
 * rule DTOs.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.model.param.PrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.admin.member.model.vo.PrivilegeRuleVO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.KeepLevelRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.LevelChangeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointPrivilegeRuleDTO;

public interface PrivilegeRuleService {

    ResponseMsg<Boolean> save(PrivilegeRuleAddParams params);

    ResponseMsg<PrivilegeRuleVO> find();
}
