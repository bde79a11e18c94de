/*
 * Exposes FlowService over HTTP under /flow, each endpoint passing its arguments unchanged to
 * FlowServiceImpl and returning its result. Through it, definitions are saved, updated, deleted,
 * cancelled and listed, their designs are saved and enabled, and deployed flows are started for a
 * bill.
 */
package com.welvitor.zsmart.nros.flow.core.server.controller;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.flow.core.client.api.FlowService;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.FlowDefineDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.param.ActFlowDefineParam;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActFlowDefineListQuery;
import com.welvitor.zsmart.nros.flow.core.server.service.impl.FlowServiceImpl;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * HTTP face of FlowService: flow definitions, their design and deployment.
 */
@Primary
@SessionController
@RequestMapping("/flow")
public class FlowController implements FlowService {

    @Autowired
    private FlowServiceImpl flowService;

    @Override
    @PostMapping
    public Long defineSave(@RequestBody ActFlowDefineParam param) {
        // POST /flow with the definition in the body; the Long from the service goes back as the
        // response.
        return flowService.defineSave(param);
    }

    @Override
    @PutMapping
    public void defineUpdate(@RequestBody ActFlowDefineParam param) {
        flowService.defineUpdate(param);
    }

    @Override
    @DeleteMapping("/{id}")
    public void defineDelete(@PathVariable("id") Long id) {
        // DELETE /flow/{id}; the id must parse as a Long, else Spring rejects the request before
        // the service runs.
        flowService.defineDelete(id);
    }

    /**
     * Starts the deployed flow of the definition flowDefineId for the bill businessKey.
     */
    @Override
    @PostMapping("/start")
    public void startFlow(@RequestParam("flowDefineId") String flowDefineId, @RequestParam("businessKey") String businessKey,
                          @RequestBody(required = false) Map<String, Object> variables) {
        // The body is optional, so variables reaches the service as null when the request has
        // none; both request parameters are required.
        flowService.startFlow(flowDefineId, businessKey, variables);
    }

    @Override
    @PostMapping("/process")
    public void processSave(@RequestBody ActFlowDefineParam param) {
        flowService.processSave(param);
    }

    @Override
    @PostMapping("/enable")
    public void processEnable(@RequestBody ActFlowDefineParam param) {
        flowService.processEnable(param);
    }

    @Override
    @PostMapping("/{id}/cancel")
    public void defineCancel(@PathVariable("id") Long id) {
        flowService.defineCancel(id);
    }

    @Override
    @GetMapping("/{id}")
    public FlowDefineDTO detail(@PathVariable("id") Long id) {
        return flowService.detail(id);
    }

    @Override
    @PostMapping("/list")
    public PageInfo<FlowDefineDTO> queryList(@RequestBody ActFlowDefineListQuery query) {
        // POST /flow/list takes the filter in the body and returns the service's PageHelper page
        // as is.
        return flowService.queryList(query);
    }
}
