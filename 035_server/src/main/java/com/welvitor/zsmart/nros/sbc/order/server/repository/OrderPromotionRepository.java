/*
 * Saves and reads an order's promotion lines through the promotion mapper, with the shared
 * converter moving data between beans, data objects and DTOs. Reads by order number return raw
 * data objects, while filtered reads return DTOs.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPromotionDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderPromotionConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPromotionDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderPromotionMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderPromotionRepository implements BaseRepository {

    @Autowired
    private OrderPromotionMapper orderPromotionMapper;

    /**
     * 一次性插入多条促销行数据
     */
    public int batchInsert(List<OrderPromotionBean> orderPromotionBeanList) {

        // Every bean is converted first, then one mapper call inserts the whole list; an empty
        // list is still passed to the mapper.
        List<OrderPromotionDO> orderPromotionDOList = new ArrayList<>();
        for (OrderPromotionBean orderPromotionBean : orderPromotionBeanList) {
            OrderPromotionDO orderPromotionDO = OrderPromotionConvertor.INSTANCE.beanToDO(orderPromotionBean);
            orderPromotionDOList.add(orderPromotionDO);
        }
        return orderPromotionMapper.batchInsert(orderPromotionDOList);
    }

    /**
     * 根据订单编号，查询促销行列表
     */
    public List<OrderPromotionDO> selectByOrderNo(Long orderNo) {
        // Unlike selectList, the rows come back as data objects with no DTO conversion.
        return orderPromotionMapper.selectByOrderNo(orderNo);
    }

    public List<OrderPromotionDTO> selectList(OrderPromotionBean orderPromotionBean) {
        // The bean's fields become the query filter once converted to a data object.
        OrderPromotionDO orderPromotionDO = OrderPromotionConvertor.INSTANCE.beanToDO(orderPromotionBean);
        List<OrderPromotionDO> orderPromotionDOList = orderPromotionMapper.selectList(orderPromotionDO);
        return OrderPromotionConvertor.INSTANCE.doToDTO(orderPromotionDOList);
    }
}
