/*
 * Feign client for the user service's organisation endpoints, listing channels and stores; replies
 * are raw ResponseMsg, so callers must cast the payload themselves.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("trtuser")
public interface UserFeignProxy {

    @RequestMapping(value = "/nrosapi/user/v1/org/channel", method = RequestMethod.GET)
    ResponseMsg channelList(@RequestParam("channelQuery") Map<String, Object> channelQuery);

    @RequestMapping(value = "/nrosapi/user/v1/org/store", method = RequestMethod.GET)
    ResponseMsg storeList(@RequestParam("storeQuery") Map<String, Object> storeQuery);


}
