package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Static holder so code outside Spring can reach the store privilege repository.
 */
@Component
public class StorePrivilegeRepositoryInstance {

  private static StorePrivilegeRepository instance;

  /**
   * Null until Spring has initialized this component.
   */
  public static StorePrivilegeRepository getINSTANCE() {
    return instance;
  }

  /**
   * Spring calls this once when the component is built; the static field then serves all callers.
   */
  @Autowired
  private void setInstance(StorePrivilegeRepository instance) {
    this.instance = instance;
  }
}
