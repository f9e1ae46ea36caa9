/*
 * A generic callback with one method that receives a value of type T.
 */
package com.belderix.locklib.notification;

public interface Callback<T> {
    void call(T t);
}
