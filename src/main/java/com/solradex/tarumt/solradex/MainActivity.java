/*
 * Flutter activity that registers plugins unless an attached Flutter fragment exists, then binds a
 * WatchImportHandler to the apths/evmero method channel and a FlushTask to apths/settings. Engine
 * cleanup cancels any pending import and drops the handler.
 */
package com.solradex.tarumt.solradex;

import app.command.FlushTask;

import channel.MethodChannelBinder;

import device.DeviceUtil;

import engine.FlutterEngine;

import plugin.FlutterPluginBinding;

import runtime.FlutterRuntimeHolder;

import app.touch.FlutterActivity;
import app.touch.FlutterFragment;

import app.drasalia.WatchImportHandler;

public final class MainActivity extends FlutterActivity {
    public static final int DEFAULT_STATE = 0;

    public WatchImportHandler importSender;

    @Override
    public final void configureFlutterEngine(FlutterEngine engine) {
        final FlutterPluginBinding pluginBinding = engine.pluginBinding;
        FlutterFragment fragment = flutterFragment;
        if (fragment == null) {
            // With no cached fragment, it is looked up by the flutter_fragment tag through the
            // host's fragment manager.
            final FlutterRuntimeHolder holder = (FlutterRuntimeHolder) fragmentController.host;
            fragment = (FlutterFragment) holder.fragmentManager.findFragmentByTag("flutter_fragment");
        }
        // Plugin registration is skipped only when a fragment exists and its delegate is attached.
        if (fragment == null || !fragment.delegate.attached) {
            DeviceUtil.registerPlugins(engine);
        }
        importSender = new WatchImportHandler(this);
        new MethodChannelBinder(pluginBinding.binaryMessenger, "apths/evmero").bind(importSender);
        new MethodChannelBinder(pluginBinding.binaryMessenger, "apths/settings").bind(new FlushTask(this, 29));
    }

    @Override
    public final void cleanUpFlutterEngine(FlutterEngine engine) {
        if (importSender != null) {
            // The pending import is failed with the code cancelled and then reset before the
            // reference is dropped; a null handler skips both steps.
            importSender.failOperation("cancelled", "Watch import was cancelled.");
            importSender.resetOperation();
        }
        importSender = null;
    }
}
