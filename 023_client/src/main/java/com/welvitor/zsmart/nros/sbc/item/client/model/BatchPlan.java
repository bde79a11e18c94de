/*
 * Describes a batch entry: code, file name, url, type and state, two Integer counts and a remark,
 * plus the CoBase fields.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import lombok.Data;

@Data
public class BatchPlan extends CoBase {
    private String batchCode;
    private String fileName;
    private String url;
    private Integer type;
    private Integer state;
    private Integer totalCount;
    private Integer currentCount;
    private String remark;
    private String typeName;
}
