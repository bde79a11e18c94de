/*
 * Defines a privilege card product: name, description, productCode, an isValid String flag, and
 * actualPrice and dropPrice as Long values.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PrivilegeCardDO extends BaseModel {
    private Long actualPrice;
    private String description;
    private Long dropPrice;
    private String isValid;
    private String name;
    private String productCode;
}
