package com.welvitor.zsmart.nros.sbc.contract.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 合同给基础数据校验查询
 */
@Api(description = "合同给基础数据校验查询",tags = "合同给基础数据校验查询")
@RequestMapping("basedataCheck")
public interface BasedataCheckRest {

    /**
     * 校验品牌是否使用
     * @param code 品牌code
     */
    @GetMapping(value = "/brand")
    @ApiOperation(value = "校验品牌是否使用")
    public ResponseMsg checkBrandForBasedata(@RequestParam("code") String code);

    /**
     * 校验费用项目
     * @param expenseCode 费用项目
     * @param storeId 门店id
     */
    @GetMapping(value = "/checkExpenseCode")
    @ApiOperation(value = "校验查询费用项目")
    public ResponseMsg checkExpenseCodeForBasedata(@RequestParam(name = "expenseCode", required = true) String expenseCode,
                                                   @RequestParam(name = "storeId", required = true) Long storeId);

    /**
     * 校验商品分类是否使用
     * @param classificationCode 商品分类编码
     */
    @GetMapping(value = "/checkClassificationCode")
    @ApiOperation(value = "校验商品分类是否使用")
    public ResponseMsg checkClassificationCodeForBasedata(@RequestParam(name = "classificationCode", required = false) String classificationCode);

    /**
     * 校验业态是否使用
     * @param commercialCode 业态orgIdcode
     */
    @GetMapping(value = "/checkCommercialCode")
    @ApiOperation(value = "校验业态是否使用")
    public ResponseMsg checkCommercialCodeForBasedata(@RequestParam(name = "commercialCode", required = false) String commercialCode);

    /**
     * 校验渠道是否使用
     * @param channelCode 渠道编码
     */
    @GetMapping(value = "/checkChannelCode")
    @ApiOperation(value = "校验渠道是否使用")
    public ResponseMsg checkChannelCodeForBasedata(@RequestParam(name = "channelCode", required = false) String channelCode);

    /**
     * 校验铺位是否使用
     * @param counterCode 铺位编码
     */
    @GetMapping(value = "/checkCounterCode")
    @ApiOperation(value = "校验铺位是否使用")
    public ResponseMsg checkCounterCodeForBasedata(@RequestParam(name = "counterCode", required = false) String counterCode);
}
