/*
 * Reads and writes ClassE rows; findById is served from the class cache, and save refreshes that
 * cache with the saved entity, so later id lookups see it without a query. All other finders,
 * including name searches and counts with or without the deleted flag, query the database
 * directly.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.ClassE;

import java.util.List;
import java.util.Optional;

import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import reactor.util.annotation.Nullable;

@Repository
public interface ClassRepository extends JpaRepository<ClassE, Long> {
    Page<ClassE> findByNameLike(String name, Pageable pageable);

    ClassE findByNameAndDeleted(String name, boolean deleted);

    ClassE findByIdAndDeleted(Long id, boolean deleted);

    /**
     * Spring unwraps the Optional for caching, so an empty result is null and is not stored
     * because of unless; the key is the id alone.
     */
    @Override
    @Nullable
    @Cacheable(cacheNames = "class", unless = "#result == null")
    Optional<ClassE> findById(Long id);

    /**
     * Stores the returned entity under the argument's id, the same key findById uses, so the
     * cached copy follows the latest save.
     */
    @Override
    @CachePut(cacheNames = "class", key = "#p0.id")
    ClassE save(ClassE entity);

    Optional<ClassE> findByCode(String category_code);

    int countByNameLikeAndDeleted(String part, boolean deleted);

    int countByDeleted(boolean deleted);

    List<ClassE> findByDeletedOrderByIdDesc(boolean deleted);

    Page<ClassE> findByNameLikeAndDeleted(String part, boolean deleted, Pageable pageable);

    List<ClassE> findByCodeAndDeleted(String code, Boolean deleted);

    List<ClassE> findByIdInAndDeleted(List<Long> classIds, boolean deleted);
}
