package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param;

import java.sql.Date;

import lombok.Data;

// 退货通知项
@Data
public class ReturnGoodItem {
    /**
     * Uses java.sql.Date rather than java.util.Date, so values carry only a calendar date with no
     * time of day.
     */
    private Date szaddj;
    private int szan8;  // 地址编号
    private String szdcto;  // 订单类型
    private int szdoco;  // 销售订单
    private String szdsc1;  // 描述
    private String szdsc2;  // 描述
    private String szeder;  // 发送接收标志
    private String szedsp;
    private String szedst;  // 发送/接收状态代码
    private String szjobn;  // 工作站
    private String szkcoo;  // 公司
    private String szlitm;  // 项目号
    private int szlnid;  // 行号
    private String szlocn;  // 库位
    private String szlotn;  // 批次/序列号
    private String szlsts;  // 批次状态
    /**
     * Time and date of the operation are kept as strings here, separate from the java.sql.Date
     * fields.
     */
    private String szltm;  // 操作时间(24 小时)
    private String szmcu;  // 分支/工厂
    private String szpid;  // 应用程序身份
    private String szsfxo;  // 工单
    private int szshan;  // 运送自地址编号
    private String sztday;  // 操作日期
    private String szuom;  // 采购单位
    /**
     * Quantities are int primitives, so an unset value reads as 0, not null.
     */
    private int szuorg;  // 数量
    private Date szupmj;  // 日期，修改
    private int szurec;  // 退货数量
    private String szuser;  // 用户标识
    private String szvrmk;  // 退货原因代码
    private String szvro2;  // 行的附加原因代码
}
