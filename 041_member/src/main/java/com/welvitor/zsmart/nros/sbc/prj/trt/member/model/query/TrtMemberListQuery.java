package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query;

import java.util.List;

import lombok.Data;

/**
 * Paging values are strings, so callers must parse them; faceIds may be null or empty.
 */
@Data
public class TrtMemberListQuery {

    //pageNow string 页码
    //pageSize string 页大小
    //name string 用户姓名
    //faceIds list 会员faceId组

    private String pageNow;
    private String pageSize;
    private String name;
    private List<String> faceIds;
}
