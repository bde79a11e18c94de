/*
 * Declares admin operations on member level configurations: listing, adding, viewing and deleting
 * them, and finding the highest, the lowest or a given level within a member category. Every
 * method returns a raw ResponseMsg, so callers get no compile-time payload type.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.base.util.ConvertUtil;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.sbc.admin.member.model.vo.MemberLevelConfigVO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteMemberLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SaveLevelConfigParam;
import java.util.ArrayList;
import java.util.List;
import org.springframework.util.StringUtils;

public interface LevelConfigService {

    ResponseMsg list();

    ResponseMsg add(SaveLevelConfigParam param);

    ResponseMsg view(Long id);

    ResponseMsg delete(DeleteMemberLevelConfigParam param);

    /**
     * The max and min lookups are both keyed only by category id.
     */
    ResponseMsg selectMaxMemberLevel(Long categoryId);

    ResponseMsg selectMinMemberLevel(Long categoryId);

    /**
     * Needs both the category id and the level number to find one configuration.
     */
    ResponseMsg findByLevel(Long categoryId, Integer level);
}
