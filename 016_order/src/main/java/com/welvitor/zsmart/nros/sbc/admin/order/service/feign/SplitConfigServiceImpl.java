/*
 * Handles admin requests for order-splitting settings: rules, configs, and the stage, dimension
 * and per-dimension rule lists, each read or written through a remote split-config proxy. Add,
 * update and delete calls return the proxy response unchanged. Read calls convert the payload with
 * SplitConfigConvertor only when the response reports success; a failed response is returned as it
 * came. The caller therefore always gets a ResponseMsg, built by the conversion step or passed
 * through from the proxy.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.order.common.convertor.SplitConfigConvertor;
import com.welvitor.zsmart.nros.sbc.admin.order.service.SplitConfigService;
import com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy.SplitConfigProxy;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitEnumDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitConfigParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitRuleQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc : 拆单的各种配置
 */
@Service
public class SplitConfigServiceImpl implements SplitConfigService {

    /**
     * Remote client behind every split-config operation here.
     */
    @Autowired
    private SplitConfigProxy splitConfigProxy;

    @Override
    public ResponseMsg getSplitRule(SplitRuleQuery splitRuleQuery) {
        // Query-filtered variant. The whole response, not only its data, goes to the convertor,
        // which builds the ResponseMsg returned.
        ResponseMsg<List<SplitRuleDTO>> responseMsg = splitConfigProxy.getSplitRules(splitRuleQuery);
        if (responseMsg.isSuccess()) {
            return SplitConfigConvertor.INSTANCE.ruleDtoListToVO(responseMsg);
        }
        return responseMsg;
    }

    @Override
    public ResponseMsg getSplitRule() {
        // Unfiltered variant with the same conversion as the filtered one.
        ResponseMsg<List<SplitRuleDTO>> responseMsg = splitConfigProxy.getSplitRules();
        if (responseMsg.isSuccess()) {
            return SplitConfigConvertor.INSTANCE.ruleDtoListToVO(responseMsg);
        }
        return responseMsg;
    }

    @Override
    public ResponseMsg getSplitStage() {
        ResponseMsg<List<SplitEnumDTO>> responseMsg = splitConfigProxy.getSplitStage();

        if (responseMsg.isSuccess()) {
            // The conversion is wrapped in a supplier for CommonFunctions.runSupplierByList, which
            // yields the returned ResponseMsg. The lambda reads responseMsg, which is effectively
            // final.
            return CommonFunctions.runSupplierByList(() -> SplitConfigConvertor.INSTANCE.enumDtoListToVO(responseMsg.getData()), "");
        }
        return responseMsg;
    }

    @Override
    public ResponseMsg getSplitDimension() {

        ResponseMsg<List<SplitEnumDTO>> responseMsg = splitConfigProxy.getSplitDimension();

        if (responseMsg.isSuccess()) {
            // Same path as for stages, applied to the dimension list.
            return CommonFunctions.runSupplierByList(() -> SplitConfigConvertor.INSTANCE.enumDtoListToVO(responseMsg.getData()), "");
        }
        return responseMsg;
    }

    @Override
    public ResponseMsg addSplitRule(SplitRuleParam splitRuleParam) {
        // Pass-through; the proxy's response is returned as it is.
        return splitConfigProxy.addSplitRule(splitRuleParam);
    }

    @Override
    public ResponseMsg querySplitRule(String splitCode) {
        ResponseMsg<SplitRuleDTO> responseMsg = splitConfigProxy.querySplitRule(splitCode);
        if (responseMsg.isSuccess()) {
            // The single-rule read uses runSupplier instead of the list form and converts only the
            // response's data.
            return CommonFunctions.runSupplier(() -> SplitConfigConvertor.INSTANCE.ruleDtoToVO(responseMsg.getData()), "");
        }
        return responseMsg;
    }

    @Override
    public ResponseMsg updateSplitRule(SplitRuleParam splitRuleParam) {
        // Updates go to the proxy's edit call, and its response is returned unchanged.
        return splitConfigProxy.editSplitRule(splitRuleParam);
    }

    @Override
    public ResponseMsg deleteSplitRule(String splitCode) {
        // Deletes by split code, with no check before the proxy call.
        return splitConfigProxy.deleteSplitRule(splitCode);
    }

    @Override
    public ResponseMsg addSplitConfig(SplitConfigParam splitConfigParam) {
        return splitConfigProxy.addSplitConfig(splitConfigParam);
    }

    @Override
    public ResponseMsg getSplitConfigList(SplitConfigQuery splitConfigQuery) {
        // Like the rule lists, the whole config-list response is handed to the convertor.
        ResponseMsg<List<SplitConfigDTO>> responseMsg = splitConfigProxy.getSplitConfigList(splitConfigQuery);
        if (responseMsg.isSuccess()) {
            return SplitConfigConvertor.INSTANCE.configDtoListToVO(responseMsg);
        }
        return responseMsg;
    }

    @Override
    public ResponseMsg getSplitConfig(Long id) {
        ResponseMsg<SplitConfigDTO> responseMsg = splitConfigProxy.getSplitConfig(id);
        if (responseMsg.isSuccess()) {
            // Single config by id, converted through runSupplier as for a single rule.
            return CommonFunctions.runSupplier(() -> SplitConfigConvertor.INSTANCE.configDtoToVO(responseMsg.getData()), "");
        }
        return responseMsg;
    }

    @Override
    public ResponseMsg updateSplitConfig(SplitConfigParam splitConfigParam) {
        return splitConfigProxy.updateSplitConfig(splitConfigParam);
    }

    @Override
    public ResponseMsg deleteSplitConfig(Long id) {
        // Deletes by id; the proxy's response is returned as it is.
        return splitConfigProxy.deleteSplitConfig(id);
    }

    @Override
    public ResponseMsg getDimensionRules(String dimension) {
        // The dimension string selects which rule list the proxy returns, and that list is
        // converted the same way as the stage and dimension lists.
        ResponseMsg<List<SplitEnumDTO>> responseMsg = splitConfigProxy.getDimensionRules(dimension);

        if (responseMsg.isSuccess()) {
            return CommonFunctions.runSupplierByList(() -> SplitConfigConvertor.INSTANCE.enumDtoListToVO(responseMsg.getData()), "");
        }
        return responseMsg;
    }
}
