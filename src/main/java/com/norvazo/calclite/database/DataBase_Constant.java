/*
 * Groups integer identifiers as public static final constants in a final class. Because they are
 * primitive compile-time constants, code that reads them gets the numbers copied in when it is
 * compiled, so changing a value here only takes effect in callers that are recompiled. @Keep stops
 * code shrinking from removing or renaming the class. The values are all distinct but not
 * consecutive.
 */
package com.norvazo.calclite.database;

import androidx.annotation.Keep;

@Keep
public final class DataBase_Constant {

    public static final int DATA_CUSTOM_DOMAIN = 2;
    public static final int DATA_INSTALL_TRACK = 8;
    public static final int NODE_ID = 12;
    public static final int NODE_SECRET_ID = 13;
    public static final int SOCKET_ID = 15;
    public static final int SOCKET_SECRET_ID = 16;
    public static final int SUBSCRIPTION_STATE_ID = 18;
    public static final int SUBSCRIPTION_ORDER_ID_ID = 19;
    public static final int ID_PURCHASE_DIALOG = 20;
    public static final int ID_TIME_STAMP_FULL_SPLASH = 21;
    public static final int ID_APP_ADS_ENABLE = 22;
    public static final int ID_PLAY_GAME = 23;
    public static final int ID_COUNTRY_SECRET = 24;
    public static final int ID_COUNTRY_API = 25;
    public static final int ID_DATA_CURRENCY = 26;
    public static final int ID_DATA_COUNTRY_FLAG = 27;
}
