/*
 * Serves as the invocation handler of a dynamic proxy and forwards each proxied call to target
 * unless the optional interceptor vetoes it. A call that is not vetoed is wrapped in a
 * MethodInvocation. It then either runs at once and returns the target's result, or, when async is
 * set, is posted to handler and later run by handleMessage. Vetoed and asynchronous calls return
 * null to the proxy's caller.
 */
package proxy;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import log.DebugLog;

/**
 * ProxyHandler
 *
 * 功能：代理句柄
 *
 */
public final class ProxyHandler implements InvocationHandler, Interceptor, Handler.Callback {

    public Object target;
    public Interceptor interceptor;

    public boolean async;
    public Handler handler;

    /**
     * async handle message
     * @param msg message
     * @return true
     */
    @Override
    public final boolean handleMessage(Message msg) {
        ((MethodInvocation)msg.obj).invoke();
        return true;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        Object target = this.target;
        if (intercept(target, method, args)) {
            return null;
        } else {
            MethodInvocation invocation = new MethodInvocation(target, method, args);
            if (async) {
                // here send to handler and make async
                handler.obtainMessage(0, invocation).sendToTarget();
            } else {
                try {
                    return invocation.invoke();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    return null;
                }
            }
        }

        return null;
    }

    @Override
    public final boolean intercept(Object target, Method method, Object[] args) {
        Interceptor interceptor = this.interceptor;
        if (interceptor != null) {
            try {
                // An exception from the interceptor is logged and counts as no veto, so the call
                // still goes through.
                return interceptor.intercept(target, method, args);
            } catch (Exception e) {
                DebugLog.error(e);
            }
        }

        return false;
    }
}
