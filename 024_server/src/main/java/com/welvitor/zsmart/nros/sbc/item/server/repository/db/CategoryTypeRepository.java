/*
 * Reads and writes CategoryTypeE rows by Long id, listing them by deleted flag or by category type
 * and deleted flag.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.CategoryTypeE;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CategoryTypeRepository extends JpaRepository<CategoryTypeE,Long>{
    List<CategoryTypeE> findByDeleted(boolean deleted);

    /**
     * Returns a list, empty when no row has that category type and flag.
     */
    List<CategoryTypeE> findByCategoryTypeAndDeleted(Integer categoryType, boolean deleted);
}
