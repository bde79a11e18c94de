/*
 * Describes one area with Long area and parent ids, a name, a code, comments and an Integer spId;
 * Lombok builds accessors and equality.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.*;

@Data
public class AreaDTO implements Serializable {
    private Long areaId;
    private Long parentId;
    private String areaName;
    private String comments;
    private String areaCode;
    private Integer spId;
}
