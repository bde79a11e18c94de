package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Static holder so code outside Spring can reach the unit repository.
 */
@Component
public class UnitRepositoryInstance {

  private static UnitRepository instance;

  /**
   * Null until Spring has initialized this component.
   */
  public static UnitRepository getINSTANCE() {
    return instance;
  }

  /**
   * Spring calls this once at creation; callers before that see null.
   */
  @Autowired
  private void setInstance(UnitRepository instance) {
    this.instance = instance;
  }
}
