/*
 * Declares the gift coupon conversions: a request param or the old order param becomes a bean, and
 * a bean or a bean list becomes the DO for storage. paramToBean carries the coupon details, while
 * paramToBeanList takes only audit fields and order numbers from the old order param.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderGiftCouponParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderGiftCouponDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderGiftCouponBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * OrderGiftCoupon 转换器
 * 
 *
 */
@Mapper
public interface OrderGiftCouponConvertor{
    /**
     * Mappers.getMapper resolves OrderGiftCouponConvertorImpl, and every caller shares this one
     * instance.
     */
    OrderGiftCouponConvertor INSTANCE = Mappers.getMapper(OrderGiftCouponConvertor.class);


     /**
      * beanToDo
      * @param bean
      * @return
      */
     OrderGiftCouponDO beanToDo(OrderGiftCouponBean bean);


     /**
      * paramToBean
      * @param param
      * @return
      */
     OrderGiftCouponBean paramToBean(OrderGiftCouponParam param);


     /**
      * beanListToDo
      * @param beanList
      * @return
      */
     List<OrderGiftCouponDO> beanListToDo(List<OrderGiftCouponBean> beanList);

     /**
      * paramToBeanList
      * @param param
      * @return
      */
     OrderGiftCouponBean paramToBeanList(OrderOldParam param);

}
