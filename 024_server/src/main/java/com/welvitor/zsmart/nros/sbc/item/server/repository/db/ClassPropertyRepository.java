/*
 * Reads and writes ClassPropertyE rows, which carry a class id and a PropertyE, with lookups by
 * class, by property or by both, paged and counted listings per class, and specification queries.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.ClassPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ClassPropertyRepository extends JpaRepository<ClassPropertyE, Long>, JpaSpecificationExecutor<ClassPropertyE> {

    List<ClassPropertyE> findByClassId(Long classId);

    /**
     * The property is compared by its entity id, so the PropertyE passed in must have its id set.
     */
    List<ClassPropertyE> findByClassIdAndProperty(Long classId, PropertyE propertyE);

    List<ClassPropertyE> findByProperty(PropertyE propertyE);

    /**
     * Paged overload of findByClassId; countByClassId returns the same total without loading rows.
     */
    Page<ClassPropertyE> findByClassId(Long classId, Pageable pageable);

    Integer countByClassId(Long classId);
}
