/*
 * Declares the invoice conversions between the request param, the old order param, the bean, the
 * DO and the DTO, including list forms for storing beans and returning DOs. OrderConvertor lists
 * this mapper in its uses, so these methods can serve the invoice entries when orders are
 * converted. Callers outside that path use INSTANCE.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderInvoiceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderInvoiceParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderInvoiceDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderInvoiceBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * OrderInvoice 转换器
 * 
 *
 */
@Mapper
public interface OrderInvoiceConvertor{
    /**
     * Mappers.getMapper resolves the implementing class of this interface once, and every caller
     * shares it.
     */
    OrderInvoiceConvertor INSTANCE = Mappers.getMapper(OrderInvoiceConvertor.class);

     /**
      * boToDO
      *
      * @param bean
      * @return
      */
     OrderInvoiceDO boToDO(OrderInvoiceBean bean);

    /**
     * doListToDTO
     *
     * @param doList
     * @return
     */
    List<OrderInvoiceDTO> doListToDTO(List<OrderInvoiceDO> doList);

     /**
      * paramToBeanList
      *
      * @param param
      * @return
      */
     OrderInvoiceBean paramToBeanList(OrderOldParam param);

     /**
      * paramToBean
      *
      * @param param
      * @return
      */
     OrderInvoiceBean paramToBean(OrderInvoiceParam param);


     /**
      * beanListToDO
      *
      * @param beanList
      * @return
      */
     List<OrderInvoiceDO> beanListToDO(List<OrderInvoiceBean> beanList);

}
