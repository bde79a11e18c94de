package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <pre>
 * 接收门店中间表
 * </pre>
 */
@Data
public class StoreReceivingParam extends BaseModel {
    /**
     * 公司
     */
    private String ckkcoo;

    /**
     * 采购订单号
     */
    private Integer ckdoco;

    /**
     * 订单类型
     */
    private String ckdcto;

    /**
     * 采购订单序号
     */
    private BigDecimal cklnid;

    /**
     * 地址簿号-父级
     */
    private String ckmmcu;

    /**
     * 地址簿号-子级
     */
    private String ckmcu;

    /**
     * 地址簿-发货人
     */
    private Integer ckshan;

    /**
     * 车牌号
     */
    private String ckvr01;

    /**
     * 参考:公司
     */
    private String ckrkco;

    /**
     * 参考
     */
    private String ckrorn;

    /**
     * 参考订单类型
     */
    private String ckrcto;

    /**
     * 参考订单行
     */
    private BigDecimal ckrlln;

    /**
     * 长期项目编号
     */
    private String cklitm;

    /**
     * 主要单位
     */
    private BigDecimal ckuorg;

    /**
     * 单位
     */
    private String ckuom1;

    /**
     * 销售码数/库存
     */
    private BigDecimal cksoqs;

    /**
     * 单位
     */
    private String ckuom6;

    /**
     * 总部实际交货日期
     */
    private Date cktrdj;

    /**
     * 原业务计划交付日期
     */
    private Date ckaddj;

    /**
     * 联结批号/序编号
     */
    private String cklotn;

    /**
     * 总部计划接收日期
     */
    private Date cku4dj;

    /**
     * 期望到达日期
     */
    private Date ckmmej;

    /**
     * 用户ID
     */
    private String ckuser;

    /**
     * 程序ID
     */
    private String ckpid;

    /**
     * 工作站
     */
    private String ckjobn;

    /**
     * 最后更新日期
     */
    private Date ckupmj;

    /**
     * 上次更新时间
     */
    private Long ckupmt;

    /**
     * 开票方
     */
    private Integer ckan8;

    /**
     * 写入时间
     */
    private Date ckindate;

    /**
     * 更新时间
     */
    private Date ckredate;

    /**
     * 状态:W 等待接口 C:接口完成E:更新是错误
     */
    private String ckstatus;

    /**
     * 标志 Y：有效，N:无效
     */
    private String ckflag;

    /**
     * 含税单价
     */
    private BigDecimal ckuprc;

    /**
     * 实际成本
     */
    private BigDecimal ckaexp;

    /**
     * 成交单位
     */
    private Long cktxr1;

    /**
     * 原币单价
     */
    private Long cktuprc;

    /**
     * 原币金额
     */
    private Long cktaexp;

    /**
     * 成交币种
     */
    private Long cketa;


}
