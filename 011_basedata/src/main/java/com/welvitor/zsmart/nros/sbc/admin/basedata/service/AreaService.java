/*
 * Declares area lookups that return ResponseMsg: the children of a parent, one area by id or by
 * code, areas for an id string, and a BotArea lookup.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

public interface AreaService
{
    /**
     * Because required is false, parentId may arrive as null.
     */
    ResponseMsg queryAreaList(@RequestParam(required = false) Long parentId);

    ResponseMsg getAreaById(@PathVariable("areaId") Long areaId);

    ResponseMsg getAreaByCode(@PathVariable("areaCode") String areaCode);

    /**
     * The ids arrive as one string, not as a list.
     */
    ResponseMsg queryAreaListByAreaIds(@PathVariable("areaIds") String areaIds);

    ResponseMsg queryAreaListByBotArea(@PathVariable(name = "areaId") Long areaId);
}
