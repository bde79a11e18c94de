/*
 * Declares an OpenFeign client for the trtbasedata service that fetches store names from a
 * store-id query and fetches the list of channel types.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.StoreNameDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.StoreIdQuery;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "trtbasedata")
public interface OrgNameFeiginProxy {

	@RequestMapping(value = "/nrosapi/basedata/v1/org/store/list",method =RequestMethod.POST)
	@ApiOperation(value = "查询门店不分页列表",notes = "查询门店不分页列表")
	ResponseMsg<List<StoreNameDTO>> queryStoreList(@RequestBody StoreIdQuery storeIdQuery);

	/**
	 * The return type is a raw ResponseMsg, so the payload is decoded with no element type and is
	 * not bound to EnumConfigDTO, which only informs Swagger.
	 */
	@GetMapping("/nrosapi/basedata/v1/metadata/channel-type")
	@ApiOperation(value = "查询渠道种类", response = EnumConfigDTO.class)
	ResponseMsg list();
}
