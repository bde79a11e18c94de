/*
 * A Feign client for the "trtnotify" service that inherits every NotifyRest endpoint under the
 * base path /nrosapi/notify/v1.
 */
package com.welvitor.zsmart.nros.sbc.admin.notify.service.feigin.proxy;

import com.welvitor.zsmart.nros.sbc.notify.client.api.rest.NotifyRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "trtnotify", path = "/nrosapi/notify/v1")
public interface NotifyProxy extends NotifyRest {

}
