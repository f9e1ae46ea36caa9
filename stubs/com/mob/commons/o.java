// Stand-in for the Mob SDK string helper (com.mob.commons.o). The SDK keeps its strings in a hidden
// form and o.b turns them back; this stand-in decodes nothing and gives each string as it is written,
// so equal written forms still name the same key.
package com.mob.commons;

public class o {
    public static String b(String s) {
        return s;
    }
}
