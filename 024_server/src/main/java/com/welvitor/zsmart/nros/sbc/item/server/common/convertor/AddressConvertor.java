/*
 * MapStruct mapper declaration for converting between the client Address model and the AddressE
 * entity. INSTANCE comes from Mappers.getMapper, which loads the class named AddressConvertorImpl
 * by MapStruct's Impl naming convention.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Address;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AddressE;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class AddressConvertor {

    public static final AddressConvertor INSTANCE = Mappers.getMapper(AddressConvertor.class);

    public abstract AddressE coToEntity(Address co);

    public abstract Address entityToCo(AddressE entity);

}
