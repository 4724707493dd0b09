/*
 * Single broadcast receiver for Bluetooth connect status, bond state and adapter state. Its
 * constructor builds three BluetoothIntentHandler instances that share one eb.b_2, merges all
 * their actions into one IntentFilter and registers itself on a.a_2.a_3. Each intent goes to the
 * first handler whose action list contains it. Listeners are added as message 1 on a main-thread
 * Handler and grouped by the key from c(), so adding them and handling broadcasts both happen on
 * the main thread.
 */
package bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import c1.z_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * @desc Bluetooth 相关广播（连接状态、设备绑定状态、蓝牙开关状态）的接收处理类，单例入口{@link BluetoothReceiver#getInstance()}
 * 接收到的广播，在处理器集合{@link BluetoothReceiver#handlers}中查找支持该 action 的处理器
 * 找到后调用其 p(Intent) 方法处理广播
 */

public final class BluetoothReceiver extends BroadcastReceiver implements Handler.Callback {

    /**
     * Order matters for routing: adapter state first, then bond state, then connect status.
     */
    public final z_2[] handlers;

    // 按名称分组保存的监听器
    public final HashMap receiversByKey;

    /**
     * Bound to the main looper with this object as its callback, so handleMessage always runs on
     * the main thread.
     */
    public final Handler handler;

    // 单例
    public static BluetoothReceiver instance;

    /**
     * 入口方法
     */
    public static BluetoothReceiver getInstance() {

        // The lock is only taken when no instance exists, and the second check inside it stops two
        // threads from each creating a receiver.
        if (null == instance) {

            synchronized (BluetoothReceiver.class) {

                if (null == instance)
                    instance = new BluetoothReceiver();
            }
        }

        return instance;
    }

    public BluetoothReceiver() {

        // One eb.b_2 is shared by all three handlers, and they are told apart only by their type.
        eb.b_2 actionHandler = new eb.b_2(this, 29);

        handlers = new z_2[]{new BluetoothIntentHandler(actionHandler, 2),
                new BluetoothIntentHandler(actionHandler, 1),
                new BluetoothIntentHandler(actionHandler, 0)};

        receiversByKey = new HashMap(); // 用于存放接口的实现类

        handler = new Handler(Looper.getMainLooper(), this);

        // 监听蓝牙开关状态 + 绑定状态 BOND_STATE_CHANGED + 连接状态
        int count = handlers.length;
        IntentFilter localIntentFilter = new IntentFilter();

        // Actions are gathered from every handler, so the filter covers all three kinds with one
        // registration.
        for (int i = 0; i < count; i++) {

            List actions = handlers[i].k();
            Iterator iterator = actions.iterator();

            while (iterator.hasNext()) {

                String broadcastAction = (String) iterator.next();
                localIntentFilter.addAction(broadcastAction);
            }
        }

        Context context = a.a_2.a_3;
        // From SDK 33 the receiver is registered as not exported, so only broadcasts from this app
        // or the system reach it; older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, localIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, localIntentFilter);
        }
    }

    // Handler.Callback
    @Override
    public final boolean handleMessage(Message message) {

        // Messages other than 1 and a null obj are ignored, but the method still returns true.
        if (message.what == 1) {

            o8.b_2 receiver = (o8.b_2) message.obj;
            if (null != receiver) {

                String key = receiver.c();
                List list = (List) receiversByKey.get(key);
                // The first listener for a key creates its list, and later ones with the same key
                // are appended, duplicates included.
                if (list == null) {

                    list = new LinkedList();
                    receiversByKey.put(receiver.c(), (List) list);
                }
                ((List) list).add(receiver);
            }
        }

        return true;
    }

    // BroadcastReceiver
    @Override
    public final void onReceive(Context context, Intent intent) {

        // 请注意，不论接收者正在前台运行还是由于处于后台而被拉起，它都是在主线程上被调用
        if (null != intent) {

            String action = intent.getAction();

            // A null intent or an empty action is ignored before any handler is consulted.
            if (!TextUtils.isEmpty(action)) {

                t8.a_2.h("BluetoothReceiver onReceive: " + action);

                int count = handlers.length;
                for (int i = 0; i < count; i++) {

                    z_2 handler = handlers[i];
                    List actions = handler.k();
                    // A handler whose action list is null or empty never matches.
                    boolean contains = (actions != null && actions.size() > 0 &&
                            (!TextUtils.isEmpty(action)) &&
                            actions.contains(action));

                    if (contains) {

                        handler.p(intent);
                        // Only the first matching handler runs, so an action listed by two
                        // handlers reaches only the earlier one in handlers.
                        break;
                    }
                }
            }
        }
    }
}
