/*
 * One page of templates as raw JSON objects, plus the total count of templates that match the
 * query.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import lombok.Data;

/**
 * 模板列表查询的应答
 */
@Data
public class QueryTemplateDTO {

    private String resultCode;
    private String errorMessage;
    private int total;
    private List<JSONObject> templates;
}
