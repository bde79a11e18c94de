/*
 * Declares one GET endpoint under /appInterface that returns a list of ItemDTO, wrapped in
 * ResponseMsg, selected by a start time given as a string.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemDTO;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping(value = "/appInterface")
@Api(value = "外部应用查询接口")
public interface AppInterfaceRest {

    @GetMapping(value = "queryItemAllInfoByDate")
    ResponseMsg<List<ItemDTO>> queryItemAllInfoByDate(String startTime);

}
