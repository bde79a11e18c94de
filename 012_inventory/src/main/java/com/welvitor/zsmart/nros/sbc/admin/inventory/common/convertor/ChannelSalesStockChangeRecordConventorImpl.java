/*
 * Copies a channel sales stock change record DTO into a new VO field by field, and maps lists by
 * running each element through the single-record method. The list method relies on the single
 * method for both the per-element work and its null handling, so a change to the copied fields
 * covers both paths. Neither method changes its input.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.ChannelSalesStockChangeRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ChannelSalesStockChangeRecordConventorImpl implements ChannelSalesStockChangeRecordConventor {

    public ChannelSalesStockChangeRecordConventorImpl() {
    }

    /**
     * Returns null for null input. Otherwise each of the nine fields set below is taken straight
     * from the matching getter without conversion, and any other VO field keeps what the
     * no-argument constructor gives it.
     */
    public ChannelSalesStockChangeRecordVO dtoToVo(ChannelSalesStockChangeRecordDTO channelSalesStockChangeRecordDTO) {
        if(channelSalesStockChangeRecordDTO == null) {
            return null;
        } else {
            ChannelSalesStockChangeRecordVO channelSalesStockChangeRecordVO = new ChannelSalesStockChangeRecordVO();
            channelSalesStockChangeRecordVO.setId(channelSalesStockChangeRecordDTO.getId());
            channelSalesStockChangeRecordVO.setShopCode(channelSalesStockChangeRecordDTO.getShopCode());
            channelSalesStockChangeRecordVO.setChannelCode(channelSalesStockChangeRecordDTO.getChannelCode());
            channelSalesStockChangeRecordVO.setSkuCode(channelSalesStockChangeRecordDTO.getSkuCode());
            channelSalesStockChangeRecordVO.setBeforeChangeQty(channelSalesStockChangeRecordDTO.getBeforeChangeQty());
            channelSalesStockChangeRecordVO.setAfterChangeQty(channelSalesStockChangeRecordDTO.getAfterChangeQty());
            channelSalesStockChangeRecordVO.setChangeQty(channelSalesStockChangeRecordDTO.getChangeQty());
            channelSalesStockChangeRecordVO.setGmtCreate(channelSalesStockChangeRecordDTO.getGmtCreate());
            channelSalesStockChangeRecordVO.setStockType(channelSalesStockChangeRecordDTO.getStockType());
            return channelSalesStockChangeRecordVO;
        }
    }

    /**
     * Returns null for a null list and an empty list for an empty one. The result is sized to the
     * input, keeps its order, and holds a null entry wherever the input holds a null element.
     */
    public List<ChannelSalesStockChangeRecordVO> dtoToVo(List<ChannelSalesStockChangeRecordDTO> channelSalesStockChangeRecordDTOList) {
        if(channelSalesStockChangeRecordDTOList == null) {
            return null;
        } else {
            List<ChannelSalesStockChangeRecordVO> list = new ArrayList<>(channelSalesStockChangeRecordDTOList.size());
            Iterator<ChannelSalesStockChangeRecordDTO> iterator = channelSalesStockChangeRecordDTOList.iterator();

            while(iterator.hasNext()) {
                ChannelSalesStockChangeRecordDTO channelSalesStockChangeRecordDTO = iterator.next();
                // The element is typed as the DTO, so this call resolves to the single-record
                // overload rather than recursing into this one.
                list.add(this.dtoToVo(channelSalesStockChangeRecordDTO));
            }

            return list;
        }
    }
}
