/*
 * Reads and writes AppraisalE rows by Long id, adding a paged content search and lookups by
 * appraisal id and by id with a deleted flag.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalE;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AppraisalRepository extends JpaRepository<AppraisalE, Long> {
    /**
     * Like uses the argument as the SQL pattern unchanged, so callers add wildcards, e.g. "%good%"
     * matches any content containing good.
     */
    Page<AppraisalE> findByContentLike(String content, Pageable pageable);

    List<AppraisalE> findByAppraisalId(Long appraisalId);

    /**
     * Returns an empty list when the id is missing or its deleted flag differs from the one given.
     */
    List<AppraisalE> findByIdAndDeleted(Long id,boolean deleted);
}
