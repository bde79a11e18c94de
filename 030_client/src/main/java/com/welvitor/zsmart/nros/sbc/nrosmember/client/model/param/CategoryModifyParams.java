/*
 * Lombok @Data request bean with the CategoryDTO fields plus id and status.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class CategoryModifyParams {
    private String categoryName;
    private Boolean changeLevelByGrowth;
    private Long id;
    private Boolean isDefault;
    private String status;
}
