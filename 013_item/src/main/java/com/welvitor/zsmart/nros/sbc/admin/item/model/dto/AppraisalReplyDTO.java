/*
 * Holds one reply to an appraisal: the replier's id and name, the text and a status code.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code AppraisalReply}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppraisalReplyDTO extends BaseDTO implements Serializable {
    private Long appraisalId;
    private Long replyerId;
    private String content;
    private Integer status;
    private String replyerName;
}
