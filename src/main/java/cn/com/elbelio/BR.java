/*
 * Integer ids for data-binding variables and properties; the ids passed to setVariable and
 * notifyPropertyChanged are compared against these values.
 */
package cn.com.elbelio;

public class BR {
    public static final int R = 1;
    public static final int _all = 0;
    public static final int bean = 2;
    public static final int headUrl = 3;
    public static final int isEdit = 4;
    public static final int value = 5;
    public static final int vm = 6;
    public static final int vmMain = 7;
    public static final int vmMine = 8;
}
