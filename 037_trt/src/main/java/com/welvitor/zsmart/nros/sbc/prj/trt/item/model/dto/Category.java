package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class Category extends CoBase implements Serializable {
    private String name;
    private Integer level;
    private String url;
    private Long parentId;
    /**
     * The children are the same type, so toString, equals and hashCode recurse through the tree,
     * and a cycle would overflow the stack.
     */
    private List<Category> children;
}
