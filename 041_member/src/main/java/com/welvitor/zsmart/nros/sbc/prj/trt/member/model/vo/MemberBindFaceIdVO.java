/*
 * Lombok @Data bean that holds a face image URL and a face ID.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import lombok.Data;

@Data
public class MemberBindFaceIdVO {
    private String faceUrl;
    private String faceId;
}
