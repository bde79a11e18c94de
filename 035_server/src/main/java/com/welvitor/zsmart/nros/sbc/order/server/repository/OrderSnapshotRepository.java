/*
 * Declares an empty Spring repository bean that implements BaseRepository and adds no methods.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public class OrderSnapshotRepository implements BaseRepository {
}
