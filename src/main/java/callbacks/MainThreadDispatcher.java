/*
 * Keeps a list of listeners with no duplicates and a Handler on the main looper, and runs callback
 * work on the main thread: directly when the caller is already there, otherwise posted through the
 * handler. The other methods cast the two Object fields to Handler and ArrayList. The no-argument
 * constructor leaves both fields null, so a subclass using it must set them before calling any
 * other method. clearListeners empties the list and also drops any work that was posted but has
 * not run yet.
 */
package callbacks;

import android.os.Handler;
import android.os.Looper;

import app.bluetooth.callback.CallbackAction;

import app.health.bridge.HealthBridge;

import exec.Creator;

import java.util.ArrayList;

public abstract class MainThreadDispatcher {
	public Object handler;
	public Object listeners;

	public MainThreadDispatcher() {
	}

	public MainThreadDispatcher(int i) {
		// Mode 1 and every other value end in the same state: an empty list plus a handler on the
		// main looper.
		switch (i) {
			case 1:
				this.listeners = new ArrayList();
				this.handler = new Handler(Looper.getMainLooper());
				return;
			default:
				initWithHandler(new Handler(Looper.getMainLooper()));
				return;
		}
	}

	private void initWithHandler(Handler handler) {
		this.listeners = new ArrayList();
		this.handler = handler;
	}

	public MainThreadDispatcher(Handler handler) {
		initWithHandler(handler);
	}

	/**
	 * Lifecycle and event hooks; they do nothing unless a subclass overrides them.
	 */
	public void onEvent(HealthBridge healthBridge) {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	/**
	 * Work is wrapped in a Creator with mode 1. On the main thread it runs synchronously before
	 * this returns; from any other thread it runs later, in queue order.
	 */
	public void notifyListener(Listener listener) {
		Creator creator = new Creator(this, listener, 1, false);
		if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
			((Handler) this.handler).post(creator);
		} else {
			creator.run();
		}
	}

	public void dispatch(CallbackAction listenerDispatcher) {
		Creator creator = new Creator(4, (ArrayList) this.listeners, listenerDispatcher);
		// Compares thread ids rather than Thread objects, with the same outcome as in
		// notifyListener: inline on the main thread, posted otherwise.
		if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
			creator.run();
		} else {
			((Handler) this.handler).post(creator);
		}
	}

	public void addListener(Object obj) {
		ArrayList arrayList = (ArrayList) this.listeners;
		// Null is ignored, and so is an object already in the list (compared with equals), so each
		// listener appears at most once.
		if (obj != null && !arrayList.contains(obj)) {
			arrayList.add(obj);
		}
	}

	/**
	 * removeCallbacksAndMessages(null) removes every pending post on this handler, so queued
	 * notifyListener and dispatch work no longer runs.
	 */
	public void clearListeners() {
		((ArrayList) this.listeners).clear();
		((Handler) this.handler).removeCallbacksAndMessages(null);
	}
}
