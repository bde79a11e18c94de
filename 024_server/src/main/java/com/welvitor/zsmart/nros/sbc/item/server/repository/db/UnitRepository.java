/*
 * Spring Data JPA repository for units of measure. Derived finders filter by id, name, type,
 * base-unit flag and deleted flag. Two JPQL queries page and count units whose name matches a LIKE
 * pattern.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitE;
import java.util.List;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * Units of measure; the key word is matched against the unit name.
 */
@Repository
public interface UnitRepository extends JpaRepository<UnitE, Long> {
    UnitE findByIdAndDeleted(Long id, boolean deleted);

    /**
     * Single-result finder: returns null when nothing matches and throws if two undeleted units
     * share the name.
     */
    UnitE findByNameAndDeleted(String name, boolean deleted);

    List<UnitE> findByTypeAndBaseUnitAndDeleted(Integer type, Boolean baseUnit, boolean deleted);

    List<UnitE> findByTypeAndDeleted(Integer type, boolean deleted);

    List<UnitE> findByDeleted(boolean deleted);

    Page<UnitE> findByDeleted(boolean deleted, Pageable pageable);

    int countByDeleted(boolean deleted);

    /**
     * The key word is the LIKE pattern as given, so callers add any % wildcards; a bare word
     * matches only the exact name.
     */
    @Query("select u from UnitE u where u.name like ?1 and u.deleted = ?2")
    Page<UnitE> findByKeyWord(String keyWord, boolean deleted, Pageable pageable);

    /**
     * Uses the same filter as findByKeyWord, so the count matches that page's total.
     */
    @Query("select count(u) from UnitE u where u.name like ?1 and u.deleted = ?2")
    int countByKeyWord(String keyWord, boolean deleted);
}
