package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordDetailParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Description ： 虚拟仓调拨单明细 -- RestService
 */
@RequestMapping("/api/v1/stock")
public interface VirtualWarehouseMoveRecordDetailRest {
    /**
     * 新增虚拟仓移动记录明细
     * @param param
     * @return
     */
    @PostMapping("/")
    ResponseMsg<Integer> addVirtualWarehouseMoveRecordDetail(@RequestBody List<VirtualWarehouseMoveRecordDetailParam> param);

}
