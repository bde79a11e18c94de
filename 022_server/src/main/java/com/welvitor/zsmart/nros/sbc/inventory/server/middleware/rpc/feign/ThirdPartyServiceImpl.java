/*
 * Forwards warehouse orders to the third-party platform's WMS through the Feign proxy, with one
 * method for outbound orders and one for inbound. Each method passes the WmsOrderParam through and
 * returns the remote ResponseMsg as it is.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.WmsOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.ThirdPartyService;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign.proxy.ThirdPartyServiceProxy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ThirdPartyServiceImpl implements ThirdPartyService {
    @Autowired
    private ThirdPartyServiceProxy thirdPartyServiceProxy;

    @Override
    public ResponseMsg pdOutwarehousePushWms(WmsOrderParam wmsOrder){
        return thirdPartyServiceProxy.pdOutwarehousePushWms(wmsOrder);
    }

    @Override
    public ResponseMsg pdEnterwarehousePushWms(WmsOrderParam wmsOrder) {
        return thirdPartyServiceProxy.pdEnterwarehousePushWms(wmsOrder);
    }
}
