/*
 * Serializable carrier for a system date as a Date, with a type string and a text form; Lombok
 * generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class PosSystemDateDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Date dateTime;
    private String dateTimeType;
    private String dateTimeChar;
}
