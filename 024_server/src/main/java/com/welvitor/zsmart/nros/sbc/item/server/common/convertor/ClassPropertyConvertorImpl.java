/*
 * Fills in the two list conversions left abstract in ClassPropertyConvertor by looping over its
 * type-dispatching single-object methods.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ClassPropertyE;

import java.util.ArrayList;
import java.util.List;

public class ClassPropertyConvertorImpl extends ClassPropertyConvertor {

  /**
   * A null list stays null, and order and size are kept. An element with an unrecognised type code
   * becomes a null entry, and a null element throws because the single-object method reads its
   * type.
   */
  @Override
  public List<ClassPropertyE> coListToEntity(List<ClassProperty> classProperties) {
    if ( classProperties == null ) {
      return null;
    }

    List<ClassPropertyE> list = new ArrayList<ClassPropertyE>( classProperties.size() );
    for ( ClassProperty classProperty : classProperties ) {
      list.add( coToEntity( classProperty ) );
    }

    return list;
  }

  @Override
  public List<ClassProperty> entityListToCo(List<ClassPropertyE> classPropertyEs) {
    if ( classPropertyEs == null ) {
      return null;
    }

    List<ClassProperty> list = new ArrayList<ClassProperty>( classPropertyEs.size() );
    for ( ClassPropertyE classPropertyE : classPropertyEs ) {
      list.add( entityToCo( classPropertyE ) );
    }

    return list;
  }
}
