/*
 * One export job log: date, numeric status and type, the file URL, and a remark string named
 * remart.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ExportLogDTO extends BaseModel implements Serializable {
    private Date exportDate;
    private Integer exportStatus;
    private Integer exportType;
    private String fileUrl;
    private String remart;
}
