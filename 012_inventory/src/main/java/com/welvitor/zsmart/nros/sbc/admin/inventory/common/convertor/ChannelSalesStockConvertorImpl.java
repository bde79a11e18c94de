/*
 * Turns channel sales stock DTOs into VOs by copying the quantity, status and key fields one by
 * one. The list method maps each element through the single-record method, so both paths share the
 * same field set and null rules.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.ChannelSalesStockVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ChannelSalesStockConvertorImpl implements ChannelSalesStockConvertor {

    public ChannelSalesStockConvertorImpl() {
    }

    /**
     * Null input yields null. The quantities, warning value and status are passed on exactly as
     * the getters return them, with no checks or arithmetic between them.
     */
    public ChannelSalesStockVO dtoToVo(ChannelSalesStockDTO channelSalesStockDTO) {
        if(channelSalesStockDTO == null) {
            return null;
        } else {
            ChannelSalesStockVO channelSalesStockVO = new ChannelSalesStockVO();
            channelSalesStockVO.setId(channelSalesStockDTO.getId());
            channelSalesStockVO.setChannelCode(channelSalesStockDTO.getChannelCode());
            channelSalesStockVO.setShopCode(channelSalesStockDTO.getShopCode());
            channelSalesStockVO.setSkuCode(channelSalesStockDTO.getSkuCode());
            channelSalesStockVO.setAvailableQty(channelSalesStockDTO.getAvailableQty());
            channelSalesStockVO.setLockQty(channelSalesStockDTO.getLockQty());
            channelSalesStockVO.setSafeQty(channelSalesStockDTO.getSafeQty());
            channelSalesStockVO.setSoldQty(channelSalesStockDTO.getSoldQty());
            channelSalesStockVO.setWarning(channelSalesStockDTO.getWarning());
            channelSalesStockVO.setStatus(channelSalesStockDTO.getStatus());
            return channelSalesStockVO;
        }
    }

    /**
     * Returns null for a null list. Otherwise it returns a new list of the same size and order,
     * with a null entry for each null element.
     */
    public List<ChannelSalesStockVO> dtoToVo(List<ChannelSalesStockDTO> channelSalesStockDTOList) {
        if(channelSalesStockDTOList == null) {
            return null;
        } else {
            List<ChannelSalesStockVO> list = new ArrayList<>(channelSalesStockDTOList.size());
            Iterator<ChannelSalesStockDTO> iterator = channelSalesStockDTOList.iterator();

            while(iterator.hasNext()) {
                ChannelSalesStockDTO channelSalesStockDTO = iterator.next();
                // This resolves to the single-record overload because the element is typed as the
                // DTO.
                list.add(this.dtoToVo(channelSalesStockDTO));
            }

            return list;
        }
    }
}
