/*
 * Pushes outbound and inbound warehouse orders, each described by a WmsOrderParam, to a WMS, each
 * reply wrapped in a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.WmsOrderParam;

public interface ThirdPartyService {

    ResponseMsg pdOutwarehousePushWms(WmsOrderParam wmsOrderDTO);

    ResponseMsg pdEnterwarehousePushWms(WmsOrderParam wmsOrderDTO);
}
