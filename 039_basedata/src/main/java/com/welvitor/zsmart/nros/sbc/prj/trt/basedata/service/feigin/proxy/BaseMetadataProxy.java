/*
 * Feign client for the trtbasedata service, rooted at /nrosapi/basedata/v1/metadata. Its contextId
 * keeps it apart from OrgFeignProxy, which names the same service.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.EnumConfigQuery;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Metadata API of the basedata centre.
 */
@FeignClient(name = "trtbasedata", contextId = "trtBasedataMetadata", path = "/nrosapi/basedata/v1/metadata")
public interface BaseMetadataProxy {

    @GetMapping("/all-type")
    ResponseMsg listAllMetadataKind();

    /**
     * /all and /query-all both take an EnumConfigQuery in the body. BaseMetadataServiceImpl calls
     * the first for paged listings and the second for full lists by table code.
     */
    @PostMapping("/all")
    ResponseMsg listAllMetadataByPage(@RequestBody EnumConfigQuery query);

    @PostMapping("/query-all")
    ResponseMsg listAllMetadata(@RequestBody EnumConfigQuery query);

    @GetMapping("/channel-type")
    ResponseMsg list();
}
