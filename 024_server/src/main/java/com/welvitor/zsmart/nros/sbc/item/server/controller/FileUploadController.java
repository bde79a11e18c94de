package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.item.client.model.BatchPlan;
import com.welvitor.zsmart.nros.sbc.item.server.enums.BatchStateEnum;
import com.welvitor.zsmart.nros.sbc.item.server.enums.BatchTypeEnum;
import com.welvitor.zsmart.nros.sbc.item.server.service.BatchPlanService;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Excel batch import (/fileUpload/excel-parse of FileUploadInterface): records a batch plan and
 * reads the workbook in the background; the answer is the batch code to follow on /batchPlan/batchCode.
 * The image upload of that interface has nothing behind it in this server.
 */
@RestController
public class FileUploadController {
    @Autowired
    private BatchPlanService batchPlanService;

    @PostMapping(value = "/fileUpload/excel-parse", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    public ResponseMsg<String> excelParse(@RequestPart("file") MultipartFile file) throws IOException {
        BatchPlan batchPlan = new BatchPlan();
        // The batch code is a fresh snowflake id as text, one per upload. It is the key callers
        // poll on /batchPlan/batchCode.
        batchPlan.setBatchCode(SnowflakeIdWorker.generateId().toString());
        batchPlan.setFileName(file.getOriginalFilename());
        // Every upload here is a commodity batch and starts as to-be-processed.
        batchPlan.setType(BatchTypeEnum.COMMODITY.getState());
        batchPlan.setState(BatchStateEnum.TOBEPROCESSED.getState());
        // the upload is gone once the request ends, the rows are read after that
        batchPlanService.excelHandler(batchPlan, new ByteArrayInputStream(file.getBytes()));
        // The code is answered as soon as excelHandler returns, so the plan state, not this
        // answer, tells whether the rows were read.
        return ResponseMsg.buildSuccess(batchPlan.getBatchCode());
    }
}
