package com.belderix.locklib.service;

import com.belderix.locklib.utils.Code;

/**
 * 蓝牙流程回调
 */
public interface BleCallback<T> {
    //数据
    void call(T value);

    //服务器返回的结果
    void onResult(String result);

    //状态
    void onState(Code code);
}
