package ui.messaging;

/**
 * A {@link OneWayDispatcher} can respond only with {@link #onSuccess(Object...)}.
 */
public abstract class OneWayDispatcher extends MessageDispatcher {
    /**
     * Throws {@link UnsupportedOperationException} because it's a one way
     * handler i.e it can't respond with failure.
     */
    @Override
    public final void onFailure(final Object... values) {
        // A message whose what is 2 therefore throws inside handleMessage, on that handler's
        // thread.
        throw new UnsupportedOperationException();
    }

    public abstract String getLabel();
}
