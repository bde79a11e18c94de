/*
 * Fetches store and warehouse lists from the base-data service through BaseDataCenterProxy for use
 * on the order side. Each method sends an empty query object and checks the ResponseMsg success
 * flag. On failure it falls back to an immutable empty list rather than passing the failure on.
 * Store records are also reshaped into SplitEnumDTO name/value pairs by BaseDataConvertor.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitEnumDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.BaseDataService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.convertor.BaseDataConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.dto.WarehouseDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.query.WarehouseQuery;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.proxy.BaseDataCenterProxy;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseDataServiceImpl implements BaseDataService {
    @Autowired
    private BaseDataCenterProxy baseDataCenterProxy;

    /**
     * 查询门店列表
     *
     * @return
     */
    @Override
    public List<SplitEnumDTO> queryStoreList() {
        // A fresh StoreQuery with no fields set is sent, so the remote side's handling of an empty
        // query decides which stores come back.
        ResponseMsg<List<StoreDTO>> responseMsg = baseDataCenterProxy.queryStoreList(new StoreQuery());

        if(responseMsg.isSuccess()){
            return BaseDataConvertor.INSTANCE.storeDtotoEnumDTO(responseMsg.getData());
        }
        // Collections.EMPTY_LIST is immutable, so callers must not add to the result. A successful
        // response with null data yields null from the converter, not this empty list.
        return Collections.EMPTY_LIST;
    }

    /**
     * 查询全部仓库列表
     *
     * @return
     */
    @Override
    public List<WarehouseDTO> queryAllWarehouse() {
        // The warehouse list is returned exactly as received, with no conversion, unlike the store
        // list above.
        ResponseMsg<List<WarehouseDTO>> responseMsg = baseDataCenterProxy.listWarehousesByParams(new WarehouseQuery());
        if(responseMsg.isSuccess()){
            return responseMsg.getData();
        }
        return Collections.EMPTY_LIST;
    }
}
