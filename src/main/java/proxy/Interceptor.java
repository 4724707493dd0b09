package proxy;

import java.lang.reflect.Method;

/**
 * Interceptor
 *
 * 功能：拦截器
 *
 */
public interface Interceptor {
    /**
     * @param target object
     * @param method method
     * @param args args
     * @return true if need to intercept or false for not
     */
    boolean intercept(Object target, Method method, Object[] args);
}
