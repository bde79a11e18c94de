/*
 * Converts virtual warehouse DTOs into view objects, one at a time or as a list, and converts each
 * warehouse's nested real-to-virtual stock sync relations along the way. The list method calls the
 * single-object method for each element. The single-object method passes the nested relation list
 * to the protected list helper, which calls the protected per-relation helper for each entry. Each
 * level returns null for a null input instead of throwing, so nulls pass through rather than
 * becoming empty objects or lists.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealVirtualStockSyncRelationVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class VirtualWarehouseConvertorImpl implements VirtualWarehouseConvertor {

    /**
     * Copies each field through its getter and setter pair. A warehouse whose relation list is
     * null gets a null relation list in the VO, not an empty one.
     */
    @Override
    public VirtualWarehouseVO dtoToVo(VirtualWarehouseDTO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseVO virtualWarehouseVO = new VirtualWarehouseVO();

        virtualWarehouseVO.setId( model.getId() );
        virtualWarehouseVO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        virtualWarehouseVO.setVirtualWarehouseName( model.getVirtualWarehouseName() );
        virtualWarehouseVO.setVirtualWarehouseType( model.getVirtualWarehouseType() );
        virtualWarehouseVO.setVirtualWarehouseStatus( model.getVirtualWarehouseStatus() );
        virtualWarehouseVO.setVirtualWarehouseIsNegative( model.getVirtualWarehouseIsNegative() );
        virtualWarehouseVO.setVirtualWarehousePriority( model.getVirtualWarehousePriority() );
        virtualWarehouseVO.setVirtualWarehouseRemark( model.getVirtualWarehouseRemark() );
        virtualWarehouseVO.setVirtualRealStockRelations( realVirtualStockSyncRelationDTOListToRealVirtualStockSyncRelationVOList( model.getVirtualRealStockRelations() ) );

        return virtualWarehouseVO;
    }

    /**
     * Overloaded with the single-object dtoToVo, and both take a reference type, so a bare null
     * argument does not compile without a cast. Order and size are kept: for [a, null, b] the
     * result is [voA, null, voB].
     */
    @Override
    public List<VirtualWarehouseVO> dtoToVo(List<VirtualWarehouseDTO> model) {
        if ( model == null ) {
            return null;
        }

        // Presized to the input size because one entry is added per element.
        List<VirtualWarehouseVO> list = new ArrayList<VirtualWarehouseVO>( model.size() );
        for ( VirtualWarehouseDTO virtualWarehouseDTO : model ) {
            list.add( dtoToVo( virtualWarehouseDTO ) );
        }

        return list;
    }

    /**
     * Copies the six relation fields one to one. The list helper below calls it for each relation,
     * and a null relation yields null.
     */
    protected RealVirtualStockSyncRelationVO realVirtualStockSyncRelationDTOToRealVirtualStockSyncRelationVO(RealVirtualStockSyncRelationDTO realVirtualStockSyncRelationDTO) {
        if ( realVirtualStockSyncRelationDTO == null ) {
            return null;
        }

        RealVirtualStockSyncRelationVO realVirtualStockSyncRelationVO = new RealVirtualStockSyncRelationVO();

        realVirtualStockSyncRelationVO.setId( realVirtualStockSyncRelationDTO.getId() );
        realVirtualStockSyncRelationVO.setRealWarehouseCode( realVirtualStockSyncRelationDTO.getRealWarehouseCode() );
        realVirtualStockSyncRelationVO.setVirtualWarehouseCode( realVirtualStockSyncRelationDTO.getVirtualWarehouseCode() );
        realVirtualStockSyncRelationVO.setSyncRate( realVirtualStockSyncRelationDTO.getSyncRate() );
        realVirtualStockSyncRelationVO.setVirtualWarehouseName( realVirtualStockSyncRelationDTO.getVirtualWarehouseName() );
        realVirtualStockSyncRelationVO.setVirtualWarehouseType( realVirtualStockSyncRelationDTO.getVirtualWarehouseType() );

        return realVirtualStockSyncRelationVO;
    }

    /**
     * Walks the relation list in order, so an empty list gives a new empty list and a null element
     * gives a null entry.
     */
    protected List<RealVirtualStockSyncRelationVO> realVirtualStockSyncRelationDTOListToRealVirtualStockSyncRelationVOList(List<RealVirtualStockSyncRelationDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<RealVirtualStockSyncRelationVO> list1 = new ArrayList<RealVirtualStockSyncRelationVO>( list.size() );
        for ( RealVirtualStockSyncRelationDTO realVirtualStockSyncRelationDTO : list ) {
            list1.add( realVirtualStockSyncRelationDTOToRealVirtualStockSyncRelationVO( realVirtualStockSyncRelationDTO ) );
        }

        return list1;
    }
}
