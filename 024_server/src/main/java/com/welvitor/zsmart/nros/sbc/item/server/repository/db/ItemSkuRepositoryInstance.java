/*
 * Stores the injected ItemSkuRepository in a static field so that code outside Spring injection
 * can fetch it.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemSkuRepositoryInstance {

  /**
   * Null until Spring has created this component and called the setter.
   */
  private static ItemSkuRepository instance;

  public static ItemSkuRepository getINSTANCE() {
    return instance;
  }

  @Autowired
  private void setInstance(ItemSkuRepository instance) {
    this.instance = instance;
  }
}
