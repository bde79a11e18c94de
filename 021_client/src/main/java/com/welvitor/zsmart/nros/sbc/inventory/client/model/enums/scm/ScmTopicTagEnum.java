/*
 * Maps message tag strings to constants that pair a tag with a description; getInstance resolves a
 * tag and returns ErrorEnum for any unknown one.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.enums.scm;

public enum ScmTopicTagEnum {
    /**
     * Scm主题标签枚举类
     */
    OrderPos2Scm("orderPos2Scm", "销售出库mq"), PurchaseOrder2Scm("purchaseOrder2Scm", "采购入库mq"), ErrorEnum(
        "error",
        "未知Tag");

    private String tag;
    private String title;

    ScmTopicTagEnum(String tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    /**
     * 根据tag获取当前对象
     *
     * @param tag 入参
     * @return 对应的枚举, 未知tag返回ErrorEnum
     */
    public static ScmTopicTagEnum getInstance(String tag) {
        // Matches fixed literals, not the tag fields, so "orderPos2Scm" gives OrderPos2Scm; a null
        // tag throws NullPointerException.
        switch (tag) {
            case "orderPos2Scm":
                return OrderPos2Scm;
            case "purchaseOrder2Scm":
                return PurchaseOrder2Scm;
            default:
                return ErrorEnum;
        }
    }

    public String getTag() {
        return tag;
    }

    /**
     * Enum constants are shared, so this changes the tag every caller sees.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
