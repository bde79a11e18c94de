/*
 * Declares an empty repository bean with no fields or methods.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public class OrderGiftCouponRepository implements BaseRepository {

}
