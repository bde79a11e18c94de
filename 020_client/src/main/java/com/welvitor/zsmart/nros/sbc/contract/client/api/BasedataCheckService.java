package com.welvitor.zsmart.nros.sbc.contract.client.api;

/**
 * 基础资料校验service接口
 */
public interface BasedataCheckService {

    /** 费用信息处非法基础资料校验
     * @param expenseCode
     * @param orgId
     * @return
     */
    Boolean checkExpenseCodeForBasedata(String expenseCode, Long orgId);

    /** 供货分录--分类编码
     * @param channelCode
     * @return
     */
    Boolean checkClassificationCodeForBasedata(String channelCode);

    /** 供货分录--品牌校验
     * @param brand
     * @return
     */
    Boolean checkBrandForBasedata(String brand);

    /** 合同渠道预警---商账户编码校验
     * @param commercialCode
     * @return
     */
    Boolean checkCommercialCodeForBasedata(String commercialCode);

    /** 合同渠道预警---渠道编码校验
     * @param channelCode
     * @return
     */
    Boolean checkChannelCodeForBasedata(String channelCode);

    /** 合同渠道预警---柜台编码校验
     * @param counterCode
     * @return
     */
    Boolean checkCounterCodeForBasedata(String counterCode);


}
