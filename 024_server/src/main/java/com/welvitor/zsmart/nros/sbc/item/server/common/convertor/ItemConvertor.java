/*
 * Declares a MapStruct mapper between the client Item model and the ItemE entity, for single
 * objects, lists and PageInfo pages. INSTANCE holds the implementation that Mappers.getMapper
 * resolves.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Item;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class ItemConvertor {

    public final static ItemConvertor INSTANCE = Mappers.getMapper(ItemConvertor.class);

    public abstract ItemE coToEntity(Item item);

    public abstract Item entityToCo(ItemE itemE);

    public abstract List<ItemE> coListToEntity(List<Item> itemList);

    public abstract List<Item> entityListToCo(List<ItemE> itemEList);

    /**
     * Takes a PageInfo of entities and returns a PageInfo of Item, so paged query results reach
     * clients in the client model.
     */
    public abstract PageInfo<Item> entityPageToCoPage(PageInfo<ItemE> itemEPageInfo);
}
