/*
 * Converts real warehouse front record DTOs, together with their nested detail lines, into VOs.
 * The public single-record method copies the header fields and hands the detail list to a
 * protected list helper, which calls a protected per-detail helper. The public list method runs
 * each record through the single-record method, so one call on a list walks two levels: records,
 * then each record's details. All four methods return null for null input and build new lists
 * sized and ordered like their input.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseFrontRecordDetailVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseFrontRecordVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RealWarehouseFrontRecordConvertorImpl implements RealWarehouseFrontRecordConvertor {

    public RealWarehouseFrontRecordConvertorImpl() {
    }

    /**
     * Null gives null. Otherwise the header fields are copied as the getters return them,
     * including the in and out warehouse codes and the record status reason.
     */
    public RealWarehouseFrontRecordVO dtoToVo(RealWarehouseFrontRecordDTO model) {
        if(model == null) {
            return null;
        } else {
            RealWarehouseFrontRecordVO realWarehouseFrontRecordVO = new RealWarehouseFrontRecordVO();
            realWarehouseFrontRecordVO.setId(model.getId());
            realWarehouseFrontRecordVO.setRecordCode(model.getRecordCode());
            realWarehouseFrontRecordVO.setRecordStatus(model.getRecordStatus());
            realWarehouseFrontRecordVO.setRecordStatusReason(model.getRecordStatusReason());
            realWarehouseFrontRecordVO.setRecordType(model.getRecordType());
            realWarehouseFrontRecordVO.setInRealWarehouseCode(model.getInRealWarehouseCode());
            realWarehouseFrontRecordVO.setOutRealWarehouseCode(model.getOutRealWarehouseCode());
            realWarehouseFrontRecordVO.setSubType(model.getSubType());
            realWarehouseFrontRecordVO.setGmtCreate(model.getGmtCreate());
            // The detail list is converted rather than passed through, because the setter takes a
            // list of detail VOs. A null detail list stays null and an empty one becomes an empty
            // list.
            realWarehouseFrontRecordVO.setRealWarehouseFrontRecordDetailDTOs(this.realWarehouseFrontRecordDetailDTOListToRealWarehouseFrontRecordDetailVOList(model.getRealWarehouseFrontRecordDetailDTOs()));
            return realWarehouseFrontRecordVO;
        }
    }

    /**
     * A null list gives null. For two records, one with three details and one with an empty detail
     * list, the result is two VOs carrying a three-entry list and an empty list, in input order.
     */
    public List<RealWarehouseFrontRecordVO> dtoToVo(List<RealWarehouseFrontRecordDTO> list) {
        if(list == null) {
            return null;
        } else {
            List<RealWarehouseFrontRecordVO> list1 = new ArrayList<>(list.size());
            Iterator<RealWarehouseFrontRecordDTO> iterator = list.iterator();

            while(iterator.hasNext()) {
                RealWarehouseFrontRecordDTO realWarehouseFrontRecordDTO = iterator.next();
                list1.add(this.dtoToVo(realWarehouseFrontRecordDTO));
            }

            return list1;
        }
    }

    /**
     * Null gives null. Otherwise it copies id, record code, SKU code, skuQty, price and extQty
     * unchanged, with no arithmetic between quantity and price.
     */
    protected RealWarehouseFrontRecordDetailVO realWarehouseFrontRecordDetailDTOToRealWarehouseFrontRecordDetailVO(RealWarehouseFrontRecordDetailDTO realWarehouseFrontRecordDetailDTO) {
        if(realWarehouseFrontRecordDetailDTO == null) {
            return null;
        } else {
            RealWarehouseFrontRecordDetailVO realWarehouseFrontRecordDetailVO = new RealWarehouseFrontRecordDetailVO();
            realWarehouseFrontRecordDetailVO.setId(realWarehouseFrontRecordDetailDTO.getId());
            realWarehouseFrontRecordDetailVO.setRecordCode(realWarehouseFrontRecordDetailDTO.getRecordCode());
            realWarehouseFrontRecordDetailVO.setSkuCode(realWarehouseFrontRecordDetailDTO.getSkuCode());
            realWarehouseFrontRecordDetailVO.setSkuQty(realWarehouseFrontRecordDetailDTO.getSkuQty());
            realWarehouseFrontRecordDetailVO.setPrice(realWarehouseFrontRecordDetailDTO.getPrice());
            realWarehouseFrontRecordDetailVO.setExtQty(realWarehouseFrontRecordDetailDTO.getExtQty());
            return realWarehouseFrontRecordDetailVO;
        }
    }

    /**
     * This has the same shape as the top-level list method: null stays null, size and order are
     * kept, and a null detail becomes a null entry.
     */
    protected List<RealWarehouseFrontRecordDetailVO> realWarehouseFrontRecordDetailDTOListToRealWarehouseFrontRecordDetailVOList(List<RealWarehouseFrontRecordDetailDTO> list) {
        if(list == null) {
            return null;
        } else {
            List<RealWarehouseFrontRecordDetailVO> list1 = new ArrayList<>(list.size());
            Iterator<RealWarehouseFrontRecordDetailDTO> iterator = list.iterator();

            while(iterator.hasNext()) {
                RealWarehouseFrontRecordDetailDTO realWarehouseFrontRecordDetailDTO = iterator.next();
                list1.add(this.realWarehouseFrontRecordDetailDTOToRealWarehouseFrontRecordDetailVO(realWarehouseFrontRecordDetailDTO));
            }

            return list1;
        }
    }
}
