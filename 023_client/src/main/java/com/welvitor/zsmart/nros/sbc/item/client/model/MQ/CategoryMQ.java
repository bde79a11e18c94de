/*
 * Category tree node: children holds nested CategoryMQ objects, so one instance can carry a whole
 * subtree, and each node names its parent by parentId and parentName.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.MQ;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemCondition;
import lombok.Data;

@Data
public class CategoryMQ implements java.io.Serializable {
    private String id;
    private String code;
    private String name;
    private Integer level;
    private String parentId;
    private String parentName;
    private String picPath;
    private short delFlag;
    private short showFlag;
    private ItemCondition condition;
    private List<CategoryMQ> children;
}
