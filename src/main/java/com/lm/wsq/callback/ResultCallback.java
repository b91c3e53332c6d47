/*
 * Generic single-method callback that receives one result value of type T.
 */
package com.lm.wsq.callback;

public interface ResultCallback< T> {

    void onResult(T t);

}
