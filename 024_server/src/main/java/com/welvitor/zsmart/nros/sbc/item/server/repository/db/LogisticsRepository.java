/*
 * Plain Spring Data JPA repository for LogisticsInfoE with a Long key, offering only the inherited
 * CRUD and paging methods.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.LogisticsInfoE;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface LogisticsRepository extends JpaRepository<LogisticsInfoE, Long> {
}
