/*
 * Holds a receiver, a reflective Method and its argument array so the call can run later, for
 * example from ProxyHandler's message handling. invoke() logs the call and catches every Throwable
 * it throws. On failure it logs the error and returns null, so callers cannot tell a failure from
 * a method that returns null.
 */
package proxy;

import android.util.Log;

import java.lang.reflect.Method;

import log.DebugLog;

/**
 * MethodInvocation
 *
 * 功能：反射方法类，快速反射调用方法
 *
 */

public final class MethodInvocation {

    public final Object target;
    public final Method method;
    public final Object[] args;

    public MethodInvocation(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    /**
     * 快速反射
     * @return the method's result, or null on failure
     */
    public final Object invoke() {
        Object result = null;

        Object object = target;
        Method method = this.method;
        Object[] args = this.args;

        try {
            DebugLog.debug(String.format("safeInvoke method = %s, object = %s", method, object));
            result = method.invoke(object, args);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Log.e("ProxyBulk", "发送错误-------------> e = " + throwable.getMessage());
            DebugLog.error(throwable);
        }

        return result;
    }
}
