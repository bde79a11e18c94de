/*
 * Feign client for the "thirdparty" service that pushes warehouse orders to a WMS. Outbound and
 * inbound orders go to separate POST endpoints, and each WmsOrderParam is serialized into a JSON
 * body. The reply is read into a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.WmsOrderParam;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "thirdparty")
public interface ThirdPartyServiceProxy {

    /**
     * 第三方平台推送wms出库单功能
     */
    @RequestMapping(value = "/api/v1/wms/docked/out",consumes = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.POST)
    public ResponseMsg pdOutwarehousePushWms(@RequestBody WmsOrderParam wmsOrder);

    /**
     * 第三方平台推送wms入库单功能
     */
    @RequestMapping(value = "/api/v1/wms/docked/enter",consumes = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.POST)
    public ResponseMsg pdEnterwarehousePushWms(@RequestBody WmsOrderParam wmsOrder);
}
