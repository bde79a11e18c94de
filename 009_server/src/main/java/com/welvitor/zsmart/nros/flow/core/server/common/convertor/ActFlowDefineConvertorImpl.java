/*
 * Converts flow-definition data between the layers of the flow service. An ActFlowDefineParam
 * becomes a FlowDefineBO, the BO becomes an ActFlowDefineDO, and an ActTaskQuery becomes a sparse
 * DO. DOs come back out as FlowDefineDTOs, singly, as lists or as pages. Each method returns null
 * for a null input rather than throwing. The page conversion hands its rows to the list
 * conversion, which hands each element to the single-object conversion, so a change to the DTO
 * mapping reaches all three.
 */
package com.welvitor.zsmart.nros.flow.core.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.FlowDefineDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.param.ActFlowDefineParam;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActTaskQuery;
import com.welvitor.zsmart.nros.flow.core.server.dao.dataobject.generator.ActFlowDefineDO;
import com.welvitor.zsmart.nros.flow.core.server.domain.model.FlowDefineBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so it can be injected wherever ActFlowDefineConvertor is
 * needed; the class declares no fields, so one shared instance can serve concurrent calls.
 */
@Component
public class ActFlowDefineConvertorImpl implements ActFlowDefineConvertor {
    public ActFlowDefineConvertorImpl() {
    }

    /**
     * Carries the audit fields, id, status, merchant, app and flow fields (including the BPMN XML)
     * onto a new BO; a null value on the param is carried across as null.
     */
    public FlowDefineBO paramToBO(ActFlowDefineParam param) {
        if(param == null) {
            return null;
        } else {
            FlowDefineBO flowDefineBO = new FlowDefineBO();
            flowDefineBO.setCreatorUserId(param.getCreatorUserId());
            flowDefineBO.setCreatorUserName(param.getCreatorUserName());
            flowDefineBO.setModifyUserId(param.getModifyUserId());
            flowDefineBO.setModifyUserName(param.getModifyUserName());
            flowDefineBO.setId(param.getId());
            flowDefineBO.setStatus(param.getStatus());
            flowDefineBO.setMerchantCode(param.getMerchantCode());
            // The three JSON fields are handled alike: a null stays null, and a non-null value
            // goes through the JSONObject constructor, so the BO holds a different JSONObject
            // instance from the param's.
            JSONObject flowDefineBOCreator = param.getCreator();
            if(flowDefineBOCreator != null) {
                flowDefineBO.setCreator(new JSONObject(flowDefineBOCreator));
            } else {
                flowDefineBO.setCreator(null);
            }

            flowDefineBO.setGmtCreate(param.getGmtCreate());
            JSONObject flowDefineBOModifier = param.getModifier();
            if(flowDefineBOModifier != null) {
                flowDefineBO.setModifier(new JSONObject(flowDefineBOModifier));
            } else {
                flowDefineBO.setModifier(null);
            }

            flowDefineBO.setGmtModified(param.getGmtModified());
            flowDefineBO.setAppId(param.getAppId());
            JSONObject flowDefineBOExtInfo = param.getExtInfo();
            if(flowDefineBOExtInfo != null) {
                flowDefineBO.setExtInfo(new JSONObject(flowDefineBOExtInfo));
            } else {
                flowDefineBO.setExtInfo(null);
            }

            flowDefineBO.setFlowKey(param.getFlowKey());
            flowDefineBO.setName(param.getName());
            flowDefineBO.setRemark(param.getRemark());
            flowDefineBO.setBillType(param.getBillType());
            flowDefineBO.setOrgNo(param.getOrgNo());
            flowDefineBO.setFlowStatus(param.getFlowStatus());
            flowDefineBO.setBpmnXml(param.getBpmnXml());
            return flowDefineBO;
        }
    }

    /**
     * Mirrors paramToBO field for field, producing the data object from the BO.
     */
    public ActFlowDefineDO boToDO(FlowDefineBO bo) {
        if(bo == null) {
            return null;
        } else {
            ActFlowDefineDO bpmApplyOrderDO = new ActFlowDefineDO();
            bpmApplyOrderDO.setCreatorUserId(bo.getCreatorUserId());
            bpmApplyOrderDO.setCreatorUserName(bo.getCreatorUserName());
            bpmApplyOrderDO.setModifyUserId(bo.getModifyUserId());
            bpmApplyOrderDO.setModifyUserName(bo.getModifyUserName());
            bpmApplyOrderDO.setId(bo.getId());
            bpmApplyOrderDO.setStatus(bo.getStatus());
            bpmApplyOrderDO.setMerchantCode(bo.getMerchantCode());
            JSONObject boCreator = bo.getCreator();
            if(boCreator != null) {
                bpmApplyOrderDO.setCreator(new JSONObject(boCreator));
            } else {
                bpmApplyOrderDO.setCreator(null);
            }

            bpmApplyOrderDO.setGmtCreate(bo.getGmtCreate());
            JSONObject boModifier = bo.getModifier();
            if(boModifier != null) {
                bpmApplyOrderDO.setModifier(new JSONObject(boModifier));
            } else {
                bpmApplyOrderDO.setModifier(null);
            }

            bpmApplyOrderDO.setGmtModified(bo.getGmtModified());
            bpmApplyOrderDO.setAppId(bo.getAppId());
            JSONObject boExtInfo = bo.getExtInfo();
            if(boExtInfo != null) {
                bpmApplyOrderDO.setExtInfo(new JSONObject(boExtInfo));
            } else {
                bpmApplyOrderDO.setExtInfo(null);
            }

            bpmApplyOrderDO.setFlowKey(bo.getFlowKey());
            bpmApplyOrderDO.setName(bo.getName());
            bpmApplyOrderDO.setRemark(bo.getRemark());
            bpmApplyOrderDO.setOrgNo(bo.getOrgNo());
            bpmApplyOrderDO.setBillType(bo.getBillType());
            bpmApplyOrderDO.setFlowStatus(bo.getFlowStatus());
            bpmApplyOrderDO.setBpmnXml(bo.getBpmnXml());
            return bpmApplyOrderDO;
        }
    }

    /**
     * Only id, name and billType are taken from the query; every other field of the result is left
     * as the constructor set it.
     */
    public ActFlowDefineDO queryToDO(ActTaskQuery query) {
        if(query == null) {
            return null;
        } else {
            ActFlowDefineDO actFlowDefineDO = new ActFlowDefineDO();
            // The query id is a string: a null id leaves the DO id unset, and "42" becomes 42L. A
            // non-numeric string makes Long.parseLong throw NumberFormatException, which
            // propagates to the caller.
            if(query.getId() != null) {
                actFlowDefineDO.setId(Long.parseLong(query.getId()));
            }

            actFlowDefineDO.setName(query.getName());
            actFlowDefineDO.setBillType(query.getBillType());
            return actFlowDefineDO;
        }
    }

    /**
     * Reverse direction to boToDO: reads the same fields from the DO into a new DTO, again
     * building new JSONObject instances for the three JSON fields, so the DTO does not hold the
     * DO's JSONObject references.
     */
    public FlowDefineDTO doToDTO(ActFlowDefineDO dataobject) {
        if(dataobject == null) {
            return null;
        } else {
            FlowDefineDTO flowDefineDTO = new FlowDefineDTO();
            flowDefineDTO.setCreatorUserId(dataobject.getCreatorUserId());
            flowDefineDTO.setCreatorUserName(dataobject.getCreatorUserName());
            flowDefineDTO.setModifyUserId(dataobject.getModifyUserId());
            flowDefineDTO.setModifyUserName(dataobject.getModifyUserName());
            flowDefineDTO.setId(dataobject.getId());
            flowDefineDTO.setStatus(dataobject.getStatus());
            flowDefineDTO.setMerchantCode(dataobject.getMerchantCode());
            JSONObject creator = dataobject.getCreator();
            if(creator != null) {
                flowDefineDTO.setCreator(new JSONObject(creator));
            } else {
                flowDefineDTO.setCreator(null);
            }

            flowDefineDTO.setGmtCreate(dataobject.getGmtCreate());
            JSONObject modifier = dataobject.getModifier();
            if(modifier != null) {
                flowDefineDTO.setModifier(new JSONObject(modifier));
            } else {
                flowDefineDTO.setModifier(null);
            }

            flowDefineDTO.setGmtModified(dataobject.getGmtModified());
            flowDefineDTO.setAppId(dataobject.getAppId());
            JSONObject extInfo = dataobject.getExtInfo();
            if(extInfo != null) {
                flowDefineDTO.setExtInfo(new JSONObject(extInfo));
            } else {
                flowDefineDTO.setExtInfo(null);
            }

            flowDefineDTO.setFlowKey(dataobject.getFlowKey());
            flowDefineDTO.setName(dataobject.getName());
            flowDefineDTO.setRemark(dataobject.getRemark());
            flowDefineDTO.setBillType(dataobject.getBillType());
            flowDefineDTO.setOrgNo(dataobject.getOrgNo());
            flowDefineDTO.setFlowStatus(dataobject.getFlowStatus());
            flowDefineDTO.setBpmnXml(dataobject.getBpmnXml());
            return flowDefineDTO;
        }
    }

    /**
     * Rebuilds the PageInfo field by field because the element type changes from DO to DTO. The
     * paging numbers are copied unchanged, so pages, prePage and nextPage read exactly as the
     * source computed them.
     */
    public PageInfo<FlowDefineDTO> doPageToDTO(PageInfo<ActFlowDefineDO> ActFlowDefineDOPageInfo) {
        if(ActFlowDefineDOPageInfo == null) {
            return null;
        } else {
            PageInfo<FlowDefineDTO> pageInfo = new PageInfo();
            pageInfo.setTotal(ActFlowDefineDOPageInfo.getTotal());
            // Rows go through doDOListToDTO, so a null source list gives a null list on the result
            // and each row keeps its position.
            pageInfo.setList(this.doDOListToDTO(ActFlowDefineDOPageInfo.getList()));
            pageInfo.setPageNum(ActFlowDefineDOPageInfo.getPageNum());
            pageInfo.setPageSize(ActFlowDefineDOPageInfo.getPageSize());
            pageInfo.setSize(ActFlowDefineDOPageInfo.getSize());
            pageInfo.setStartRow(ActFlowDefineDOPageInfo.getStartRow());
            pageInfo.setEndRow(ActFlowDefineDOPageInfo.getEndRow());
            pageInfo.setPages(ActFlowDefineDOPageInfo.getPages());
            pageInfo.setPrePage(ActFlowDefineDOPageInfo.getPrePage());
            pageInfo.setNextPage(ActFlowDefineDOPageInfo.getNextPage());
            pageInfo.setIsFirstPage(ActFlowDefineDOPageInfo.isIsFirstPage());
            pageInfo.setIsLastPage(ActFlowDefineDOPageInfo.isIsLastPage());
            pageInfo.setHasPreviousPage(ActFlowDefineDOPageInfo.isHasPreviousPage());
            pageInfo.setHasNextPage(ActFlowDefineDOPageInfo.isHasNextPage());
            pageInfo.setNavigatePages(ActFlowDefineDOPageInfo.getNavigatePages());
            // Arrays.copyOf gives the DTO page its own array of navigation page numbers; when the
            // source has none, the setter is skipped and the new PageInfo keeps what its
            // constructor left there.
            int[] navigatePageNums = ActFlowDefineDOPageInfo.getNavigatepageNums();
            if(navigatePageNums != null) {
                pageInfo.setNavigatepageNums(Arrays.copyOf(navigatePageNums, navigatePageNums.length));
            }

            pageInfo.setNavigateFirstPage(ActFlowDefineDOPageInfo.getNavigateFirstPage());
            pageInfo.setNavigateLastPage(ActFlowDefineDOPageInfo.getNavigateLastPage());
            return pageInfo;
        }
    }

    /**
     * Walks the list in order and converts each element with doToDTO, so the result has the same
     * size and order as the input. A null element becomes a null entry rather than an exception,
     * and an empty input gives an empty list.
     */
    public List<FlowDefineDTO> doDOListToDTO(List<ActFlowDefineDO> ActFlowDefineDOList) {
        if(ActFlowDefineDOList == null) {
            return null;
        } else {
            // Presized to the input length because exactly one entry is added per element.
            ArrayList list = new ArrayList(ActFlowDefineDOList.size());
            Iterator iterator = ActFlowDefineDOList.iterator();

            while(iterator.hasNext()) {
                ActFlowDefineDO element = (ActFlowDefineDO)iterator.next();
                list.add(this.doToDTO(element));
            }

            return list;
        }
    }
}
