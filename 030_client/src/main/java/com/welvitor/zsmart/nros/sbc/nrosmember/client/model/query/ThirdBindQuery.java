package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Description 第三方绑定Query
 */
@Data
public class ThirdBindQuery {


    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 绑定类型
     */
    private String bindType;

    /**
     * 绑定编码
     */
    private String bindCode;

    /**
     * 开始时间
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    protected Date startDate;

    /**
     * 结束时间
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    protected Date endDate;

    /**
     * 页码
     */
    protected int pageIndex;

    /**
     * 每页数量
     */
    protected int pageSize ;
}
