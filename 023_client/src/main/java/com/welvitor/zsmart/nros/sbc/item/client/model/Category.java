/*
 * Models one node of a category tree: a name, code, parent id, level, type, sort number, an
 * ItemCondition, a picture url and detail. It also holds the child categories and the Class
 * records linked to the node. Children are kept as a nested List<Category>, so a whole subtree can
 * travel in one object. Nothing here fills or orders that list, or checks that a child's parentId
 * matches this node.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class Category extends CoBase {

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称", dataType = "String", example = "测试类目", required = true, position = 1)
    private String name;

    /**
     * CODE
     */
    @ApiModelProperty(value = "类目编码", dataType = "String", example = "101", required = false, position = 2)
    private String code;

    /**
     * 父节点id
     */
    @ApiModelProperty(value = "父节点id", dataType = "Long", example = "1", required = true, position = 3)
    private Long parentId;

    /**
     * expression
     */
    @ApiModelProperty(value = "expression", dataType = "ItemCondition", example = "{\"keyWord\":\"test\"}", required = false, position = 4)
    private ItemCondition condition;

    /*排序号，同一个父类目下按从小到大排序*/
    @ApiModelProperty(value = "排序号，同一个父类目下按从小到大排序", dataType = "int", example = "0", required = true, position = 5)
    private int sortNum;

    /**
     * 节点层级
     */
    @ApiModelProperty(value = "节点层级", dataType = "Integer", example = "1", required = true, position = 6)
    private Integer level;

    /**
     * 类目类型
     */
    @ApiModelProperty(value = "类目类型", dataType = "Integer", example = "1", required = true, position = 7)
    private Integer type;

    /*分类url*/
    @ApiModelProperty(value = "url", dataType = "String", example = "图片的url", required = false, position = 8)
    private String url;

    @ApiModelProperty(value = "detail", dataType = "String", example = "详细说明", required = false, position = 9)
    /*详细说明*/
    private String detail;

    /**
     * children
     */
    private List<Category> children;

    /**
     * Class here resolves to the Class bean in this package, not java.lang.Class. A type in the
     * same package takes precedence over the implicit java.lang import.
     */
    private List<Class> inClasses;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Long getParentId() {
        return parentId;
    }

    /**
     * condition holds an ItemCondition, documented with the example {"keyWord":"test"}. It is null
     * until setCondition runs.
     */
    public ItemCondition getCondition() {
        return condition;
    }

    /**
     * sortNum is a primitive int, so an unset sort number reads 0 and ranks alongside any sibling
     * explicitly given 0.
     */
    public int getSortNum() {
        return sortNum;
    }

    /**
     * level is stored on its own, independently of parentId. Nothing here derives one from the
     * other or checks that they agree.
     */
    public Integer getLevel() {
        return level;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Returns the stored list itself, so adding to it changes this node. It is null, not empty,
     * until setChildren runs.
     */
    public List<Category> getChildren() {
        return children;
    }

    public List<Class> getInClasses() {
        return inClasses;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setCondition(final ItemCondition condition) {
        this.condition = condition;
    }

    public void setSortNum(final int sortNum) {
        this.sortNum = sortNum;
    }

    public void setLevel(final Integer level) {
        this.level = level;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
    }

    public void setChildren(final List<Category> children) {
        this.children = children;
    }

    public void setInClasses(final List<Class> inClasses) {
        this.inClasses = inClasses;
    }
}
