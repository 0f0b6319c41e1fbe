/*
 * Declares data operations for ad unit network rows: inserting a row, deleting by a given value,
 * by unit id or by network, counting rows for a network, finding a single Ads record by name, unit
 * id or format, and reading a stored network key.
 */
package com.norvazo.calclite.database.room.dao;

import androidx.room.Dao;

import com.norvazo.calclite.database.room.Ads;
import com.norvazo.calclite.database.room.AdsUnitIdNetworksTable;

@Dao
public interface AdsUnitIdNetworksDao {

    void insertNetwork(AdsUnitIdNetworksTable adsUnitIdNetworksTable);

    void deleteNetworks(String value);

    void deleteAdUnitId(String adUnitId);

    void deleteAdsByNetwork(String adNetwork);

    int countByNetwork(String adNetwork);

    Ads findAdsByName(String name);

    Ads findAdsByUnitId(String id);

    Ads findAdsByFormat(String format);

    String getStoredNetworkKey();

}
