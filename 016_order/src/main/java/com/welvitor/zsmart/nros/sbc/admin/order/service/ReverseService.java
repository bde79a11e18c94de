package com.welvitor.zsmart.nros.sbc.admin.order.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.model.dto.ReverseOrderInfoDTO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.param.ReverseQcResult;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * ReverseService
 */
public interface ReverseService {
    /**
     * queryReverseOrderList
     * @param reverseOrderQuery
     * @return
     */
    ResponseMsg<List<ReverseOrderDTO>> queryReverseOrderList(ReverseOrderQuery reverseOrderQuery);

    /**
     * queryReverseDetail
     * @param reverseOrderId
     * @return
     */
    ResponseMsg<ReverseOrderInfoDTO> queryReverseDetail(Long reverseOrderId);

    /**
     * processReverseOrder
     * @param params
     * @return
     */
    ResponseMsg<ReverseOrderDTO> processReverseOrder(Map<String, Object> params);

    /**
     * importReverseQc
     * @param fileName
     * @param in
     * @return
     */
    Object importReverseQc(String fileName, InputStream in);

    /**
     * exportRefundOrder
     * @return
     */
    Object exportRefundOrder();

    /**
     * createReverse
     * @param order
     * @return
     */
    ResponseMsg<ReverseOrderDTO> createReverse(OrderParam order);

    /**
     * updateReverse
     * @param reverseOrderParam
     * @return
     */
    ResponseMsg updateReverse(ReverseOrderParam reverseOrderParam);

    /**
     * saveQcResult
     * @param reverseQcResult
     * @return
     */
    Object saveQcResult(ReverseQcResult reverseQcResult);

    /**
     * queryReverseListQualityControl
     * @param reverseOrderQuery
     * @return
     */
    ResponseMsg<List<ReverseOrderDTO>> queryReverseListQualityControl(ReverseOrderQuery reverseOrderQuery);

    /**
     * exportReverseByCon
     * @param reverseOrderQuery
     * @return
     */
    Object exportReverseByCon(ReverseOrderQuery reverseOrderQuery);

}
