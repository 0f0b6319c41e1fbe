package com.norvazo.calclite.database.room.dao;

/**
 * Room DAO implementation for the token table; the shown body defines no members beyond the
 * interface contract.
 */
public final class RoomTokenSkuDao_Impl implements RoomTokenSkuDao {
}
