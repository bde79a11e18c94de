/*
 * Declares the MapStruct mapper contract for channel privileges, converting between the client
 * model ChannelPrivilege and the domain entity ChannelPrivilegeE, singly and as lists.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.ChannelPrivilege;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ChannelPrivilegeE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper()
public abstract class ChannelPrivilegeConvertor {

  /**
   * Mappers.getMapper loads the implementation class named after this one with an Impl suffix,
   * ChannelPrivilegeConvertorImpl.
   */
  public static final ChannelPrivilegeConvertor INSTANCE = Mappers.getMapper(ChannelPrivilegeConvertor.class);

  public abstract ChannelPrivilegeE coToEntity(ChannelPrivilege privilege);

  public abstract ChannelPrivilege entityToCo(ChannelPrivilegeE privilegeE);

  public abstract List<ChannelPrivilegeE> coListToEntity(List<ChannelPrivilege> privileges);

  public abstract  List<ChannelPrivilege> entityListToCo(List<ChannelPrivilegeE> privilegeES);


}
