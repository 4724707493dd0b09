/*
 * Returns each long unchanged from identity, and ignores every onMethodCall without touching the
 * result object.
 */
package app.model;

import transform.LongTransform;
import zc.m_2;
import zc.n_2;
import zc.o;

public final class PassThroughHandler implements LongTransform, n_2 {

    @Override
    public long identity(long value) {
        return value;
    }

    @Override
    public void onMethodCall(m_2 call, o result) {
    }
}
