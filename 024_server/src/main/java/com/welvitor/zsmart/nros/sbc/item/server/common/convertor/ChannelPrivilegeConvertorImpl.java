/*
 * Implements the channel privilege conversions by setting four properties, channelId, itemId,
 * privilege and channelName, in each direction. The list methods reuse the single-object methods
 * per element, so null handling is the same everywhere.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.ChannelPrivilege;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ChannelPrivilegeE;

import java.util.ArrayList;
import java.util.List;

public class ChannelPrivilegeConvertorImpl extends ChannelPrivilegeConvertor {

  /**
   * Only the four listed properties are transferred into a new object, and a null argument returns
   * null instead of throwing.
   */
  @Override
  public ChannelPrivilegeE coToEntity(ChannelPrivilege privilege) {
    if ( privilege == null ) {
      return null;
    }

    ChannelPrivilegeE channelPrivilegeE = new ChannelPrivilegeE();

    channelPrivilegeE.setChannelId( privilege.getChannelId() );
    channelPrivilegeE.setItemId( privilege.getItemId() );
    channelPrivilegeE.setPrivilege( privilege.getPrivilege() );
    channelPrivilegeE.setChannelName( privilege.getChannelName() );

    return channelPrivilegeE;
  }

  @Override
  public ChannelPrivilege entityToCo(ChannelPrivilegeE privilegeE) {
    if ( privilegeE == null ) {
      return null;
    }

    ChannelPrivilege channelPrivilege = new ChannelPrivilege();

    channelPrivilege.setChannelId( privilegeE.getChannelId() );
    channelPrivilege.setItemId( privilegeE.getItemId() );
    channelPrivilege.setPrivilege( privilegeE.getPrivilege() );
    channelPrivilege.setChannelName( privilegeE.getChannelName() );

    return channelPrivilege;
  }

  /**
   * Keeps input order and size: a null element becomes a null entry in the result, an empty list
   * yields an empty one, and a null list yields null.
   */
  @Override
  public List<ChannelPrivilegeE> coListToEntity(List<ChannelPrivilege> privileges) {
    if ( privileges == null ) {
      return null;
    }

    List<ChannelPrivilegeE> list = new ArrayList<ChannelPrivilegeE>( privileges.size() );
    for ( ChannelPrivilege channelPrivilege : privileges ) {
      list.add( coToEntity( channelPrivilege ) );
    }

    return list;
  }

  /**
   * Same element-wise contract as coListToEntity, through entityToCo.
   */
  @Override
  public List<ChannelPrivilege> entityListToCo(List<ChannelPrivilegeE> privilegeEs) {
    if ( privilegeEs == null ) {
      return null;
    }

    List<ChannelPrivilege> list = new ArrayList<ChannelPrivilege>( privilegeEs.size() );
    for ( ChannelPrivilegeE channelPrivilegeE : privilegeEs ) {
      list.add( entityToCo( channelPrivilegeE ) );
    }

    return list;
  }
}
