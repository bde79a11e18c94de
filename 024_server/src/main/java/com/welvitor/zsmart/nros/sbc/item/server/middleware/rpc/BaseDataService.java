package com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.feigin.basedata.model.dto.EnumConfigDTO;

import java.util.List;

/**
 * 基础资料中心
 */
public interface BaseDataService {

    /**
     * 查询所有供应商
     */
    ResponseMsg<List<EnumConfigDTO>> listAllSupplier();

}
