/*
 * Reads and writes AppraisalReplyE rows by Long id, with one paged lookup of the replies for a
 * single appraisal.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalReplyE;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AppraisalReplyRepository extends JpaRepository<AppraisalReplyE, Long> {
    /**
     * Filters by appraisal id and deleted flag; the Pageable sets page size and order, and the
     * returned Page also carries the total from a count query.
     */
    Page<AppraisalReplyE> findByAppraisalIdAndDeleted(Long appraisalId, Boolean deleted, Pageable pageable);
}
