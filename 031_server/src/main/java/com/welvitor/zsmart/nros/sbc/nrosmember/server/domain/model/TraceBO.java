/*
 * Lombok data holder that pairs a member id with a trace's type, title and content, on top of
 * BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class TraceBO extends BaseModel {

    private Long memberId;

    private String traceType;

    private String traceTitle;

    private String traceContent;
}
