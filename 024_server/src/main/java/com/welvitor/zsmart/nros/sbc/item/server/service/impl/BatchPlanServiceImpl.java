/*
 * Keeps track of batch import plans and starts Excel imports. Plans are created with default
 * creator, modifier and deleted values, then updated by id or by batch code through the entity's
 * updateAndSave. Lists and counts use the same filters: a file-name LIKE pattern plus an optional
 * creation-date range. excelHandler first creates a plan record to get its id, then parses the
 * uploaded workbook on a ThreadManager thread with an ExcelListenerHandler bound to that id.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service.impl;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.annotation.RateLimiterAop;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.item.client.model.BatchPlan;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.BatchPlanQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.BatchPlanConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ThreadManager;
import com.welvitor.zsmart.nros.sbc.item.server.domain.BatchPlanE;
import com.welvitor.zsmart.nros.sbc.item.server.enums.BatchTypeEnum;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.BatchPlanRepository;
import com.welvitor.zsmart.nros.sbc.item.server.service.BatchPlanService;
import com.welvitor.zsmart.nros.sbc.item.server.service.handler.ExcelListenerHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BatchPlanServiceImpl implements BatchPlanService {
    private static final Logger log = LoggerFactory.getLogger(BatchPlanServiceImpl.class);

    @Autowired
    private BatchPlanRepository batchPlanRepository;

    @Autowired
    private ThreadManager threadManager;

    @Override
    @Transactional
    public BatchPlan updateBatchPlanById(BatchPlan batchPlan) {
        Long id = batchPlan.getId();
        // Only non-deleted plans are updated; an unknown or deleted id returns null rather than an
        // error.
        BatchPlanE batchPlanE = batchPlanRepository.findByIdAndDeleted(id, false).orElse(null);
        if (batchPlanE != null) {
            // The incoming model is converted to an entity and passed to updateAndSave on the
            // stored entity, which applies it and saves.
            batchPlanE.updateAndSave(BatchPlanConvertor.INSTANCE.coToEntity(batchPlan));
            return BatchPlanConvertor.INSTANCE.entityToCo(batchPlanE);
        }
        return null;
    }

    @Override
    @Transactional
    public List<BatchPlan> updateBatchPlanByBatchCode(BatchPlan batchPlan) {
        String batchCode = batchPlan.getBatchCode();
        List<BatchPlanE> batchPlanEList = batchPlanRepository.findByBatchCodeAndDeleted(batchCode, false);
        if (CollectionUtils.isNotEmpty(batchPlanEList)) {
            for (BatchPlanE bp : batchPlanEList) {
                // Every non-deleted plan with this batch code receives the same update, and all of
                // them are returned; with no match the result is null.
                bp.updateAndSave(BatchPlanConvertor.INSTANCE.coToEntity(batchPlan));
            }
            return BatchPlanConvertor.INSTANCE.entityListToCo(batchPlanEList);
        }
        return null;
    }

    @Override
    public BatchPlan createBatchPlan(BatchPlan batchPlan) {
        BatchPlanE batchPlanE = BatchPlanConvertor.INSTANCE.coToEntity(batchPlan);
        // Missing creator and modifier default to empty JSON objects and deleted defaults to
        // false, so later lookups filtering on deleted=false find the new plan.
        if (batchPlanE.getCreator() == null) {
            batchPlanE.setCreator(JSONObject.parseObject("{}"));
        }
        if (batchPlanE.getModifier() == null) {
            batchPlanE.setModifier(JSONObject.parseObject("{}"));
        }
        if (batchPlanE.getDeleted() == null) {
            batchPlanE.setDeleted(false);
        }
        batchPlanE.initAndSave();
        return BatchPlanConvertor.INSTANCE.entityToCo(batchPlanE);
    }

    @Override
    public BatchPlan getBatchPlanByBatchCode(String batchCode) {
        BatchPlan batchPlan = null;
        List<BatchPlanE> batchPlanE = batchPlanRepository.findByBatchCodeAndDeleted(batchCode, false);
        if (CollectionUtils.isNotEmpty(batchPlanE)) {
            // If several plans share a batch code, only the first returned row is used.
            batchPlan = BatchPlanConvertor.INSTANCE.entityToCo(batchPlanE.get(0));
            if (batchPlan.getType() != null) {
                // typeName is derived from the numeric type through BatchTypeEnum and is not read
                // from storage.
                batchPlan.setTypeName(BatchTypeEnum.getName(batchPlan.getType()));
            }
        }
        return batchPlan;
    }

    @Override
    public List<BatchPlan> getBatchPlans(BatchPlanQuery batchPlanQuery) {
        List<BatchPlanE> batchPlanEList = new ArrayList<>();
        Sort sort = Sort.by(Sort.Direction.DESC, "id");
        // pageIndex is 1-based, so pageIndex 1 becomes page 0; results are ordered newest id
        // first.
        Pageable pageable = PageRequest.of(batchPlanQuery.getPageIndex() - 1, batchPlanQuery.getPageSize(), sort);
        // A blank file name becomes an empty string, giving the pattern "%%", which matches every
        // name; "price" gives "%price%".
        String fileName = StringUtils.isBlank(batchPlanQuery.getFileName())?"":batchPlanQuery.getFileName();
        Page<BatchPlanE> batchPlanPage;

        // The date range is applied only when both start and end dates are set; with only one of
        // them the range is ignored.
        if (batchPlanQuery.getStartDate() != null && batchPlanQuery.getEndDate() != null) {
            batchPlanPage = batchPlanRepository
                    .findByFileNameLikeAndDeletedAndGmtCreateBetween("%" + fileName + "%", false,
                    batchPlanQuery.getStartDate(), batchPlanQuery.getEndDate(), pageable);
        } else {
            batchPlanPage = batchPlanRepository.findByFileNameLikeAndDeleted("%" + fileName + "%", false, pageable);
        }

        for (BatchPlanE be : batchPlanPage) {
            batchPlanEList.add(be);
        }
        List<BatchPlan> batchPlanList = BatchPlanConvertor.INSTANCE.entityListToCo(batchPlanEList);
        batchPlanList.forEach(bp->{
            if(bp.getType() != null){
                bp.setTypeName(BatchTypeEnum.getName(bp.getType()));
            }

        });

        return batchPlanList;
    }

    @Override
    public int getBatchPlanCount(BatchPlanQuery batchPlanQuery) {
        // Uses the same pattern and date rule as getBatchPlans so the count agrees with the paged
        // list.
        String fileName = StringUtils.isBlank(batchPlanQuery.getFileName()) ? "" : batchPlanQuery.getFileName();
        if (batchPlanQuery.getStartDate() != null && batchPlanQuery.getEndDate() != null) {
            return batchPlanRepository.countByFileNameLikeAndDeletedAndGmtCreateBetween("%" + fileName + "%", false,
                    batchPlanQuery.getStartDate(), batchPlanQuery.getEndDate());
        }
        return batchPlanRepository.countByFileNameLikeAndDeleted("%" + fileName + "%", false);
    }

    @Override
    @RateLimiterAop(value = "NROS-SBC-ITEMCENTER-105684", intervalTime = 30, timeUnit = TimeUnit.MINUTES, key = "#batchPlan.fileName")
    public void excelHandler(BatchPlan batchPlan, InputStream inputStream) {
        // The plan is created synchronously so its id exists before the background task starts and
        // can be given to the listener.
        Long id = createBatchPlan(batchPlan).getId();
        // Parsing runs on another thread after this method returns, so the input stream must stay
        // open until the read ends; any parsing error surfaces on that thread, not to the caller.
        threadManager.execute(() -> {
            // The listener is fetched from the Spring context inside the task and given the batch
            // id, which links the parsed rows to the plan.
            ExcelListenerHandler bean = SpringContextUtils.getBean(ExcelListenerHandler.class);
            bean.setBatchId(id);
            // Reads sheet 1 through EasyExcel's SAX reader, mapping rows to ItemExcelModel and
            // passing each to the listener.
            EasyExcelFactory.readBySax(inputStream, new Sheet(1, 0, ExcelListenerHandler.ItemExcelModel.class), bean);
        });
    }
}
