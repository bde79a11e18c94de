/*
 * Copies export-log data field by field, from the record to the client DTO and from the business
 * object to the record. Both methods return null for a null input and set the same fields in the
 * same order. The audit fields come first, then the three JSON fields, then the export values:
 * type, date, file URL, remart and status.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ExportLogDTO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ExportLogDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.ExportLogBO;

public class ExportLogConvertorImpl implements ExportLogConvertor {

    /**
     * Maps each field one to one with no renaming or type change; a field present on both
     * ExportLogDO and ExportLogDTO appears in the result only if a line for it is written here.
     */
    @Override
    public ExportLogDTO doToDTO(ExportLogDO exportLogDO) {
        if (exportLogDO == null) {
            return null;
        }

        ExportLogDTO exportLogDTO = new ExportLogDTO();

        exportLogDTO.setCreatorUserId(exportLogDO.getCreatorUserId());
        exportLogDTO.setCreatorUserName(exportLogDO.getCreatorUserName());
        exportLogDTO.setModifyUserId(exportLogDO.getModifyUserId());
        exportLogDTO.setModifyUserName(exportLogDO.getModifyUserName());
        exportLogDTO.setId(exportLogDO.getId());
        exportLogDTO.setStatus(exportLogDO.getStatus());
        exportLogDTO.setMerchantCode(exportLogDO.getMerchantCode());
        // The DTO gets a new JSONObject built from the record's, not the record's own instance; a
        // null creator, modifier or extInfo stays null.
        JSONObject jsonObjectCreator = exportLogDO.getCreator();
        if (jsonObjectCreator != null) {
            exportLogDTO.setCreator(new JSONObject(jsonObjectCreator));
        }
        else {
            exportLogDTO.setCreator(null);
        }
        exportLogDTO.setGmtCreate(exportLogDO.getGmtCreate());
        JSONObject jsonObjectModifier = exportLogDO.getModifier();
        if (jsonObjectModifier != null) {
            exportLogDTO.setModifier(new JSONObject(jsonObjectModifier));
        }
        else {
            exportLogDTO.setModifier(null);
        }
        exportLogDTO.setGmtModified(exportLogDO.getGmtModified());
        exportLogDTO.setAppId(exportLogDO.getAppId());
        JSONObject jsonObjectExtInfo = exportLogDO.getExtInfo();
        if (jsonObjectExtInfo != null) {
            exportLogDTO.setExtInfo(new JSONObject(jsonObjectExtInfo));
        }
        else {
            exportLogDTO.setExtInfo(null);
        }
        // The export values are copied as they are, with no checks or defaults, so a null fileUrl
        // or exportStatus passes through as null.
        exportLogDTO.setExportType(exportLogDO.getExportType());
        exportLogDTO.setExportDate(exportLogDO.getExportDate());
        exportLogDTO.setFileUrl(exportLogDO.getFileUrl());
        exportLogDTO.setRemart(exportLogDO.getRemart());
        exportLogDTO.setExportStatus(exportLogDO.getExportStatus());

        return exportLogDTO;
    }

    /**
     * Mirrors doToDTO with the business object as source: its fields, JSON fields included, become
     * an ExportLogDO with the same values.
     */
    @Override
    public ExportLogDO boToDO(ExportLogBO exportLogBO) {
        if (exportLogBO == null) {
            return null;
        }

        ExportLogDO exportLogDO = new ExportLogDO();

        exportLogDO.setCreatorUserId(exportLogBO.getCreatorUserId());
        exportLogDO.setCreatorUserName(exportLogBO.getCreatorUserName());
        exportLogDO.setModifyUserId(exportLogBO.getModifyUserId());
        exportLogDO.setModifyUserName(exportLogBO.getModifyUserName());
        exportLogDO.setId(exportLogBO.getId());
        exportLogDO.setStatus(exportLogBO.getStatus());
        exportLogDO.setMerchantCode(exportLogBO.getMerchantCode());
        // JSON fields are handled as in doToDTO, each wrapped in a new JSONObject unless null.
        JSONObject jsonObjectCreator = exportLogBO.getCreator();
        if (jsonObjectCreator != null) {
            exportLogDO.setCreator(new JSONObject(jsonObjectCreator));
        }
        else {
            exportLogDO.setCreator(null);
        }
        exportLogDO.setGmtCreate(exportLogBO.getGmtCreate());
        JSONObject jsonObjectModifier = exportLogBO.getModifier();
        if (jsonObjectModifier != null) {
            exportLogDO.setModifier(new JSONObject(jsonObjectModifier));
        }
        else {
            exportLogDO.setModifier(null);
        }
        exportLogDO.setGmtModified(exportLogBO.getGmtModified());
        exportLogDO.setAppId(exportLogBO.getAppId());
        JSONObject jsonObjectExtInfo = exportLogBO.getExtInfo();
        if (jsonObjectExtInfo != null) {
            exportLogDO.setExtInfo(new JSONObject(jsonObjectExtInfo));
        }
        else {
            exportLogDO.setExtInfo(null);
        }
        exportLogDO.setExportType(exportLogBO.getExportType());
        exportLogDO.setExportDate(exportLogBO.getExportDate());
        exportLogDO.setFileUrl(exportLogBO.getFileUrl());
        exportLogDO.setRemart(exportLogBO.getRemart());
        exportLogDO.setExportStatus(exportLogBO.getExportStatus());

        return exportLogDO;
    }
}
