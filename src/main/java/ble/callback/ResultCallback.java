/*
 * Two-way outcome callback: onComplete receives an untyped result, onFailure an ErrorInfo that
 * must not be null.
 */
package ble.callback;

import androidx.annotation.NonNull;

import app.protocol2.ErrorInfo;

public interface ResultCallback {
    /**
     * 执行成功
     */
    void onComplete(Object result);

    /**
     * 执行失败
     *
     * @param error 错误信息
     */
    void onFailure(@NonNull ErrorInfo error);
}
