/*
 * A tag configuration entry: a value with its description.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class TagConfigBO extends BaseModel {
    private String description;
    private String value;
}
