/*
 * Spring Data JPA repository for unit types. Every finder takes the deleted flag, so passing false
 * skips soft-deleted rows.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitTypeE;
import java.util.List;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UnitTypeRepository extends JpaRepository<UnitTypeE, Long> {
    UnitTypeE findByIdAndDeleted(Long id, boolean deleted);

    /**
     * Returns null when no row matches.
     */
    UnitTypeE findByNameAndDeleted(String name, boolean deleted);

    List<UnitTypeE> findByTypeAndDeleted(Integer type, boolean deleted);

    List<UnitTypeE> findAllByDeleted(boolean deleted);
}
