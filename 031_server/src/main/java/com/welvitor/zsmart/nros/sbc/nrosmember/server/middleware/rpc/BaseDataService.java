package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.EnumConfigDTO;

import java.util.List;

/**
 * 基础服务Service
 */
public interface BaseDataService {
    /**
     * 调用基础服务查询列表
     *
     * @param tabelCode
     */
    List<EnumConfigDTO> listAllMetaData(String tabelCode);
}
