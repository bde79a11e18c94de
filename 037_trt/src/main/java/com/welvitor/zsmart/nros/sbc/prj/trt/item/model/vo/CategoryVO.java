package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo;

import java.io.Serializable;
import lombok.Data;
import java.util.List;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class CategoryVO implements Serializable {
    private Long id;
    private String name;
    private Integer level;
    private String picPath;
    private Integer showFlag;
    private Long parentId;
    private String parentName;
    /**
     * Child categories nest as CategoryVO again, so one object can carry a tree of any depth.
     */
    private List<CategoryVO> children;
}
