/*
 * Holds the same permission string as the app package's Manifest class.
 */
package com.zenvetia.notificationmodule;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.NorvaVia.HyperWhiteBloodCellDash.permission.C2D_MESSAGE";
    }
}
