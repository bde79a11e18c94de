/*
 * Manages bindings between members and third-party accounts: it saves a binding with a generated
 * id, lists the bindings that match a query, resolves a member id from a bind type and code, and
 * removes bindings. Inserts use the generated ThirdBindDOMapper, and every other call goes through
 * ThirdBindMapper.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.ThirdBindDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.ThirdBindQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.ThirdBindConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.ThirdBindDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.ThirdBindDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.ThirdBindMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.ThirdBindBO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ThirdBindRepository implements BaseRepository {

    @Autowired
    private ThirdBindMapper thirdBindMapper;
    @Autowired
    private ThirdBindDOMapper thirdBindDOMapper;

    public Long saveThirdBind(ThirdBindBO thirdBindBO) {
        ThirdBindDO record = ThirdBindConvertor.INSTANCE.boToDO(thirdBindBO);
        // The id is assigned here, not by the database, and returned to the caller.
        record.setId(SnowflakeIdWorker.generateId());
        thirdBindDOMapper.insertSelective(record);
        return record.getId();
    }

    public List<ThirdBindDTO> selectThirdBindByParam(ThirdBindQuery query) {
        // The query is turned into a ThirdBindDO, which is the type selectThirdBindByParam takes
        // as its filter.
        ThirdBindDO thirdBindDO = ThirdBindConvertor.INSTANCE.queryToDO(query);
        List<ThirdBindDO> thirdBindDOs = thirdBindMapper.selectThirdBindByParam(thirdBindDO);
        return ThirdBindConvertor.INSTANCE.doListToDTO(thirdBindDOs);
    }

    public Long selectMemberIdByThird(String bindType, String bindCode) {
        List<Long> idList  = thirdBindMapper.selectMemberId(bindType,bindCode);
        // When no binding matches the pair, the method yields null rather than throwing, so
        // callers must check for null; when several member ids come back, only the first in the
        // mapper's order is returned.
        if (CollectionUtils.isEmpty(idList)){
            return null;
        }
        return idList.get(0);
    }

    public void removeThirdBind(ThirdBindBO thirdBindBO){
        thirdBindMapper.removeThirdBind(ThirdBindConvertor.INSTANCE.boToDO(thirdBindBO));
    }
}
