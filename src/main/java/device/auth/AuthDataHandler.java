/*
 * Checks and answers authentication frames from a BLE device, keeping per-device progress in an
 * AuthTask looked up by address in rcspAuth.d. handleAuthData first filters frames by length and
 * first byte. Before the task's authProgressResult is set, a 17-byte frame led by 1 is compared
 * with rcspAuth's encryption of the task's random data. Afterwards, a 17-byte frame led by 0 is
 * encrypted and sent back through sendAuthData. Each accepted step ends by either reporting a
 * failure code to rcspAuth or clearing and re-posting a 3000 ms delayed message 18.
 */
package device.auth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.util.Log;

import com.jieli.jl_rcsp.impl.RcspAuth;

import app.bluetooth.auth.DeviceAuthStep;
import app.browse.AuthTask;
import app.browse.BleClient;
import callbacks.MainThreadDispatcher;
import app.health.bridge.WatchOpImpl;
import util.DeviceUtil;
import app.dispatch.ActionHandler;
import app.dispatch.DeviceCallback;
import debug.DebugLog;
import app.ble.send.BleSendHolder;
import app.task.CursorController;
import util.ByteUtils;
import util.FsLog;
import jieli.watch.JLWatchManager;
import jieli.watch.WatchHolder;

import java.util.Arrays;

/*
 * 设备认证流程
 */
public final class AuthDataHandler {

	public static final String TAG = AuthDataHandler.class.getSimpleName().concat("");
	
	/**
	 * Set true by the success block on the handler held in rcspAuth.c, and read through
	 * RcspAuthHolder.auth before the auth step is completed.
	 */
	public boolean authenticated = false;
	public RcspAuth rcspAuth;
	/**
	 * While false, the success block tells WatchOpImpl's client that the device is connected.
	 */
	public boolean notified = false;
	/**
	 * Read through RcspAuthHolder.auth in the success block to get the device to connect, so it
	 * must be non-null by then.
	 */
	public BluetoothGatt gatt;
	/**
	 * When non-null, its target is either finished or handed to a CursorController after
	 * authentication succeeds.
	 */
	public ActionHandler callback; 
    
	/**
	 * Static, so it sends through the shared BleSendHolder instance whatever the handler, logging
	 * the hex dump first.
	 */
	public static void sendAuthData(final byte[] authData) {		
    	Log.e(TAG, "STEP.1.....==========>>>-sendAuthDataToDevice- \u53d1\u9001\u8bbe\u5907\u8ba4\u8bc1\u6570\u636e : "+ByteUtils.toHexString(authData));
		BleSendHolder.instance.sendData(authData);
	}
    

	public final void handleAuthData(
            final BluetoothDevice device, byte[] data
    ) {
	        // Nothing happens without an RcspAuth, a device or a non-empty frame, or when
	        // rcspAuth.a is false.
	        if (rcspAuth==null
            		|| device==null
	        		|| !rcspAuth.a
	        		|| data==null
	        		|| data.length==0
	        		) {
	            return;
	        }if (data.length==5 && data[0]==2){
    	
        }else
        if (data.length==17 && (data[0]==0 || data[0]==1)) {
        	
        }else {
        	return;
        }
	
        // Progress is kept per device address; with no task, or one already marked authenticated,
        // handling ends.
        final AuthTask authTask = (AuthTask) rcspAuth.d.get(device.getAddress());
        if (authTask==null
        		|| authTask.authDevice
        		) {
        	return;
        }
        // Stays 0 unless the challenge check fails; the value then chooses between reporting a
        // failure and re-posting the timeout below.
        int authCode = 0;
        final String dataStr = ByteUtils.toHexString(data);

        FsLog.debug("", "handleAuthData", "Device : "+device+", data : "+dataStr);
        if (!authTask.authProgressResult) { 
        	if (data.length==17 && data[0]==(byte)1) {
        		
                // With no stored random data the expected value is null, which fails the
                // comparison and sets the check-data error code.
                final byte[] authData = (authTask.randomData)==null?null:rcspAuth.getEncryptedAuthData(authTask.randomData);
                if (authData==null || !Arrays.equals(authData, data)) {
                    FsLog.warn("", "handleAuthData", "Data not match. authData : "+ByteUtils.toHexString(authData));
                    // check auth data error
                    authCode = 40980;
                } else {
                    sendAuthData(new byte[]{});
                }
        	}else {
        		return;
        	}
        }else {
        	if (data.length==17 && (data[0]==(byte)0)) {
            	
            	// The reply is rcspAuth's encryption of the whole received 17-byte frame.
            	byte[] replyData = rcspAuth.getEncryptedAuthData(data);
            	FsLog.info("", "handleAuthData", "devAuthData : "+ByteUtils.toHexString(replyData));
                sendAuthData(replyData);
        	}else {
        		// Success block: removing the task from rcspAuth.d makes later frames from this
        		// address stop at the task lookup.
        		if (Arrays.equals(data, new byte[]{})) {
        			
        			authTask.authDevice = true;
                	FsLog.warn("", "onAuthSuccess", "device = "+device+", auth ok.");
                	rcspAuth.d.remove(device.getAddress());
                    final AuthDataHandler authDataHandler = rcspAuth.c;
                    if (authDataHandler!=null) {
                    	DebugLog.log(TAG+"-onAuthSuccess- \u8bbe\u5907\u8ba4\u8bc1\u901a\u8fc7 \u3010 name = "+device.getName()+" , address = "+device.getAddress()+"");
                    	Log.e(TAG, "STEP.1-\u3010E N D\u3011 -onAuthSuccess-==============================\u8bbe\u5907\u8ba4\u8bc1\u901a\u8fc7==============================");
                    	authDataHandler.authenticated = true;
                        
                        if (!authDataHandler.notified) {
                        	DebugLog.log(TAG
                        		+"");
                            Log.e(TAG, "");
                        	Log.e(TAG, "");
                        	BleClient client = WatchOpImpl.getInstance();
                        	DebugLog.log(WatchOpImpl.TAG+"-notifyBtDeviceConnection- address = "+device.getAddress()
                        		+" state = 1");
                        	FsLog.debug("", "notifyBtDeviceConnection",
                        		"device = "+DeviceUtil.describe(device)+", status = 1");
                        	MainThreadDispatcher dispatcher = client.dispatcher;
                        	dispatcher.dispatch(new DeviceCallback(device, 4));
                        	// Attaches the device when none is active, otherwise switches to it,
                        	// then reports it as connected.
                        	if (client.activeDevice == null) {
                        		client.attachDevice(device);
                        	} else {
                        		client.switchDevice(device);
                        	}
                        	client.onDeviceConnected(device);
                        }
                    	ActionHandler target = authDataHandler.callback;
                    	if (target!=null) {
                        	Log.e(DeviceAuthStep.TAG, "\u6770\u7406\u8bbe\u5907\u8ba4\u8bc1-->\u6210\u529f");
                        	
                        	// If the shared handler is already authenticated while the watch
                        	// manager is connecting, the auth step finishes with 0. Otherwise the
                        	// manager gets a CursorController for the callback and connects to the
                        	// device of the shared handler's gatt, storing that gatt and device on
                        	// the manager first.
                        	if (RcspAuthHolder.auth.authenticated && WatchHolder.INSTANCE.connecting) {
                        		Log.d(DeviceAuthStep.TAG, "");
								((DeviceAuthStep) target.target).finish(0);
							}else {
								JLWatchManager manager = WatchHolder.INSTANCE;
								manager.otaManager = new CursorController(target, 10);
								manager.connectDevice(manager.connectedDevice = (manager.gatt = RcspAuthHolder.auth.gatt).getDevice(), 1);
							}
                        }
                    }
        		}else {
        			return;
        		}
        	}
        }
    
        // Worked case: a matching 17-byte frame led by 1 leaves authCode at 0, so
        // authProgressResult becomes true and the pending messages are cleared. Because authDevice
        // is still false, message 18 is then posted again 3000 ms later.
        authTask.authProgressResult = authCode==0?true:false;
        if (authCode != 0) {
        	authTask.authDevice = false;
            String authFailMsg = "";
            // Codes without a case keep an empty message.
            switch (authCode) {
                case 40977:
                    authFailMsg = "Auth device timeout.";
                    break;
                case 40978:
                    authFailMsg = "User stop auth device.";
                    break;
                case 40979:
                    authFailMsg = "Failed to send data.";
                    break;
                case 40980:
                    authFailMsg = "Check auth data error.";
                    break;
            }
            //callback auth fail
            rcspAuth.a(device, authCode, authFailMsg);
            return;
        }
        //clear pending timeouts
        rcspAuth.e.removeMessages(17);
        rcspAuth.e.removeMessages(18);
        if (!authTask.authDevice) { //auth device not ok
            //schedule timeout
        	rcspAuth.e.sendMessageDelayed(rcspAuth.e.obtainMessage(18, device), 3000L);
        }
    }

}
