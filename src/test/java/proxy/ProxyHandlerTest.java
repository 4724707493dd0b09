/*
 * Checks ProxyHandler as the handler behind a dynamic Callable proxy. With no interceptor, the
 * call reaches the target and returns its value. An interceptor that answers true stops the call
 * and gives null. Exceptions from either side come back as null rather than being thrown.
 */
package proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyHandlerTest {
    /**
     * Every method of the returned proxy goes to handler; the unchecked cast holds because
     * Callable is the only interface implemented.
     */
    private static Callable<String> proxyFor(ProxyHandler handler) {
        return (Callable<String>) Proxy.newProxyInstance(Callable.class.getClassLoader(), new Class[] {Callable.class}, handler);
    }

    @Test
    public void interceptedOrFailingCallsGiveNullAndOthersReachTheTarget() throws Exception {
        ProxyHandler handler = new ProxyHandler();
        handler.target = (Callable<String>) () -> "done";
        assertEquals("done", proxyFor(handler).call());

        handler.interceptor = (target, method, args) -> true;
        assertNull(proxyFor(handler).call());

        // A throwing interceptor counts as not intercepting; a throwing target gives null.
        handler.interceptor = (target, method, args) -> {
            throw new IllegalStateException();
        };
        handler.target = (Callable<String>) () -> {
            throw new Exception("fails");
        };
        assertNull(proxyFor(handler).call());
    }
}
