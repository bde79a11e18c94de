/*
 * Converts invoice beans to data objects, both to filter invoice reads that return DTOs and to
 * insert several invoices in one mapper call.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderInvoiceDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderInvoiceConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderInvoiceDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderInvoiceMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderInvoiceBean;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderInvoiceRepository implements BaseRepository {

    @Autowired
    private OrderInvoiceMapper orderInvoiceMapper;

    /**
     * The same bean-to-DO conversion used for inserts also builds the query filter here.
     */
    public List<OrderInvoiceDTO> selectList(OrderInvoiceBean orderInvoiceBean) {
        // 转换DO
        OrderInvoiceDO orderInvoiceDO = OrderInvoiceConvertor.INSTANCE.boToDO(orderInvoiceBean);
        // 根据条件查询list
        List<OrderInvoiceDO> orderInvoiceDOList = orderInvoiceMapper.selectList(orderInvoiceDO);
        // 转换DTO
        return OrderInvoiceConvertor.INSTANCE.doListToDTO(orderInvoiceDOList);
    }

    /**
     * Each bean is converted in list order, then the whole list is passed to a single
     * insertInvoiceList call, whose int result is returned unchanged.
     */
    public int insertInvoiceList(List<OrderInvoiceBean> list){
        //转换DO
        List<OrderInvoiceDO> orderInvoiceDOList = new ArrayList<>();
        for (OrderInvoiceBean orderInvoiceBean : list) {
            OrderInvoiceDO orderInvoiceDO = OrderInvoiceConvertor.INSTANCE.boToDO(orderInvoiceBean);
            orderInvoiceDOList.add(orderInvoiceDO);
        }
        return orderInvoiceMapper.insertInvoiceList(orderInvoiceDOList);
    }
}
