/*
 * Exposes two POST endpoints under /compute. Each passes an ActivityComputeParam body to
 * ActivityComputeService and wraps the returned ActivityComputeResultDTO in a success ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.api.ActivityComputeService;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ActivityComputeResultDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ActivityComputeParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Activity pricing for the order server: preview computes, excute computes for a placed order.
 */
@RestController
@RequestMapping("/compute")
public class ActivityComputeController {

    @Autowired
    private ActivityComputeService activityComputeService;

    /**
     * Delegates straight to preview and adds only the success envelope, so any validation of the
     * param happens in the service.
     */
    @PostMapping("/preview")
    public ResponseMsg<ActivityComputeResultDTO> preview(@RequestBody ActivityComputeParam param) {
        return ResponseMsg.buildSuccess(activityComputeService.preview(param));
    }

    /**
     * The path segment is spelled excute. Renaming it changes the URL that clients must post to.
     */
    @PostMapping("/excute")
    public ResponseMsg<ActivityComputeResultDTO> excute(@RequestBody ActivityComputeParam param) {
        return ResponseMsg.buildSuccess(activityComputeService.excute(param));
    }
}
