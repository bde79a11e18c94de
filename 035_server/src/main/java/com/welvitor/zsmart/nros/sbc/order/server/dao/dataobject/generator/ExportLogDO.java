/*
 * One export record: export date, Integer status and type codes, a fileUrl and a remart string.
 * @Data equals/hashCode leave out BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ExportLogDO extends BaseModel implements Serializable {
    private Date exportDate;
    private Integer exportStatus;
    private Integer exportType;
    private String fileUrl;
    private String remart;
}
