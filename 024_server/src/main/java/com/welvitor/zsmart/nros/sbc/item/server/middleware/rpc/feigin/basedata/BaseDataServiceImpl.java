/*
 * Implements the supplier lookup by sending an enum-config query to the base-data Feign proxy. The
 * query is restricted to the "supplierType" table code.
 */
package com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.feigin.basedata;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.BaseDataService;
import com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.feigin.basedata.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.feigin.basedata.model.query.EnumConfigQuery;
import com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.feigin.basedata.proxy.BaseDataCenterProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 基础资料中心接口调用实现类
 */
@Service
public class BaseDataServiceImpl implements BaseDataService {

    @Autowired
    private BaseDataCenterProxy baseDataCenterProxy;

    @Override
    public ResponseMsg<List<EnumConfigDTO>> listAllSupplier() {
        EnumConfigQuery param = new EnumConfigQuery();
        // This table code picks which enum table the remote service returns; the query sets no
        // other filter.
        param.setTableCode("supplierType");
        // The remote response is returned as is, with no unwrapping, error check or caching.
        return baseDataCenterProxy.listAllMetadata(param);
    }
}
