// Stand-in for the Mob SDK stream helper (com.mob.commons.s): closes streams quietly.
package com.mob.commons;

import java.io.Closeable;

public class s {
    public static void a(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (Throwable t) {
                }
            }
        }
    }
}
