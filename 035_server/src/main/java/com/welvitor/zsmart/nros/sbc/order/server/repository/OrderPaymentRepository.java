/*
 * Reads an order's payment records, either by order number or by a creation-time window, and
 * writes refund payment records. Reads go through the custom mapper and convert rows to DTOs. The
 * refund write looks up the original order's payments, copies vendor and extra info from the first
 * record, and inserts a new row through the generated mapper.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.old.ec.RefundResponse;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderPaymentConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPaymentDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderPaymentMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderPaymentDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;

import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderPaymentRepository implements BaseRepository {

    @Autowired
    private OrderPaymentMapper orderPaymentMapper;

    @Autowired
    private OrderPaymentDOMapper orderPaymentDOMapper;


    public List<OrderPaymentDTO> getPaymentByOrderNo(Long orderNo) {
        List<OrderPaymentDO> orderPaymentDOList = orderPaymentMapper.paymentByOrdero(orderNo);
        return OrderPaymentConvertor.INSTANCE.doListToDTO(orderPaymentDOList);
    }


    /**
     * Timestamp.valueOf needs the JDBC form yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
     * IllegalArgumentException on any other text or on null; paymentType is passed on unchanged.
     */
    public List<OrderPaymentDTO> getPaymentListByGetCreate(String startTime, String endTime, Integer paymentType) {
        List<OrderPaymentDO> orderPaymentDOList = orderPaymentMapper.selectListByGmtCreate(Timestamp.valueOf(startTime),
                Timestamp.valueOf(endTime), paymentType);
        return OrderPaymentConvertor.INSTANCE.doListToDTO(orderPaymentDOList);
    }

    public int insertRefundOrderPayment(ReverseOrderBO reverseOrderBO, RefundResponse response) {
        //查询原订单的支付记录
        OrderPaymentDO orderPaymentDO = new OrderPaymentDO();
        // The lookup uses the original order number, and only the first returned record supplies
        // ext info and vendor; with no records found, both fields stay unset.
        List<OrderPaymentDO> paymentDOS = orderPaymentMapper.paymentByOrdero(reverseOrderBO.getOrderNo());
        if (CollectionUtils.isNotEmpty(paymentDOS)) {
            orderPaymentDO.setExtInfo(paymentDOS.get(0).getExtInfo());
            orderPaymentDO.setPaymentVendor(paymentDOS.get(0).getPaymentVendor());
        }
        orderPaymentDO.setMerchantCode(reverseOrderBO.getMerchantCode());
        orderPaymentDO.setPaymentType((long) PaymentTypeEnum.REVERSE.getState());
        orderPaymentDO.setPaymentAmount(reverseOrderBO.getActualAmount());
        // The serial number is the transaction id from the refund response, so
        // response.getResult() must be non-null.
        orderPaymentDO.setSerialNumber(response.getResult().getTxnId());
        // The new record is keyed by the reverse order number and reverse external id, so it is
        // stored beside the original order's payments instead of overwriting them.
        orderPaymentDO.setOrderNo(reverseOrderBO.getReverseOrderNo());
        orderPaymentDO.setPaymentNo(reverseOrderBO.getReverseOrderIdOut());
        return orderPaymentDOMapper.insert(orderPaymentDO);
    }
}
