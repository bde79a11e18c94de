/*
 * Reads and changes a buyer's cart lines through two mappers: the generated CartLineDOMapper
 * handles single-row insert and update, and CartLineMapper handles queries and bulk status changes
 * for a buyer. Removing a line never deletes its row; the status is set to DISABLE instead. The
 * read methods filter on ENABLE, so removed lines drop out of every result. CartLineConvertor maps
 * beans to rows and rows to DTOs.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.CartLineConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.CartLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.CartLineMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.CartLineDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.cart.model.CartLineBean;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class CartRepository implements BaseRepository {
    @Resource
    CartLineDOMapper cartlineDOMapper;
    @Resource
    CartLineMapper cartLineMapper;

    /**
     * Counts the buyer's enabled lines: a count of 0 gives false, and a count of 1 or more gives
     * true.
     */
    public boolean cartIsExist(Long buyerId) {
        boolean bo = false;
        CartLineDO cartLineDO = new CartLineDO();
        cartLineDO.setBuyerId(buyerId);
        cartLineDO.setStatus(StatusEnum.ENABLE.getState());
        long count = cartLineMapper.countCartLineByParams(cartLineDO);
        if (count > 0) {
            bo = true;
        }
        return bo;
    }

    /**
     * Filters by buyer and ENABLE status, which excludes disabled lines, then converts the
     * matching rows to DTOs.
     */
    public List<CartLineDTO> findAll(Long buyerId) {
        CartLineDO cartLineDO = new CartLineDO();
        cartLineDO.setBuyerId(buyerId);
        cartLineDO.setStatus(StatusEnum.ENABLE.getState());
        List<CartLineDO> cartLineDOS = cartLineMapper.selectCartLineListByParams(cartLineDO);
        return CartLineConvertor.INSTANCE.doListToDTO(cartLineDOS);
    }

    /**
     * Wraps the single id in a list so that it uses the same bulk status update as
     * removeItemsByIds; returns the mapper's count.
     */
    public Integer removeItemsById(Long id, Long buyerId) {
        return cartLineMapper.updateStatusByParams(Collections.singletonList(id), buyerId,
            StatusEnum.DISABLE.getState());
    }

    public Integer removeItemsByIds(List<Long> ids, Long buyerId) {
        return cartLineMapper.updateStatusByParams(ids, buyerId, StatusEnum.DISABLE.getState());
    }

    public Integer addSku(CartLineBean cartLineBean) {
        CartLineDO cartLineDO = CartLineConvertor.INSTANCE.boToDO(cartLineBean);
        return cartlineDOMapper.insertSelective(cartLineDO);
    }

    /**
     * Updates the row found by the converted primary key, so the bean must carry that key.
     */
    public Integer updateSku(CartLineBean cartLineBean) {
        CartLineDO cartLineDO = CartLineConvertor.INSTANCE.boToDO(cartLineBean);
        return cartlineDOMapper.updateByPrimaryKeySelective(cartLineDO);
    }

    /**
     * Passes no id list, only the buyer, to the same DISABLE status update that removes individual
     * items.
     */
    public Integer delete(Long buyerId) {
        return cartLineMapper.updateStatusByParams(null, buyerId, StatusEnum.DISABLE.getState());
    }

    /**
     * The argument order differs from the mapper's: this method takes buyerId first, while the
     * mapper takes ids first. Only ENABLE lines are returned.
     */
    public List<CartLineDTO> selectByIds(Long buyerId, List<Long> ids) {
        List<CartLineDO> cartLineDOS = cartLineMapper.selectByIds(ids, buyerId, StatusEnum.ENABLE.getState());
        return CartLineConvertor.INSTANCE.doListToDTO(cartLineDOS);
    }
}
