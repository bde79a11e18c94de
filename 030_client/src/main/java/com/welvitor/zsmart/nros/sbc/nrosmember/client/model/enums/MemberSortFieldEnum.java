package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums;

/**
 * Sort field choices; direction comes separately from SortTypeEnum.
 */
public enum MemberSortFieldEnum {
    GROWTH,//成长值
    POINT,//积分
    GMT_CREATE//创建时间
    ;
}
