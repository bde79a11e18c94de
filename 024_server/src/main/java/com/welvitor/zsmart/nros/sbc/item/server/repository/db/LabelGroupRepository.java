/*
 * Spring Data JPA repository for LabelGroupE; names match exactly, and a list is returned because
 * several rows may share a name.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.LabelGroupE;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface LabelGroupRepository extends JpaRepository<LabelGroupE, Long> {

  List<LabelGroupE> findByNameAndDeleted(String name, boolean deleted);
}
