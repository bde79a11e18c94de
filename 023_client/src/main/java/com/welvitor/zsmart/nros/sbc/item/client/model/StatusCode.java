/*
 * String error codes for item, category, property, unit, brand, label and appraisal failures,
 * exposed as public constants so that server and client refer to the same values. The codes are
 * strings, so callers must compare them with equals, not ==. Each value in the class is distinct,
 * but the numbers do not rise with the order of declaration, so no range check or position can
 * stand in for naming the constant.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

public class StatusCode {

    /**
     * 平台地址被禁止添加类目
     */
    public static final String CLASS_DISABLE = "104201";

    /**
     * 类目的父类目属性分组不存在
     */
    public static final String CLASS_PROPERTY_GROUP_NOT_EXIST = "104202";

    /**
     * 无效的类目父节点
     */
    public static final String INVALID_CATEGORY_PARENT_ID = "104203";

    /**
     * 必填属性值不允是空字符串或者空数组
     */
    public static final String REQUIRED_PROPERTY_VALUE_IS_EMPTY = "104204";

    /**
     * 关键属性不允许有重复
     */
    public static final String KEY_PROPERTY_VALUE_DUPLICATED = "104205";

    /**
     * 属性值不存在
     */
    public static final String PROPERTY_VALUE_DO_NOT_EXIST = "104206";

    /**
     * 关键属性重复的商品已经存在
     */
    public static final String SPU_WITH_KEY_PROPERTIES_HAS_EXIST = "104207";

    /**
     * 销售属性值不在Spu的销售属性值中
     */
    public static final String SALE_PROPERTY_VALUE_NOT_IN_SPU = "104208";

    /**
     * Sku在系统中不存在
     */
    public static final String SKU_DO_NOT_EXIST = "104209";

    /**
     * Spu在系统中不存在
     */
    public static final String SPU_DO_NOT_EXIST = "104210";

    /**
     * 属性在系统中不存在
     */
    public static final String PROPERTY_DO_NOT_EXIST = "104211";

    /**
     * 属性被禁用，不允许添加
     */
    public static final String PROPERTY_DISABLE = "104212";

    /**
     * 无效的属性Id
     */
    public static final String INVALID_PROPERTY_ID = "104213";

    /**
     * 相同名称Spu
     */
    public static final String SPU_WITH_NAME_HAS_EXIST = "104214";

    /**
     * 查询的类目不存在
     */
    public static final String CLASS_DO_NOT_EXIST = "104241";

    /**
     * 属性Id不匹配
     */
    public static final String PROPERTY_ID_NOT_MATCH = "104242";

    /**
     * 销售属性值不能相同
     */
    public static final String DUPLICATED_SALE_PROPERTY_VALUE = "104243";

    /**
     * Sku编码不允许相同
     */
    public static final String DUPLICATED_SKU_CODE = "104244";

    /**
     * 无效的包装单位Id
     */
    public static final String INVALID_PACKING_UNIT_ID = "104245";

    /**
     * 无效的销售单位Id
     */
    public static final String INVALID_SALE_UNIT_ID = "104246";

    /**
     * 无效的货币单位Id
     */
    public static final String INVALID_MONEY_UNIT_ID = "104247";

    /**
     * From here on, most constants carry no Javadoc, and their names are the only description.
     */
    public static final String DUPLICATED_EAN_CODE = "104248";
    public static final String SKU_LIST_IS_EMPTY = "104249";

    /**
     * Codes 104250 to 104259 cover items, units, brands and classes. PHYSICAL_UNIT_TYPE_HAS_EXIST
     * breaks the run with 104266.
     */
    public static final String ITEM_DO_NOT_EXIST = "104250";
    public static final String ITEM_DISABLE = "104251";
    public static final String PACKING_UNIT_HAS_EXIST = "104252";
    public static final String BRAND_EXIST = "104253";
    public static final String MONEY_UNIT_HAS_EXIST = "104254";
    public static final String PHYSICAL_QUANTITY_HAS_EXIST = "104255";
    public static final String PHYSICAL_UNIT_HAS_EXIST = "104256";
    /**
     * 104266 lies outside the 10425x run around it and is also distinct from 105266,
     * CLASS_PROPERTY_EXIST.
     */
    public static final String PHYSICAL_UNIT_TYPE_HAS_EXIST = "104266";
    public static final String CLASS_EXIST = "104257";
    public static final String CATEGORY_NOT_EXIST = "104258";
    /**
     * These category codes use the 1052xx prefix (105258 to 105261), although their neighbours use
     * 1042xx. 105258 differs from CATEGORY_NOT_EXIST, which is 104258.
     */
    public static final String CATEGORY_HAS_CHILD_WHIT_NAME = "105258";
    public static final String CATEGORY_HAS_ROOT_WHIT_NAME_AND_TYPE = "105260";
    /**
     * 105259 is declared after 105260, so the numeric order here is not the order of declaration.
     */
    public static final String CATEGORY_LEVEL_EXCESS = "105259";
    public static final String CATEGORY_TYPE_DO_NOT_EXIST = "105261";
    /**
     * DUPLICATED_FACTOR returns to the 1042xx series with 104259, right after the 10525x category
     * codes.
     */
    public static final String DUPLICATED_FACTOR = "104259";

    public static final String SPU_HAS_NOT_SUCH_SKU = "104260";

    public static final String ENTITY_DO_NOT_EXIST = "104261";

    public static final String APPRAISAL_DO_NOT_EXIST = "104262";

    public static final String APPRAISAL_LIKE_REPEAT = "104263";

    /**
     * The 1052xx series resumes here at 105264 and then runs without gaps up to 105296,
     * BRAND_NUM_OR_NAME_IS_EMPTY.
     */
    public static final String UNIT_NOT_BELONG_QUANTITY = "105264";

    public static final String PROPERTY_TYPE_NOT_MATCH = "105265";

    public static final String CLASS_PROPERTY_EXIST = "105266";

    public static final String ITEM_EXIST = "105267";
    public static final String ITEM_ONSALE = "105268";
    public static final String PROPERTY_NOT_EXIST = "105269";
    public static final String PROPERTY_CANNOT_REMOVE = "105270";
    public static final String PROPERTY_EXIST = "105271";
    public static final String CLASS_PROPERTY_DO_NOT_EXIST = "105272";
    public static final String MISS_FIELD = "105273";
    public static final String SKU_PRICE_DO_NOT_EXIST = "105274";

    public static final String BRAND_NOT_EXIST = "105275";

    public static final String LABEL_NOT_EXIST = "105276";

    public static final String SKU_DO_NOT_EXIST_CODE = "105277";

    public static final String LABEL_EXIST = "105278";
    public static final String LABEL_GROUP_EXIST = "105279";
    public static final String LABEL_GROUP_NOT_EXIST = "105280";

    public static final String BASE_UNIT_HAS_CHILD = "105281";

    public static final String TYPE_HAS_NO_BASE_UNIT = "105282";
    public static final String TYPE_HAS_BASE_UNIT = "105283";

    public static final String CATEGORY_HAS_CHILD = "105284";

    public static final String EAN_CODE_EXIST = "105285";

    public static final String SKU_LIST_NOT_SINGLE = "105286";

    public static final String ITEM_STORE = "105287";

    public static final String ITEM_TYPE_NOT_EXISTS = "105288";
    public static final String CLASS_IS_EMPTY = "105289";
    public static final String INVALID_CATEGORY_PARENT_ID_LEVEL = "105290";
    public static final String INVALID_CATEGORY_PARENT = "105291";
    public static final String PROPERTY_CODE_EXIST = "105292";
    public static final String KEY_PROPERTY_VALUE_IS_EXIST = "105293";
    public static final String PROPERTY_GROUP_NOT_EXISTS = "105294";
    public static final String FILED_VALIDATE_FAILED = "105295";
    public static final String BRAND_NUM_OR_NAME_IS_EMPTY = "105296";

    /**
     * The two property-emptiness codes use the separate values 106666 and 106667 instead of
     * continuing the 1052xx run.
     */
    public static final String PROPERTY_CODE_IS_EMPTY = "106666";
    public static final String PROPERTY_NAME_IS_EMPTY = "106667";

    /**
     * 105666 is not part of the contiguous 1052xx run, so it cannot be inferred from its
     * neighbours.
     */
    public static final String ITEM_CODE_IS_NOT_EXIST = "105666";
}
