/*
 * Holds the LabelGroupRepository bean in a static field, which Spring sets through the private
 * autowired setter when it creates this component.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LabelGroupRepositoryInstance {

  /**
   * Read by the static getter, and null before injection.
   */
  private static LabelGroupRepository instance;

  public static LabelGroupRepository getINSTANCE() {
    return instance;
  }

  @Autowired
  private void setInstance(LabelGroupRepository instance) {
    this.instance = instance;
  }
}
