/*
 * Declares the client calls for managing flow definitions: saving, updating, deleting and
 * cancelling them, saving and enabling their process, starting a flow for a bill, and reading one
 * definition or a paged list.
 */
package com.welvitor.zsmart.nros.flow.core.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.FlowDefineDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.param.ActFlowDefineParam;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActFlowDefineListQuery;

import java.util.Map;

public interface FlowService {

    /**
     * Returns a Long id, the same type that defineDelete, defineCancel and detail take.
     */
    Long defineSave(ActFlowDefineParam param);

    void defineUpdate(ActFlowDefineParam param);

    void defineDelete(Long id);

    void startFlow(String billNo, String billType, Map<String, Object> extraData);

    void processSave(ActFlowDefineParam param);

    void processEnable(ActFlowDefineParam modelId);

    void defineCancel(Long id);

    FlowDefineDTO detail(Long id);

    PageInfo<FlowDefineDTO> queryList(ActFlowDefineListQuery query);
}
