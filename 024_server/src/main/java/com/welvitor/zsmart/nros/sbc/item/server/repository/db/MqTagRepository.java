/*
 * Spring Data JPA repository for MqTagE; both derived queries filter on the deleted flag, and one
 * also filters on an exact pushType.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.MqTagE;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MqTagRepository  extends JpaRepository<MqTagE, Long> {

  List<MqTagE> findByDeleted(boolean deleted);

  /**
   * A null pushType makes Spring Data use an is-null condition instead of an equality test.
   */
  List<MqTagE> findByPushTypeAndDeleted(Integer pushType, boolean deleted);
}
