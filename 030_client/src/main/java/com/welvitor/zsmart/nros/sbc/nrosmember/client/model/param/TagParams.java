/*
 * Lombok data holder linking a memberId to a tagId, with its own id, tagType and status.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class TagParams {
    private Long id;
    private Long memberId;
    private String status;
    private Long tagId;
    private String tagType;
}
