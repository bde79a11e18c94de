/*
 * Trace record for a member, carrying a type, title and content. Lombok @Data builds the
 * accessors, and its equals and hashCode leave out BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class TraceDTO extends BaseModel {
    private Long memberId;

    private String traceType;

    private String traceTitle;

    private String traceContent;




}
