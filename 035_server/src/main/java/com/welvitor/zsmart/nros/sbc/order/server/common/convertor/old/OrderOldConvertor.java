/*
 * Declares the conversions for orders arriving in the old parameter format. OrderOldParam and its
 * batch list become domain beans and an OrderBO, and those beans become DOs for batches, address,
 * shipment and payment. The interface extends the generic IConvertor over param, query, DTO, BO
 * and DO types, and overrides only paramToBO to add renames and constants. MapStruct supplies the
 * implementations, and several methods share a name and differ only by argument type.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.BatchOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderExtInfoOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.OrderExtAddress;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderBatchDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPaymentDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderShipmentDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderAddressBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBatchBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPaymentBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrderOldConvertor extends
    IConvertor<OrderOldParam, OrderQuery, OrderDTO, OrderBO, OrderDO> {

    OrderOldConvertor INSTANCE = Mappers.getMapper(OrderOldConvertor.class);

    /**
     * paramToBean and beanToDo are overloaded. The list forms apply the single-element form to
     * each item, and the compile-time argument type decides which overload runs.
     */
    OrderBatchBean paramToBean(BatchOldParam param);

    List<OrderBatchBean> paramToBean(List<BatchOldParam> params);

    OrderBatchDO beanToDo(OrderBatchBean bean);


    /**
     * 转换
     */
    List<OrderBatchDO> beanToDo(List<OrderBatchBean> beans);

    OrderExtAddress beanToDo(OrderAddressBean bean);

    OrderAddressBean paramToBean(OrderOldParam param);

    OrderShipmentDO beanToDo(OrderBO bean);

    OrderPaymentBean boToPaymentBean(OrderOldParam param);

    OrderPaymentDO boToDo(OrderPaymentBean bean);

    /**
     * These four values have different names in the old param and the BO, so each is mapped
     * explicitly. orderStatus and orderType always take the string constants "0" and "2",
     * converted to the target property type, whatever the param holds.
     */
    @Override
    @Mappings({
        @Mapping(source = "tradeStatus", target = "oldTradeStatus"),
        @Mapping(source = "orderTime", target = "orderDateEnd"),
        @Mapping(source = "pointDeduction", target = "deductionPoint"),
        @Mapping(source = "discountAmount", target = "deductionPointAmount"),
        @Mapping(target = "orderStatus", constant = "0"),
        @Mapping(target = "orderType", constant = "2")
    })
    OrderBO paramToBO(OrderOldParam param);

    OrderExtInfoOldParam paramToExt(OrderOldParam param);

    OrderAddressBean paramToAddressBean(OrderOldParam orderParam);

    OrderPromotionBean paramToPromotionBean(OrderOldParam orderParam);
}
