package com.welvitor.zsmart.nros.flow.core.client.model.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * A flow instance row: the bill it audits and its state (see ActFlowInstQuery).
 */
@Data
public class FlowInstDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * A String, while FlowController addresses definitions by Long id; convert when passing one to
     * the other.
     */
    private String flowDefineId;

    private String name;

    private String billType;

    private String billNo;

    private String orgNo;

    private String auditStatus;

    private String creator;

    private Date gmtCreate;
}
