/*
 * Holds a contract id with its goods categories as a request parameter; Lombok @Data generates the
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import io.swagger.annotations.ApiModel;

import lombok.Data;

import java.util.List;

/**
 * 合同商品数据
 */

@Data
@ApiModel("CCContractUpdateGoodsParam")
public class ContractUpdateGoodsParam {
    Long contractId;

    List<GoodsCategoryParam> goodsCategory;

    private static final long serialVersionUID = 1L;
}
