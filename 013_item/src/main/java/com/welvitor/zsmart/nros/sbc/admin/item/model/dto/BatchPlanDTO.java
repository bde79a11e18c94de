/*
 * Holds one batch job: a code, the source file name and URL, a type and state code, total and
 * current counts, a remark and the type's display name.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code BatchPlan}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BatchPlanDTO extends BaseDTO implements Serializable {
    private String batchCode;
    private String fileName;
    private String url;
    private Integer type;
    private Integer state;
    private Integer totalCount;
    /**
     * Compared with totalCount, this shows how far the batch has run.
     */
    private Integer currentCount;
    private String remark;
    private String typeName;
}
