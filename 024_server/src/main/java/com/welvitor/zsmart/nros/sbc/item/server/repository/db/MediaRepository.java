/*
 * Spring Data JPA repository for MediaE keyed by Long, with only the inherited CRUD, paging and
 * sorting methods.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.MediaE;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MediaRepository extends JpaRepository<MediaE, Long> {
}
