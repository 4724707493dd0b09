/*
 * Multi-purpose callback object whose apply and onResult behaviour depends on the int mode fixed
 * at construction. It also offers static helpers that build an IllegalArgumentException message
 * and throw it, unchecked casts to two platform types, a factory returning one default plugin, and
 * a surface provider backed by a detached SurfaceTexture.
 */
package callbacks;

import android.app.UiModeManager;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceControl;

import app.bluetooth.callback.CallbackDispatcher;

import collect.ListTransforms;
import collect.FrozenList;

import a.a_2;

import mapper.Mapper;

import io.flutter.view.g_2;

import java.util.HashMap;

import plugin.Plugin;
import plugin.PluginFactory;

import plugins.DefaultPlugin;

import device2.DeviceResultHolder;

import session.Session;

import surface.SurfaceProvider;
import camera.SurfaceRequest;
import surface.util.SurfaceConsumer;

import tasks.TaskCallback;

public final class SurfaceTextureHandler implements Listener, Mapper, TaskCallback, PluginFactory, g_2, SurfaceProvider {
	/**
	 * Selects the branch taken in apply; onResult does the same work in every mode.
	 */
	public final int mode;

	// The map is not read; this form always uses mode 7.
	public SurfaceTextureHandler(HashMap map) {
		this.mode = 7;
	}

	/**
	 * Any int is accepted; values without their own case fall to the default branch.
	 */
	public SurfaceTextureHandler(int i) {
		this.mode = i;
	}

	/**
	 * The message is str, then obj, then ": ", then obj2, and th is kept as the cause; for example
	 * ("Bad ", "x", 3, t) gives "Bad x: 3".
	 */
	public static void failWithCause(String str, Object obj, Object obj2, Throwable th) {
		StringBuilder sb = new StringBuilder(str);
		sb.append(obj);
		sb.append((Object) ": ");
		sb.append(obj2);
		throw new IllegalArgumentException(sb.toString(), th);
	}

	/**
	 * Plain cast; a wrong type throws ClassCastException here.
	 */
	public static UiModeManager.ContrastChangeListener asContrastListener(Object obj) {
		return (UiModeManager.ContrastChangeListener) obj;
	}

	public static SurfaceControl.Transaction asSurfaceTransaction(Object obj) {
		return (SurfaceControl.Transaction) obj;
	}

	/**
	 * All four objects are appended with no separators, and a null argument appears as "null".
	 */
	public static void failWith(String str, Object obj, Object obj2, Object obj3, Object obj4) {
		StringBuilder sb = new StringBuilder(str);
		sb.append(obj);
		sb.append(obj2);
		sb.append(obj3);
		sb.append(obj4);
		throw new IllegalArgumentException(sb.toString());
	}

	/**
	 * A format string that does not match objArr throws IllegalFormatException from String.format
	 * before the IllegalArgumentException is reached.
	 */
	public static void failWithFormat(String str, Object[] objArr) {
		String message = String.format(str, objArr);
		throw new IllegalArgumentException(message);
	}

	@Override
	public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
		// The texture is created with name 0, sized to the requested width and height, and then
		// detached from the GL context before a Surface wraps it.
		SurfaceTexture surfaceTexture = new SurfaceTexture(0);
		surfaceTexture.setDefaultBufferSize(surfaceRequest.size.getWidth(), surfaceRequest.size.getHeight());
		surfaceTexture.detachFromGLContext();
		Surface surface = new Surface(surfaceTexture);
		// The surface and its texture are both handed to the SurfaceConsumer, together with the
		// value from a_2.s().
		surfaceRequest.provideSurface(surface, a_2.s(), new SurfaceConsumer(0, surface, surfaceTexture));
	}

	@Override
	public Object apply(Object obj) {
		// Mode 15 returns the input unchanged. Every other mode casts it to Session, calls
		// ensureReady first, then maps state.items through CallbackDispatcher(25) and returns
		// FrozenList.copyOf of the result.
		switch (this.mode) {
			case 15:
				break;
			default:
				Session session = (Session) obj;
				session.ensureReady();
				obj = FrozenList.copyOf(ListTransforms.transform(session.state.items, new CallbackDispatcher(25)));
				break;
		}
		return obj;
	}

	@Override
	public Plugin[] createPlugins() {
		// Builds a new one-element array on each call.
		return new Plugin[]{new DefaultPlugin()};
	}

	@Override
	public void onResult(Object obj) {
		// Each branch, including the shared one for modes 6 and 10, only calls getClass. In effect
		// every mode throws ClassCastException for a non-DeviceResultHolder and
		// NullPointerException for null, and does nothing else.
		int i = this.mode;
		DeviceResultHolder deviceResultHolder = (DeviceResultHolder) obj;
		switch (i) {
			case 0:
				deviceResultHolder.getClass();
				return;
			case 1:
				deviceResultHolder.getClass();
				return;
			case 2:
				deviceResultHolder.getClass();
				return;
			case 3:
				deviceResultHolder.getClass();
				return;
			case 4:
				deviceResultHolder.getClass();
				return;
			case 5:
				deviceResultHolder.getClass();
				return;
			case 6:
			case 10:
				deviceResultHolder.getClass();
				return;
			case 7:
				deviceResultHolder.getClass();
				return;
			case 8:
				deviceResultHolder.getClass();
				return;
			case 9:
				deviceResultHolder.getClass();
				return;
			case 11:
				deviceResultHolder.getClass();
				return;
			case 12:
				deviceResultHolder.getClass();
				return;
			case 13:
				deviceResultHolder.getClass();
				return;
			default:
				deviceResultHolder.getClass();
				return;
		}
	}
}
