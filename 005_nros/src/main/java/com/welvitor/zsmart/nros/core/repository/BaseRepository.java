/*
 * Empty interface with no members; implementing it requires no methods.
 */
package com.welvitor.zsmart.nros.core.repository;

public interface BaseRepository {

}
