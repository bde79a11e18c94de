/*
 * Serves logistics templates and their rules through LogisticsProxy. Writes and deletes are
 * forwarded and return the proxy's response as is. Reads convert the returned DTOs into view
 * objects via LogisticsConvertor and fill in display names for the item type and ship type from
 * ItemTypeEnum and ShipTypeEnum. The list read keeps the proxy's response envelope and only swaps
 * its data for the converted list.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.common.convertor.LogisticsConvertor;
import com.welvitor.zsmart.nros.sbc.admin.order.common.enums.ItemTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.order.common.enums.ShipTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.LogisticRuleVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.LogisticTemplateVO;
import com.welvitor.zsmart.nros.sbc.admin.order.service.LogisticsService;
import com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy.LogisticsProxy;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticTemplateDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticTemplateParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticTemplateQuery;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LogisticsServiceImpl implements LogisticsService {

    @Autowired
    private LogisticsProxy logisticsProxy;

    @Override
    public ResponseMsg addTemplate(LogisticTemplateParam templateParam) {
        return logisticsProxy.addTemplate(templateParam);
    }

    @Override
    public ResponseMsg updateTemplate(LogisticTemplateParam templateParam) {
        return logisticsProxy.updateTemplate(templateParam);
    }

    @Override
    public ResponseMsg<List<LogisticTemplateVO>> getTemplateList(LogisticTemplateQuery templateQuery) {
        // The proxy's success flag is not consulted; the envelope built below carries whatever
        // status came back.
        ResponseMsg<List<LogisticTemplateDTO>> res = logisticsProxy.getTemplateList(templateQuery);
        List<LogisticTemplateDTO> templateDTOS = res.getData();
        List<LogisticTemplateVO> templateVOS = LogisticsConvertor.INSTANCE.tempDTOListToVO(templateDTOS);
        // Names are filled only when the converted list has entries; a null or empty list skips
        // the loop and is still set as data below.
        if (CollectionUtils.isNotEmpty(templateVOS)){
            for (int i = 0; i < templateVOS.size(); i++) {
                LogisticTemplateVO templateVO = templateVOS.get(i);
                templateVO.setItemTypeName(ItemTypeEnum.getName(templateVO.getItemType())); //商品分类中文
                templateVO.setShipTypeName(ShipTypeEnum.getName(templateVO.getShipType())); //运费类型中文
            }
        }
        // Converts the original response so its status fields carry over, then replaces its data
        // with the enriched view list built above.
        ResponseMsg<List<LogisticTemplateVO>> resVO = LogisticsConvertor.INSTANCE.resDTOTOVO(res);
        resVO.setData(templateVOS);
        return resVO;
    }

    @Override
    public ResponseMsg deleteTemplates(Long id) {
        return logisticsProxy.deleteTemplate(id);
    }

    @Override
    public LogisticTemplateVO getTemplate(Long id) {
        ResponseMsg<LogisticTemplateDTO> res = logisticsProxy.getTemplate(id);
        LogisticTemplateDTO templateDTO = res.getData();
        LogisticTemplateVO templateVO = LogisticsConvertor.INSTANCE.dtoToVO(templateDTO);
        // The template's rule DTOs are converted on their own and set on the view, so the returned
        // template carries its rules.
        List<LogisticRuleVO> ruleVOS = LogisticsConvertor.INSTANCE.ruleDTOListToVO(templateDTO.getRuleDTOS());
        templateVO.setRuleVOS(ruleVOS);
        return templateVO;
    }

    @Override
    public ResponseMsg deleteRule(Long id) {
        return logisticsProxy.deleteRule(id);
    }
}
