/*
 * Concrete dispatcher that passes its int to the base constructor and leaves every event and
 * lifecycle hook empty.
 */
package callbacks;

import app.health.bridge.HealthBridge;

public final class DefaultMainThreadDispatcher extends MainThreadDispatcher {
	public DefaultMainThreadDispatcher(int i) {
		super(i);
	}

	@Override
	public void onEvent(HealthBridge healthBridge) {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}
}
