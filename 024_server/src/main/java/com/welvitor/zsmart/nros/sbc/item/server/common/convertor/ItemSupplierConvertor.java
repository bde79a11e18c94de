/*
 * Declares a MapStruct mapper between the client ItemSupplier model and the ItemSupplierE entity,
 * for single objects and lists. INSTANCE holds the implementation that Mappers.getMapper finds.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.ItemSupplier;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemSupplierE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class ItemSupplierConvertor {

    public static final ItemSupplierConvertor INSTANCE = Mappers.getMapper(ItemSupplierConvertor.class);

    public abstract ItemSupplierE coToEntity(ItemSupplier itemSupplier);

    public abstract ItemSupplier entityToCo(ItemSupplierE itemSupplierE);

    /**
     * The list methods convert whole collections so that callers need not loop over coToEntity and
     * entityToCo themselves.
     */
    public abstract List<ItemSupplierE> coListToEntity(List<ItemSupplier> itemSuppliers);

    public abstract List<ItemSupplier> entityListToCo(List<ItemSupplierE> itemSupplierES);
}
