/*
 * Reads and writes AppraisalLikeE rows keyed by a Long id, and adds one derived lookup that needs
 * both an appraisal id and a like id.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalLikeE;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AppraisalLikeRepository extends JpaRepository<AppraisalLikeE, Long> {
    /**
     * Both ids must match the same row; when no row pairs them the result is an empty list, not
     * null.
     */
    List<AppraisalLikeE> findByAppraisalIdAndLikeId(Long appraisalId, Long likeId);

}
