/*
 * Spring Data JPA repository for LabelE, queried by label text, group id and deleted flag.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.LabelE;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface LabelRepository extends JpaRepository<LabelE, Long> {

	/**
	 * Single result: Spring Data returns null when no row matches and throws when more than one
	 * does.
	 */
	LabelE findByLabelAndDeleted(String label, boolean deleted);

	List<LabelE> findByLabelAndGroupIdAndDeleted(String label, Long groupId, boolean deleted);

	List<LabelE> findByGroupIdAndDeleted(Long groupId, boolean deleted);
}
