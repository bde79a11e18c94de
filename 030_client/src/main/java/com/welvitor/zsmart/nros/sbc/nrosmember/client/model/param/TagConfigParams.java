/*
 * Lombok data holder for one tag config entry: id, value, status and description.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class TagConfigParams {
    private String description;
    private Long id;
    private String status;
    private String value;
}
