/*
 * Generic data row of ten free-form string columns linked to a record id, with accessors generated
 * by Lombok @Data.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class PosFreedomDataDTO extends BaseModel implements Serializable {

    /**
     * Jackson writes this id as a JSON string, so JavaScript clients keep its precision above
     * 2^53.
     */
    @JsonSerialize(
            using = ToStringSerializer.class
    )
    private Long id;

    private String column1;

    private String column2;

    private String column3;

    private String column4;

    private String column5;

    private String column6;

    private String column7;

    private String column8;

    private String column9;

    private String column10;

    /**
     * No ToStringSerializer here, so Jackson writes recordId as a JSON number.
     */
    private Long recordId;
}
