// Stand-in for the Mob SDK constants (com.mob.commons.k): names of the SDK's cache files.
package com.mob.commons;

public class k {
    /** Cache file of the device samples kept between collections (see ResHelper.getDataCacheFile). */
    public static final String d = "comm/samples.dat";
}
