/*
 * Keeps the ItemSupplierRepository bean in a static field when Spring wires this component, so
 * static code can reach it.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemSupplierRepositoryInstance {

  private static ItemSupplierRepository instance;

  /**
   * Returns null if it is called before Spring has run the setter.
   */
  public static ItemSupplierRepository getINSTANCE() {
    return instance;
  }

  @Autowired
  private void setInstance(ItemSupplierRepository instance) {
    this.instance = instance;
  }
}
