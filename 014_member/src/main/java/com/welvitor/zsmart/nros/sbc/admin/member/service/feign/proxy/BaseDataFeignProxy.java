/*
 * Feign client for the trtbasedata service that looks up lists of areas and of channel-type enum
 * configs, each returned wrapped in ResponseMsg. The client sets no path prefix, so every mapping
 * here carries its full path.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.model.dto.AreaDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.EnumConfigDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 地区
 * 
 */
@FeignClient("trtbasedata")
public interface BaseDataFeignProxy {

    /**
     * parentId may be null, in which case Feign leaves out the query parameter and the GET goes to
     * the bare parent path.
     */
    @ApiOperation(value = "查询下级区域列表", notes = "查询下级区域列表（不传查询所有顶级区域）")
    @RequestMapping(value = "/nrosapi/basedata/v1/area/parent/", method = RequestMethod.GET)
    ResponseMsg<List<AreaDTO>> queryAreaList(@RequestParam(value = "parentId", required = false)Long parentId);
    
    /**
     * 查询渠道种类
     */
    @GetMapping("/nrosapi/basedata/v1/metadata/channel-type")
    @ApiOperation(value = "查询渠道种类", response = EnumConfigDTO.class)
    ResponseMsg<List<EnumConfigDTO>> list();
}
