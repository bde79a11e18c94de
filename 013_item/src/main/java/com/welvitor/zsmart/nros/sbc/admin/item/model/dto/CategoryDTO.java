/*
 * Holds one category node: name, code, parent id, condition, sort order, level, type, URL, detail,
 * child categories and linked classes.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code Category}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CategoryDTO extends BaseDTO implements Serializable {
    private String name;
    private String code;
    private Long parentId;
    private ItemCondition condition;
    /**
     * This is a primitive int, so an unset sort order reads as 0.
     */
    private int sortNum;
    private Integer level;
    private Integer type;
    private String url;
    private String detail;
    /**
     * The same type nests here, which lets a whole category tree travel in one object.
     */
    private List<CategoryDTO> children;
    private List<ClassDTO> inClasses;
}
