/*
 * Exposes the MqTagRepository bean statically, and the field stays null until Spring injects it
 * through the setter.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MqTagRepositoryInstance {

  private static MqTagRepository instance;

  public static MqTagRepository getINSTANCE() {
    return instance;
  }

  @Autowired
  private void setInstance(MqTagRepository instance) {
    this.instance = instance;
  }
}
