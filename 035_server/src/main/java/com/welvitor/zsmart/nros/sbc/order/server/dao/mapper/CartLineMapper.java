/*
 * Declares the custom cart line queries. Each method name must match a statement id in the mapper
 * XML; renaming one without the XML makes MyBatis throw a BindingException when it is called.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.CartLineDO;

/**
 * MyBatis mapper; statements in resources/mapper/CartLineMapper.xml.
 */
public interface CartLineMapper {

    long countCartLineByParams(CartLineDO record);

    List<CartLineDO> selectByIds(@Param("ids") List<Long> ids, @Param("buyerId") Long buyerId, @Param("status") String status);

    List<CartLineDO> selectCartLineListByParams(CartLineDO record);

    /**
     * Returns the number of rows the update reported.
     */
    Integer updateStatusByParams(@Param("ids") List<Long> ids, @Param("buyerId") Long buyerId, @Param("status") String status);
}
