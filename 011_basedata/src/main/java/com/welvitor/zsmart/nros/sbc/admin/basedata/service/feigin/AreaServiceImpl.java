/*
 * Forwards each area lookup unchanged to AreaFeiginProxy, the HTTP client for the remote area
 * endpoints, and returns its ResponseMsg as is. Nothing is checked, cached or mapped here, so null
 * or malformed arguments reach the remote call directly.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.service.AreaService;
import com.welvitor.zsmart.nros.sbc.admin.basedata.service.feigin.proxy.AreaFeiginProxy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AreaServiceImpl implements AreaService {
    @Autowired
    private AreaFeiginProxy areaFeiginProxy;

    @Override
    public ResponseMsg queryAreaList(Long parentId) {
        return areaFeiginProxy.queryAreaList(parentId);
    }

    @Override
    public ResponseMsg getAreaById(Long areaId) {
        return areaFeiginProxy.getAreaById(areaId);
    }

    @Override
    public ResponseMsg getAreaByCode(String areaCode) {
        return areaFeiginProxy.getAreaByCode(areaCode);
    }

    @Override
    public ResponseMsg queryAreaListByAreaIds(String areaIds) {
        return areaFeiginProxy.queryAreaListByAreaIds(areaIds);
    }

    @Override
    public ResponseMsg queryAreaListByBotArea(Long areaId) {
        return areaFeiginProxy.queryAreaListByBotArea(areaId);
    }
}
