package com.welvitor.zsmart.nros.sbc.pos.client.model.query.trace;

import lombok.Data;

@Data
public class ItemTraceHarbinTradeBody {
    /***
     *@description : 市编号
     */
    private String cityCode;
    /***
     *@description : 区县编号
     */
    private String areaCode;
    /***
     *@description : 企业编码
     */
    private String enterpriseCode;
    /***
     *@description : 企业名称
     */
    private String enterpriseName;
    /***
     *@description : 商户编码
     */
    private String merchantCode;
    /***
     *@description : 商户名称
     */
    private String merchantName;
    /***
     *@description : 产品编码
     */
    private String productCode;
    /***
     *@description : 产品名称
     */
    private String productName;
    /***
     *@description (品种(产地)编码)
     */
    private String varietyCode;
    /***
     *@description (品种(产地)名称)
     */
    private String varietyName;
    /***
     *@description (批次编码)
     */
    private String batchCode;
    /***
     *@description (规格)
     */
    private String specs;
    /***
     *@description (单位 公斤,袋)
     */
    private String unit;
    /***
     *@description (采购数量)
     */
    private String purchaseAmount;
    /***
     *@description (价格)
     */
    private String price;
    /***
     *@description : 交易时间
     */
    private String tranDate;
    /***
     *@description : (买受人编码)
     */
    private String buyerCode;
    /***
     *@description : (买受人名称)
     */
    private String buyerName;
    /***
     *@description : (运输目的地编码)
     */
    private String destCode;
    /***
     *@description : (运输目的地名称)
     */
    private String destName;
    /***
     *@description : (物流公司编码)
     */
    private String logisticsCode;
    /***
     *@description : (电子追溯码)
     */
    private String traceCode;
}
