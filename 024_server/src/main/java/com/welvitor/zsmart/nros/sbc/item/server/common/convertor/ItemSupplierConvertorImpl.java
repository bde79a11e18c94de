/*
 * Converts item–supplier links between the client model ItemSupplier and the server entity
 * ItemSupplierE, in both directions and field by field. The list methods run the single-object
 * methods on each element. A null input returns null at every level, so callers must check the
 * result. Creator and modifier are each passed into a new JSONObject rather than reused as the
 * same instance, and every other field is assigned directly.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemSupplier;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemSupplierE;

import java.util.ArrayList;
import java.util.List;

public class ItemSupplierConvertorImpl extends ItemSupplierConvertor {

    @Override
    public ItemSupplierE coToEntity(ItemSupplier co) {
        if ( co == null ) {
            return null;
        }

        ItemSupplierE itemSupplierE = new ItemSupplierE();

        itemSupplierE.setId( co.getId() );
        itemSupplierE.setMerchantCode( co.getMerchantCode() );
        itemSupplierE.setAppId( co.getAppId() );
        itemSupplierE.setGmtCreate( co.getGmtCreate() );
        itemSupplierE.setGmtModified( co.getGmtModified() );
        itemSupplierE.setDeleted( co.getDeleted() );
        // A non-null modifier goes to the JSONObject(Map) constructor, so the entity gets its own
        // JSONObject instance. A null source sets the target to null and does not throw.
        JSONObject modifier = co.getModifier();
        if ( modifier != null ) {
            itemSupplierE.setModifier( new JSONObject( modifier ) );
        }
        else {
            itemSupplierE.setModifier( null );
        }
        JSONObject creator = co.getCreator();
        if ( creator != null ) {
            itemSupplierE.setCreator( new JSONObject( creator ) );
        }
        else {
            itemSupplierE.setCreator( null );
        }
        // Item and supplier ids and the code are plain assignments, so a null value on the client
        // object stays null on the entity.
        itemSupplierE.setItemId( co.getItemId() );
        itemSupplierE.setSupplierId( co.getSupplierId() );
        itemSupplierE.setSupplierCode( co.getSupplierCode() );

        return itemSupplierE;
    }

    @Override
    public ItemSupplier entityToCo(ItemSupplierE entity){
        if ( entity == null ) {
            return null;
        }

        // The same thirteen fields are set as in coToEntity, only in a different order. Each
        // setter touches one field, so the order has no effect.
        ItemSupplier itemSupplier = new ItemSupplier();

        itemSupplier.setId( entity.getId() );
        itemSupplier.setAppId( entity.getAppId() );
        JSONObject modifier = entity.getModifier();
        if ( modifier != null ) {
            itemSupplier.setModifier( new JSONObject( modifier ) );
        }
        else {
            itemSupplier.setModifier( null );
        }
        JSONObject creator = entity.getCreator();
        if ( creator != null ) {
            itemSupplier.setCreator( new JSONObject( creator ) );
        }
        else {
            itemSupplier.setCreator( null );
        }
        itemSupplier.setDeleted( entity.getDeleted() );
        itemSupplier.setGmtCreate( entity.getGmtCreate() );
        itemSupplier.setGmtModified( entity.getGmtModified() );
        itemSupplier.setMerchantCode( entity.getMerchantCode() );
        itemSupplier.setSupplierId( entity.getSupplierId() );
        itemSupplier.setSupplierCode( entity.getSupplierCode() );
        itemSupplier.setItemId( entity.getItemId() );

        return itemSupplier;
    }

    @Override
    public List<ItemSupplierE> coListToEntity(List<ItemSupplier> coList) {
        if ( coList == null ) {
            return null;
        }

        // The list is presized to the input length. A null element becomes a null entry, because
        // coToEntity returns null for it, so size and order match the input. An empty list gives
        // an empty list, not null.
        List<ItemSupplierE> list = new ArrayList<ItemSupplierE>( coList.size() );
        for ( ItemSupplier itemSupplier : coList ) {
            list.add( coToEntity( itemSupplier ) );
        }

        return list;
    }

    @Override
    public List<ItemSupplier> entityListToCo(List<ItemSupplierE> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Mirrors coListToEntity: null gives null, empty gives empty, and each element keeps its
        // position even when it is null.
        List<ItemSupplier> list = new ArrayList<ItemSupplier>( entityList.size() );
        for ( ItemSupplierE itemSupplierE : entityList ) {
            list.add( entityToCo( itemSupplierE ) );
        }

        return list;
    }
}
