/*
 * Holds one like on an appraisal, linking the appraisal id, the like's own id and a status code.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code AppraisalLike}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppraisalLikeDTO extends BaseDTO implements Serializable {
    private Long appraisalId;
    private Long likeId;
    private Integer status;
}
