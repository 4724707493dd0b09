/*
 * Holds many small deferred tasks in one Runnable. Each instance carries a kind number, a target
 * and a payload, and run() switches on kind, casts the two objects to the types that branch
 * expects and performs one action. Some branches queue a follow-up instance on a Handler: the FAT
 * root listing (22) posts kind 23 to deliver its result, and the watch-face encoding (25) computes
 * a CRC and posts kind 26 to send the image. Kind 28 parses one RTSP message held as a list of
 * lines. It either answers a server request or matches a response to its pending request by CSeq
 * and advances the client's session state.
 */
package app.task2;

import task.Callback;
import app.task.CursorController;

import com.bluetrum.abpartool.ParTool;
import com.jieli.jl_lansanix.FatFileSystem;
import com.evmero.protocol.AiDialPreviewManager;
import com.evmero.protocol.listener.data.OnAiDialPreviewSendListener;
import com.evmero.protocol.operate.AIFunctionOpt;
import com.evmero.protocol.util.ai.AiCropWatchFaceBitmap;
import com.evmero.protocol.util.ai.AiPreviewDataSender;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.ImageWriter;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import async.AsyncValue;

import auth.Credentials;

import bridge.DeviceClient;
import app.health.bridge.HealthBridge;

import ble.callback.ResultCallback;

import bluetooth.callbacks.ResponseCallback;

import callbacks.SessionCallback;

import camera.CameraHandle;
import camera.CameraStateObserver;
import camera.CameraTracker;
import camera.DeferredSurface;
import camera.ImmediateObservable;
import camera.ObserverWrapper;
import camera.Request;
import camera.StateObserver;
import camera.StateResult;

import capture.Checks;
import capture.ImageWriterReleaseHandler;

import codec.DataTypeFactory;

import collect.FrozenList;
import collect.FrozenListBuilder;
import collect.Headers;
import collect.Message2;
import collect.MessageParser;

import collection.SourceEntry;
import collection.SourceMap;

import app.command.FlushTask;
import app.command.Outcome;
import app.command.ResultSink;

import config.DefaultDeviceConfig;

import crop.CropThreadPool;

import device2.BaseDeviceManager;

import errors.CallbackDispatcher;

import event.SessionHeader;
import event.SessionListener;

import fileop.FileInfo;

import futures.Completer;
import pending.PendingResult;

import health.HealthClient;
import health.TokenCallbackProxy;

import live.MergedLiveData;

import logging.Logger;

import util.FsLog;

import app.media.dispatch.MultiTypeHandler;

import app.browse.FileSendTask;

import observe.ObserverAdapter;

import ble.ota.session.DataInfo;
import ble.ota.session.OtaConfigure;

import parser.ResponseParser;

import parsing.ParserException;

import platform.PlatformUtil;

import playlist.PlaylistListener;
import playlist.PlaylistLoader;
import playlist.PlaylistUrl;

import preconditions.Guard;

import app.core.AppSupport;

import processing.Channel;
import processing.ChannelRunner;
import processing.Scheduler;

import app.protocol.CommandBase;

import result.VoidValue;

import rtsp.BaseTransform;
import rtsp.KeepAliveMonitor;
import rtsp.RequestBody;
import rtsp.ResponseConverter;
import rtsp.RtspClient;
import rtsp.RtspResponse;
import rtsp.SdpParser;
import rtsp.SessionTiming;
import rtsp.TrackTiming;
import rtsp.UnsupportedTransportException;

import app.session.Container;

import app.dispatch.ActionHandler;
import app.dispatch.SessionDispatcher;
import sync.StatusReporter;

import text.LineJoiner;

import tracker.PlaylistBundle;

import transfer.TextTransferManager;

import util.DeviceUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * Object the selected task acts on. Its runtime type depends on kind, for example a
     * BigFileTransfer for kinds 0 and 1 or a FatFileSystem for kind 22, and run() casts it without
     * checking.
     */
    public final Object target;
    /**
     * Second argument of the selected task, cast per kind like target. It may legitimately be
     * null, as in kind 23 when the directory listing failed.
     */
    public final Object payload;

    /**
     * Fixes kind at 29, which no case label matches, so run() takes the default branch and writes
     * data to the owner's output stream.
     */
    public DispatchRunnable(BaseTransform owner, byte[] data, List ignored) {
        this.kind = 29;
        this.target = owner;
        this.payload = data;
    }

    /**
     * Reads the target as a HealthBridge whose secondary is the RtspClient and the payload as the
     * received lines. A first line that is not a status line is treated as a server request and
     * answered; otherwise it is a response to one of the client's own requests.
     */
    private final void handleRtspResponse() {
        HealthBridge healthBridge = (HealthBridge) this.target;
        FrozenList response = (FrozenList) this.payload;
        RtspClient client = (RtspClient) healthBridge.secondary;
        client.getClass();
        Container states = client.messageSender;
        SparseArray outstanding = client.pendingRequests;
        Pattern responseFirstLine = ResponseConverter.STATUS_LINE;
        // A first line that fails the status-line pattern must match the request-line pattern, or
        // checkArgument rejects the message; group 1 is the method and group 2 the URI.
        if (!responseFirstLine.matcher((CharSequence) response.get(0)).matches()) {
            Pattern requestFirstLine = ResponseConverter.REQUEST_LINE;
            Matcher requestMatcher = requestFirstLine.matcher((CharSequence) response.get(0));
            DeviceUtil.checkArgument(requestMatcher.matches());
            String method = requestMatcher.group(1);
            method.getClass();
            ResponseConverter.parseMethod(method);
            String uri = requestMatcher.group(2);
            uri.getClass();
            Uri.parse(uri);
            int headerEnd = response.indexOf("");
            DeviceUtil.checkArgument(headerEnd > 0);
            List headerLines = response.subList(1, headerEnd);
            CursorController headerBuilder = new CursorController(22);
            headerBuilder.addLines(headerLines);
            RequestBody headers = new RequestBody(headerBuilder);
            String lineSeparator = ResponseConverter.LINE_SEPARATOR;
            new LineJoiner(lineSeparator, 1).join((List) response.subList(headerEnd + 1, response.size()));
            String cseqText = headers.get("CSeq");
            cseqText.getClass();
            // CSeq is mandatory: a missing header makes getClass() throw NullPointerException, and
            // a non-numeric value makes parseInt throw.
            int cseq = Integer.parseInt(cseqText);
            RtspClient owner = (RtspClient) states.source;
            // Builds the reply with the client's user agent, the request's CSeq and the current
            // session id, so the server can pair it with its request.
            CursorController respBuilder = new CursorController(owner.userAgent, cseq, owner.sessionId);
            Container resp = new Container(405, new RequestBody(respBuilder), "");
            RequestBody respHeaders = (RequestBody) resp.payload;
            int respCode = resp.count;
            DeviceUtil.checkArgument(respHeaders.get("CSeq") != null);
            FrozenListBuilder respBuilder2 = new FrozenListBuilder(4);
            Message2 respMessage;
            buildResponse: {
                String reason;
                // Maps the status code to its RTSP reason phrase. An unlisted code goes through
                // Checks.fail() and leaves respMessage null.
                switch (respCode) {
                    case 200:
                        reason = "OK";
                        break;
                    case 301:
                        reason = "Move Permanently";
                        break;
                    case 302:
                        reason = "Move Temporarily";
                        break;
                    case 400:
                        reason = "Bad Request";
                        break;
                    case 401:
                        reason = "Unauthorized";
                        break;
                    case 404:
                        reason = "Not Found";
                        break;
                    case 405:
                        reason = "Method Not Allowed";
                        break;
                    case 454:
                        reason = "Session Not Found";
                        break;
                    case 455:
                        reason = "Method Not Valid In This State";
                        break;
                    case 456:
                        reason = "Header Field Not Valid";
                        break;
                    case 457:
                        reason = "Invalid Range";
                        break;
                    case 461:
                        reason = "Unsupported Transport";
                        break;
                    case 500:
                        reason = "Internal Server Error";
                        break;
                    case 505:
                        reason = "RTSP Version Not Supported";
                        break;
                    default:
                        Checks.fail();
                        respMessage = null;
                        break buildResponse;
                }
                String tag = PlatformUtil.DEVICE_INFO;
                Locale usLocale = Locale.US;
                // The message is the status line, one "Name: value" line per header value, an
                // empty line, then the body. For example, "RTSP/1.0 405 Method Not Allowed",
                // "CSeq: 3", "", "".
                respBuilder2.add("RTSP/1.0 " + respCode + " " + reason);
                Headers existingHeaders = respHeaders.headers;
                // A header with several values produces one line per value, in the order getAll
                // returns them.
                Iterator iterator = existingHeaders.map.keySet().frozenIterator();
                while (iterator.hasNext()) {
                    String name = (String) iterator.next();
                    FrozenList values = existingHeaders.getAll(name);
                    for (int i = 0; i < values.size(); i++) {
                        Object[] args = {name, values.get(i)};
                        respBuilder2.add(String.format(Locale.US, "%s: %s", args));
                    }
                }
                respBuilder2.add("");
                respBuilder2.add((String) resp.source);
                respMessage = respBuilder2.build();
            }
            owner.messageChannel.send(respMessage);
            // Raises the outgoing CSeq counter past the server's number. For example, with the
            // counter at 2 and an incoming CSeq of 5 it becomes 6; with the counter at 9 it stays
            // 9.
            int prevCseq = states.count;
            states.count = Math.max(prevCseq, cseq + 1);
            return;
        }
        Matcher responseMatcher = responseFirstLine.matcher((CharSequence) response.get(0));
        DeviceUtil.checkArgument(responseMatcher.matches());
        String statusText = responseMatcher.group(1);
        statusText.getClass();
        int status = Integer.parseInt(statusText);
        int headerEnd = response.indexOf("");
        DeviceUtil.checkArgument(headerEnd > 0);
        List headerLines = response.subList(1, headerEnd);
        CursorController headerBuilder = new CursorController(22);
        headerBuilder.addLines(headerLines);
        RequestBody headers = new RequestBody(headerBuilder);
        String lineSeparator = ResponseConverter.LINE_SEPARATOR;
        String body = new LineJoiner(lineSeparator, 1).join((List) response.subList(headerEnd + 1, response.size()));
        String cseqText = headers.get("CSeq");
        cseqText.getClass();
        int cseq = Integer.parseInt(cseqText);
        SessionListener logger = client.errorListener;
        // A response whose CSeq has no outstanding request is dropped silently.
        RtspResponse pending = (RtspResponse) outstanding.get(cseq);
        if (pending == null) {
            return;
        }
        // The entry is removed before handling, so a repeated response with the same CSeq finds
        // nothing and is ignored.
        outstanding.remove(cseq);
        int requestType = pending.method;
        try {
            // Only exceptions thrown inside this try block reach the catch below. Parsing failures
            // above it, such as a bad status line or CSeq, propagate to the caller of run().
            if (status != 200) {
                if (status != 401) {
                    switch (status) {
                        case 301:
                        case 302:
                            // A redirect moves the state back to 0 unless it is -1, then points
                            // the client at the Location URI.
                            if (client.state != -1) {
                                client.state = 0;
                            }
                            String location = headers.get("Location");
                            if (location == null) {
                                logger.onError("Redirection without new location.", null);
                                return;
                            }
                            // Credentials embedded in the new URI replace the stored ones; a URI
                            // without them keeps the old credentials.
                            client.uri = Uri.parse(location);
                            Credentials newAuth = ResponseConverter.parseCredentials(client.uri);
                            if (newAuth != null) {
                                client.credentials = newAuth;
                            }
                            Uri targetUri = client.uri;
                            String sessionHandle = client.sessionId;
                            states.getClass();
                            // Restarts with request type 2, the same type the OPTIONS branch sends
                            // when DESCRIBE is allowed, asking for an SDP description of the new
                            // URI.
                            states.recordResponse(states.buildRequest(2, sessionHandle, MessageParser.create(1, new Object[]{"Accept", "application/sdp"}, null), targetUri));
                            return;
                        case 461:
                            String statusCodeString = ResponseConverter.methodName(requestType);
                            String errorMessage = statusCodeString + " " + status;
                            // For a type 10 request whose Transport header lacks "TCP", the error
                            // is an UnsupportedTransportException; every other 461 gets the
                            // generic error type.
                            String transport = pending.headers.get("Transport");
                            transport.getClass();
                            RtspClient.reportError(client,
                                    requestType == 10 && !transport.contains("TCP")
                                            ? new UnsupportedTransportException(errorMessage)
                                            : new androidx.datastore.preferences.protobuf.m_2(errorMessage));
                            return;
                        default:
                            String potentialMessage = ResponseConverter.methodName(requestType);
                            String finalMessage = potentialMessage + " " + status;
                            RtspClient.reportError(client, new androidx.datastore.preferences.protobuf.m_2(finalMessage));
                            return;
                    }
                } else {
                    // Without credentials, or after one authentication try, a 401 is reported as
                    // an error instead of retried, which keeps the client from looping on repeated
                    // 401s.
                    if (client.credentials == null || client.authAttempted) {
                        String genericCode = ResponseConverter.methodName(requestType);
                        String genericMessage = genericCode + " " + status;
                        RtspClient.reportError(client, new androidx.datastore.preferences.protobuf.m_2(genericMessage));
                        return;
                    }
                    // A 401 without any WWW-Authenticate header throws a malformed
                    // ParserException, which the catch below turns into a reported error.
                    FrozenList wwwAuthenticateHeaders = headers.headers.getAll(RequestBody.canonicalName("WWW-Authenticate"));
                    if (wwwAuthenticateHeaders.isEmpty()) {
                        String errorMsg = "Missing WWW-Authenticate header in a 401 response.";
                        throw ParserException.createMalformed(errorMsg, null);
                    }
                    // Keeps the first header whose parsed mechanism is 2. If none is 2,
                    // client.authInfo ends as the last header parsed.
                    for (int i = 0; i < wwwAuthenticateHeaders.size(); i++) {
                        String headerValue = (String) wwwAuthenticateHeaders.get(i);
                        client.authInfo = ResponseConverter.parseAuthInfo(headerValue);
                        if (client.authInfo.mechanism == 2) {
                            break;
                        }
                    }
                    // Re-sends OPTIONS with the new auth info, then marks the attempt so a second
                    // 401 takes the error path above.
                    states.sendOptions();
                    client.authAttempted = true;
                }
            } else {
                switch (requestType) {
                    case 1:
                    case 3:
                    case 7:
                    case 8:
                    case 9:
                    case 11:
                    case 12:
                        return;
                    case 2:
                        // A successful type 2 reply carries an SDP body, which is parsed and
                        // passed up together with the headers.
                        healthBridge.handleDescribeResponse(new HealthBridge(headers, SdpParser.parse(body), 20, false));
                        return;
                    case 4:
                        {
                            // The Public header lists the server's methods. Nothing more is sent
                            // when a keep-alive monitor already exists; an empty list is read as
                            // permission to try DESCRIBE (type 2).
                            FrozenList allowedMethods = FrozenList.copyOf(ResponseConverter.parseMethods(headers.get("Public")));
                            if (client.keepAliveMonitor != null) {
                                return;
                            }
                            if (!allowedMethods.isEmpty() && !allowedMethods.contains(2)) {
                                logger.onError("DESCRIBE not supported.", null);
                            } else {
                                Uri targetUri = client.uri;
                                String sessionHandle = client.sessionId;
                                states.getClass();
                                states.recordResponse(states.buildRequest(2, sessionHandle, MessageParser.create(1, new Object[]{"Accept", "application/sdp"}, null), targetUri));
                            }
                            return;
                        }
                    case 5:
                        healthBridge.handlePauseResponse();
                        return;
                    case 6:
                        {
                            // A PLAY reply without a Range header starts from
                            // SessionTiming.DEFAULT.
                            String rangeHeader = headers.get("Range");
                            SessionTiming playRange;
                            if (rangeHeader == null) {
                                playRange = SessionTiming.DEFAULT;
                            } else {
                                playRange = SessionTiming.parse(rangeHeader);
                            }
                            Message2 timings;
                            // A malformed RTP-Info header is tolerated by falling back to an empty
                            // timing list rather than failing the PLAY reply.
                            try {
                                String rtpInfoHeader = headers.get("RTP-Info");
                                if (rtpInfoHeader == null) {
                                    timings = Message2.EMPTY;
                                } else {
                                    timings = TrackTiming.parseList(client.uri, rtpInfoHeader);
                                }
                            } catch (ParserException parserException) {
                                timings = Message2.EMPTY;
                            }
                            FrozenList rtpTimingInfos = FrozenList.copyOf(timings);
                            // Play is only valid from state 1 or 2; checkState rejects any other
                            // state before the client moves to state 2.
                            int prevState = client.state;
                            boolean validState = prevState == 1 || prevState == 2;
                            DeviceUtil.checkState(validState);
                            client.state = 2;
                            // The keep-alive monitor is created only once, and it fires at half
                            // the session timeout. For example, a 60000 ms timeout gives a 30000
                            // ms delay.
                            if (client.keepAliveMonitor == null) {
                                long interval = client.sessionTimeoutMs / 2L;
                                KeepAliveMonitor keepAliveTask = new KeepAliveMonitor(client, interval);
                                client.keepAliveMonitor = keepAliveTask;
                                if (!keepAliveTask.started) {
                                    keepAliveTask.started = true;
                                    keepAliveTask.handler.postDelayed(keepAliveTask, interval);
                                }
                            }
                            // Clears any pending seek to the marker value -9223372036854775807
                            // before reporting the start position converted from milliseconds to
                            // microseconds.
                            client.pendingSeekPositionUs = -9223372036854775807L;
                            client.sessionInfoListener.onPlaybackStarted(PlatformUtil.msToUs(playRange.startTimeMs), rtpTimingInfos);
                            return;
                        }
                    case 10:
                        {
                            // Session and Transport headers are mandatory in this reply; if either
                            // is missing, a malformed ParserException is thrown and reported
                            // below.
                            String sessionHeader = headers.get("Session");
                            String transportHeader = headers.get("Transport");
                            if (sessionHeader == null || transportHeader == null) {
                                String missingMessage = "Missing mandatory session or transport header";
                                throw ParserException.createMalformed(missingMessage, null);
                            }
                            SessionHeader sessionInfo = ResponseConverter.parseSession(sessionHeader);
                            // Setup is refused in state -1. Otherwise the client moves to state 1
                            // and stores the server's session id and timeout before
                            // continueSetup() runs.
                            DeviceUtil.checkState(client.state != -1);
                            client.state = 1;
                            String parsedSessionId = (String) sessionInfo.id;
                            client.sessionId = parsedSessionId;
                            long timeout = sessionInfo.timeoutMs;
                            client.sessionTimeoutMs = timeout;
                            client.continueSetup();
                            return;
                        }
                    default:
                        // An unknown request type throws IllegalStateException, which the catch
                        // below does not take, so it leaves run().
                        throw new IllegalStateException();
                }
            }
        } catch (ParserException | IllegalArgumentException args) {
            // Parser and argument failures during response handling are wrapped and reported
            // through RtspClient.reportError instead of thrown.
            RtspClient.reportError(client, new androidx.datastore.preferences.protobuf.m_2(args));
        }
    }

    @Override
    public final void run() {
        Exception error;
        int kind = this.kind;
        switch (kind) {
            // Kinds 0 and 1 both report an I/O failure to the transfer with code 16389 and the
            // exception message after a prefix.
            case 0:
                {
                    BigFileTransfer container = (BigFileTransfer) this.target;
                    error = (Exception) this.payload;
                    container.getClass();
                    String debugMsg = "IO Exception : ";
                    String detail = error.getMessage();
                    String notifyMsg = debugMsg + detail;
                    container.handleError(16389, notifyMsg);
                    return;
                }
            case 1:
                {
                    BigFileTransfer parent = (BigFileTransfer) this.target;
                    IOException ioError = (IOException) this.payload;
                    String prefix = "IO Exception = ";
                    String msg = ioError.getMessage();
                    String finalMsg = prefix + msg;
                    parent.handleError(16389, finalMsg);
                    return;
                }
            case 2:
                {
                    CameraHandle holder = (CameraHandle) this.target;
                    androidx.lifecycle.c0_2 sessionData = (androidx.lifecycle.c0_2) this.payload;
                    holder.cameraInfo().liveState().i(sessionData);
                    return;
                }
            case 3:
                {
                    Request request = (Request) this.target;
                    CameraStateObserver callback = (CameraStateObserver) this.payload;
                    request.liveState().e(callback);
                    return;
                }
            case 4:
                {
                    // Runs under the tracker's lock so the removal and the empty check see a
                    // consistent set.
                    CameraTracker manager = (CameraTracker) this.target;
                    CameraHandle session = (CameraHandle) this.payload;
                    Object lock = manager.lock;
                    synchronized (lock) {
                        manager.pendingCameras.remove(session);
                        // When the last pending camera is removed, the release completer is
                        // completed with null and both release fields are cleared. getClass()
                        // throws NullPointerException if the completer is already null.
                        if (manager.pendingCameras.isEmpty()) {
                            manager.releaseCompleter.getClass();
                            manager.releaseCompleter.set(null);
                            manager.releaseCompleter = null;
                            manager.releaseFuture = null;
                        }
                        return;
                    }
                }
            case 5:
                {
                    // Delivers the source's current value to the observer; the catch blocks route
                    // ExecutionException and InterruptedException to onError.
                    ImmediateObservable executor = (ImmediateObservable) this.target;
                    StateObserver outcome = (StateObserver) this.payload;
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        outcome.onNewData(executor.source.value);
                        return;
                    } catch (ExecutionException executionException) {
                        error = executionException;
                        outcome.onError(error);
                        return;
                    } catch (InterruptedException interruptedException) {
                        error = interruptedException;
                        outcome.onError(error);
                        return;
                    }
                }
            case 6:
                {
                    DeferredSurface future = (DeferredSurface) this.target;
                    String stack = (String) this.payload;
                    try {
                        // get() blocks until the surface's termination future completes, and only
                        // then is the shared use counter decremented and logged.
                        future.terminationFuture.get();
                        int countValue = DeferredSurface.USED_COUNT.decrementAndGet();
                        int callbackValue = DeferredSurface.TOTAL_COUNT.get();
                        String reason = "Surface terminated";
                        future.logCounts(countValue, callbackValue, reason);
                        return;
                    } catch (Exception e) {
                        // On failure, logs the stack string captured at creation, then throws
                        // while holding the surface lock so closed and useCount are read together.
                        Logger.error("DeferrableSurface", "Unexpected surface termination for " + future + "\nStack Trace:\n" + stack);
                        Object lock = future.lock;
                        synchronized (lock) {
                            String format = ("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.");
                            Object[] args = {future, future.closed, Integer.valueOf(future.useCount)};
                            String message = String.format(format, args);
                            throw new IllegalArgumentException(message, e);
                        }
                    }
                }
            case 7:
                {
                    FileSendTask sendTask = (FileSendTask) this.target;
                    Completer deviceObserver = (Completer) this.payload;
                    androidx.lifecycle.b0_2 currentData = (androidx.lifecycle.b0_2) sendTask.liveData;
                    StateResult currentState = (StateResult) currentData.d();
                    // The completer fails with IllegalStateException while the live data holds no
                    // value yet; otherwise it completes with the held value.
                    if (currentState == null) {
                        String observerMsg = "Observable has not yet been initialized with a value.";
                        IllegalStateException observerError = new IllegalStateException(observerMsg);
                        deviceObserver.setException(observerError);
                        return;
                    }
                    Object value = currentState.value;
                    deviceObserver.set(value);
                    return;
                }
            case 8:
                {
                    // The map entry's key is the observer and the payload is the state to deliver,
                    // so only this one observer is notified.
                    Map.Entry entry = (Map.Entry) this.target;
                    StateResult callbackState = (StateResult) this.payload;
                    Object key = entry.getKey();
                    StateObserver stateCallback = (StateObserver) key;
                    Object stateValue = callbackState.value;
                    stateCallback.onNewData(stateValue);
                    return;
                }
            case 9:
                {
                    FileSendTask sendTaskUi = (FileSendTask) this.target;
                    StateObserver outcomeUi = (StateObserver) this.payload;
                    // Same lookup as kind 7 but for an observer; with no value yet nothing is
                    // delivered.
                    androidx.lifecycle.b0_2 liveDataUi = (androidx.lifecycle.b0_2) sendTaskUi.liveData;
                    StateResult currentStateUi = (StateResult) liveDataUi.d();
                    if (currentStateUi != null) {
                        Object resultUi = currentStateUi.value;
                        outcomeUi.onNewData(resultUi);
                        return;
                    }
                    return;
                }
            case 10:
                {
                    // get() blocks until the value is ready, then reports success or the wrapped
                    // exception to the sink.
                    AsyncValue asyncValue = (AsyncValue) this.target;
                    ResultSink outcome = (ResultSink) this.payload;
                    try {
                        VoidValue value = (VoidValue) asyncValue.get();
                        Outcome.success(value, outcome);
                        return;
                    } catch (InterruptedException interruptedException1) {
                        error = interruptedException1;
                        Outcome.error(error, outcome);
                        return;
                    } catch (ExecutionException executionException1) {
                        error = executionException1;
                        Outcome.error(error, outcome);
                        return;
                    }
                }
            case 11:
                {
                    // Registers the payload as a source of the merged live data with a fresh
                    // observer wrapper. Sources are kept in a doubly linked list, appended at the
                    // tail.
                    MergedLiveData binder = (MergedLiveData) this.target;
                    androidx.lifecycle.b0_2 source = (androidx.lifecycle.b0_2) this.payload;
                    ObserverAdapter binderObserver = new ObserverAdapter(binder, 2);
                    ObserverWrapper observer = new ObserverWrapper(binderObserver, 1);
                    if (source != null) {
                        androidx.lifecycle.a0_2 wrapper = new androidx.lifecycle.a0_2(source, observer);
                        SourceMap sources = binder.sources;
                        // A source already in the list keeps its entry, and its stored wrapper is
                        // compared below; a new source is appended and leaves
                        // existingExternalEntry null.
                        SourceEntry existingEntry = sources.find(source);
                        Object existingExternalEntry = null;
                        if (existingEntry != null) {
                            existingExternalEntry = existingEntry.value;
                        } else {
                            SourceEntry newEntry = new SourceEntry(source, wrapper);
                            sources.entryCount++;
                            SourceEntry tail = sources.tail;
                            if (tail == null) {
                                sources.head = newEntry;
                                sources.tail = newEntry;
                            } else {
                                tail.next = newEntry;
                                newEntry.previous = tail;
                                sources.tail = newEntry;
                            }
                        }
                        androidx.lifecycle.a0_2 existing = (androidx.lifecycle.a0_2) existingExternalEntry;
                        // Registering the same source with a different observer raises an error. A
                        // new source is subscribed at once only while activeCount is above 0.
                        if (existing != null && existing.b != observer) {
                            CallbackDispatcher.raise("This source was already added with the different observer");
                        } else if (existing == null) {
                            int observers = binder.activeCount;
                            boolean active = observers > 0;
                            if (active) {
                                source.e(wrapper);
                            }
                        }
                    } else {
                        // A null source is rejected through Guard.failNull.
                        Guard.failNull("source cannot be null");
                    }
                    return;
                }
            case 12:
                {
                    no.nordicsemi.android.ble.q_2 request = (no.nordicsemi.android.ble.q_2) this.target;
                    CountDownLatch latch = (CountDownLatch) this.payload;
                    // The latch is counted down in finally, so a thread waiting on it is released
                    // even when the request throws.
                    try {
                        request.run();
                        return;
                    } finally {
                        latch.countDown();
                    }
                }
            case 13:
                {
                    PlaylistLoader stream = (PlaylistLoader) this.target;
                    PlaylistUrl mediaUrl = (PlaylistUrl) this.payload;
                    MultiTypeHandler handler = stream.callbackHolder;
                    Uri uriKey = mediaUrl.uri;
                    // Finds the playlist bundle registered for this URI. A URI with no bundle
                    // gives null, and loadPlaylist then throws NullPointerException.
                    PlaylistBundle processor = (PlaylistBundle) ((PlaylistListener) handler.target).tracker.playlistBundles.get(uriKey);
                    processor.loadPlaylist(true);
                    return;
                }
            case 14:
                {
                    PlaylistBundle processor = (PlaylistBundle) this.target;
                    Uri inputStreamUri = (Uri) this.payload;
                    // Clears the pending-load flag before loading, so a load requested during this
                    // one is not taken as already queued.
                    processor.loadPending = false;
                    processor.loadPlaylistFrom(inputStreamUri);
                    return;
                }
            case 15:
                {
                    Completer provider = (Completer) this.target;
                    PendingResult cancellationSignal = (PendingResult) this.payload;
                    // Completes the provider with null first, then cancels the pending result.
                    provider.set(null);
                    cancellationSignal.cancel(true);
                    return;
                }
            case 16:
                {
                    ActionHandler actionHandler = (ActionHandler) this.target;
                    SessionCallback sessionCallback = (SessionCallback) this.payload;
                    HashSet sessionSet = (HashSet) actionHandler.target;
                    // Locks on the callback set itself so the removal does not race with other
                    // code that synchronizes on the same set.
                    synchronized (sessionSet) {
                        HashSet set = (HashSet) actionHandler.target;
                        set.remove(sessionCallback);
                        return;
                    }
                }
            case 17:
                {
                    ChannelRunner channel = (ChannelRunner) this.target;
                    DispatchRunnable syncTask = (DispatchRunnable) this.payload;
                    // Makes sure the loop is started, then runs the nested task under the channel
                    // lock right after draining it, so nothing else holding that lock can
                    // interleave.
                    channel.loop.ensureStarted();
                    Channel innerChannel = channel.inner;
                    synchronized (innerChannel.lock) {
                        innerChannel.drain();
                        syncTask.run();
                        return;
                    }
                }
            case 18:
                {
                    Scheduler scheduler = (Scheduler) this.target;
                    SessionDispatcher taskRunnable = (SessionDispatcher) this.payload;
                    // Schedules the dispatcher after delayMs and stores the returned handle in
                    // pendingFuture.
                    scheduler.pendingFuture.set(scheduler.schedule(taskRunnable, scheduler.delayMs, 0));
                    return;
                }
            case 19:
                {
                    DataInfo dataInfo = (DataInfo) this.target;
                    CommandBase response = (CommandBase) this.payload;
                    HealthBridge bridge = dataInfo.callback;
                    Object bridgeSecondary = bridge.secondary;
                    ResponseParser parser = (ResponseParser) bridgeSecondary;
                    int status = response.status;
                    // Status 0 means success: the response is parsed and handed to the primary
                    // callback if one is set.
                    if (status == 0) {
                        Object parsed = parser.parse(response);
                        Object bridgePrimary = bridge.primary;
                        ResponseCallback errorCallback = (ResponseCallback) bridgePrimary;
                        if (errorCallback != null) {
                            errorCallback.onComplete(parsed);
                        }
                        return;
                    } else {
                        // A non-zero status is reported through notifyResult with code 12296, the
                        // raw status and a "status = N" message.
                        int errorCode = response.status;
                        String prefixError = "status = " + errorCode;
                        bridge.notifyResult(android.support.v4.media.session.a_2.e(12296, errorCode, prefixError));
                        return;
                    }
                }
            case 20:
                {
                    ImageWriterReleaseHandler dispatcher = (ImageWriterReleaseHandler) this.target;
                    ImageWriter imageWriter = (ImageWriter) this.payload;
                    dispatcher.onImageReleased(imageWriter);
                    return;
                }
            case 21:
                {
                    HealthClient client = (HealthClient) this.target;
                    TokenCallbackProxy callbackWrapper = (TokenCallbackProxy) this.payload;
                    try {
                        String prefsName = "PermissionTokenManager.healthdata";
                        Context context = client.context;
                        SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
                        // A missing token is sent as an empty string rather than null.
                        String token = prefs.getString("token", (String) null);
                        if (token == null) {
                            token = "";
                        }
                        callbackWrapper.getClass();
                        // The parcel carries the interface descriptor and then the token. It is
                        // sent as a one-way transaction with code 1, so no reply parcel is passed.
                        Parcel parcel = Parcel.obtain();
                        Parcel parcelCopy = parcel;
                        try {
                            String descriptor = "androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback";
                            parcel.writeInterfaceToken(descriptor);
                            parcel.writeString(token);
                            IBinder binder = callbackWrapper.remote;
                            int transactionCode = 1;
                            int flags = IBinder.FLAG_ONEWAY;
                            binder.transact(transactionCode, parcel, (Parcel) null, flags);
                            return;
                        } finally {
                            // The parcel is recycled in finally, whether or not transact throws.
                            parcelCopy.recycle();
                        }
                    } catch (RemoteException remoteException) {
                        String remoteMsgPrefix = "HealthDataSdkService#getPermissionToken failed: ";
                        String remoteDetail = remoteException.getMessage();
                        Log.e("b", remoteMsgPrefix + remoteDetail);
                        return;
                    }
                }
            case 22:
                {
                    FatFileSystem fs = (FatFileSystem) this.target;
                    FlushTask callback = (FlushTask) this.payload;
                    String rootPath = "/";
                    // Lists the root directory. A null result skips the cache and goes straight to
                    // the failure path below.
                    ArrayList files = fs.listDir(rootPath);
                    if (files != null) {
                        String currentPath = "/";
                        String curPath = fs.g;
                        // Gives fs.g a trailing slash unless it is the root. For example, "/DCIM"
                        // becomes "/DCIM/" and "/" stays "/".
                        boolean isRoot = curPath.equalsIgnoreCase(currentPath);
                        if (!isRoot && !curPath.endsWith(currentPath)) {
                            fs.g = curPath + "/";
                        }
                        FsLog.debug("FatFileSystem", "listFatDir", "put list in cache. curBrowsePath = " + fs.g + ", fatFiles size = " + files.size());
                        // The listing is cached in fs.f under the normalised fs.g.
                        fs.f.put(fs.g, files);
                    }
                    // A null or empty listing is posted unchanged, so kind 23 can tell failure
                    // (null) from an empty directory.
                    if (files == null || files.isEmpty()) {
                        Handler postHandler = fs.e;
                        int flushDirCode = 23;
                        DispatchRunnable finalRunnable = new DispatchRunnable(flushDirCode, callback, files);
                        postHandler.post(finalRunnable);
                        return;
                    }
                    // Drop entries whose name is in the filter list.
                    ArrayList nonNullFiles = new ArrayList();
                    // Names are compared case-insensitively, and entries with a null name are
                    // always kept.
                    int count = files.size();
                    for (int i = 0; i < count; i++) {
                        FileInfo fileItem = (FileInfo) files.get(i);
                        String filterName = fileItem.name;
                        boolean shouldSkip = false;
                        if (filterName != null) {
                            String[] cachedFilterNames = FatFileSystem.k;
                            if (cachedFilterNames != null && cachedFilterNames.length != 0) {
                                int index = 0;
                                while (true) {
                                    int byteCount = cachedFilterNames.length;
                                    if (index >= byteCount) {
                                        break;
                                    }
                                    String checkName = cachedFilterNames[index];
                                    boolean matched = checkName.equalsIgnoreCase(filterName);
                                    if (matched) {
                                        shouldSkip = true;
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                        boolean keep = !shouldSkip;
                        if (keep) {
                            nonNullFiles.add(fileItem);
                        }
                    }
                    Handler postHandler = fs.e;
                    int flushDirCode = 23;
                    // The filtered list is delivered on fs.e's Handler through kind 23.
                    DispatchRunnable finalRunnable = new DispatchRunnable(flushDirCode, callback, nonNullFiles);
                    postHandler.post(finalRunnable);
                    return;
                }
            case 23:
                {
                    // Runs on the Handler that kind 22 posted to. A null callback drops the
                    // result.
                    FlushTask dirCallback = (FlushTask) this.target;
                    ArrayList items = (ArrayList) this.payload;
                    String[] unusedFilter = FatFileSystem.k;
                    if (dirCallback != null) {
                        ResultCallback callFile = (ResultCallback) dirCallback.target;
                        // A null listing reports status 24 to the callback, while an empty list
                        // still goes to onComplete.
                        if (items == null) {
                            int failureCode = 24;
                            BaseDeviceManager.sendStatus(callFile, failureCode);
                        } else {
                            callFile.onComplete(items);
                        }
                        return;
                    }
                    return;
                }
            case 24:
                {
                    TextTransferManager parentCallback = (TextTransferManager) this.target;
                    String remarkText = (String) this.payload;
                    // Text that encodes to null or zero bytes is refused with error 4 before any
                    // transfer starts.
                    byte[] remarkBytes = DataTypeFactory.encode(remarkText);
                    if (remarkBytes != null && remarkBytes.length != 0) {
                        TextTransferManager currentInstance = TextTransferManager.getInstance();
                        // Error 16384 is reported when no manager instance exists.
                        if (currentInstance == null) {
                            int availableCode = 16384;
                            parentCallback.onError(availableCode);
                            return;
                        } else {
                            BigFileTransfer existingOp = parentCallback.task;
                            // While an earlier transfer is running, the request is refused with
                            // error 4352.
                            if (existingOp != null && existingOp.running) {
                                BigFileTransfer currentOp = parentCallback.task;
                                boolean active = currentOp.running;
                                if (active) {
                                    int busyCode = 4352;
                                    parentCallback.onError(busyCode);
                                    return;
                                }
                            } else {
                                // Otherwise a new transfer is built, with a UTF-16LE charset and
                                // the shared instance's device handle, and it replaces any
                                // finished one.
                                OtaConfigure opConfig = new OtaConfigure(1);
                                opConfig.enabled = false;
                                String charsetName = StandardCharsets.UTF_16LE.name();
                                opConfig.charsetName = charsetName;
                                opConfig.compressed = false;
                                opConfig.deviceHandle = TextTransferManager.getInstance().deviceHandle;
                                opConfig.enabled = true;
                                DeviceClient deviceClient = parentCallback.client;
                                BigFileTransfer newOp = new BigFileTransfer(deviceClient, remarkText, opConfig);
                                parentCallback.task = newOp;
                            }
                            BigFileTransfer activeOp = parentCallback.task;
                            activeOp.callback = parentCallback;
                            BigFileTransfer remarkOp = parentCallback.task;
                            remarkOp.setText(remarkText);
                            BigFileTransfer runningOp = parentCallback.task;
                            // If the transfer already runs, the request is only logged and no
                            // second send starts.
                            if (runningOp.running) {
                                String opTag = runningOp.tag;
                                String eventName = "start";
                                String opMessage = "Task is in progress.";
                                FsLog.warn(opTag, eventName, opMessage);
                                return;
                            }
                            StatusReporter reporter = runningOp.reporter;
                            runningOp.snapshot();
                            reporter.getClass();
                            DefaultDeviceConfig deviceConfig = runningOp.client.getDeviceInfo();
                            // A device whose callState is 1 is in a call. The transfer then fails
                            // with 12545 instead of starting.
                            if (deviceConfig != null) {
                                int inCallState = deviceConfig.callState;
                                int callingValue = 1;
                                if (inCallState == callingValue) {
                                    String startTag = runningOp.tag;
                                    String callStart = "start";
                                    String callMessage = "Device in calling.";
                                    FsLog.warn(startTag, callStart, callMessage);
                                    int callingCode = 12545;
                                    runningOp.handleError(callingCode, null);
                                    return;
                                }
                            }
                            // An executor that was shut down is replaced with a new single-thread
                            // executor, so a transfer can start again after an earlier shutdown.
                            ExecutorService executorService = runningOp.executor;
                            boolean isShutdown = executorService.isShutdown();
                            if (isShutdown) {
                                ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
                                runningOp.executor = singleExecutor;
                            }
                            runningOp.watchdog.reset();
                            runningOp.client.addListener(runningOp.listener);
                            StatusReporter queryDispatcher = runningOp.reporter;
                            runningOp.snapshot();
                            queryDispatcher.getClass();
                            // The task is marked running before the Callback instances are posted
                            // and executed, so a second start request sees it as in progress.
                            runningOp.running = true;
                            TextTransferManager remarkCallback = runningOp.callback;
                            if (remarkCallback != null) {
                                // Notifies the manager on its own Handler with Callback kind 26,
                                // then submits the sending work as Callback kind 16 on the
                                // executor.
                                remarkCallback.handler.post(new Callback(remarkCallback, 26));
                            }
                            try {
                                ExecutorService taskExecutor = runningOp.executor;
                                Callback sendTask = new Callback(runningOp, 16);
                                taskExecutor.execute(sendTask);
                            } catch (Exception e) {
                                // If submitting to the executor throws, the transfer fails with
                                // code 16389 and the exception message.
                                e.printStackTrace();
                                runningOp.handleError(16389, "Exception : " + e.getMessage());
                            }
                            return;
                        }
                    } else {
                        int emptyCode = 4;
                        parentCallback.onError(emptyCode);
                        return;
                    }
                }
            case 25:
                {
                    // Turns the crop bitmap into 4 bytes per pixel, encodes them with ParTool and
                    // records a CRC of the result in task.count before posting kind 26.
                    CropThreadPool pool = (CropThreadPool) this.target;
                    Container task = (Container) this.payload;
                    pool.getClass();
                    AiCropWatchFaceBitmap watchFace = (AiCropWatchFaceBitmap) task.payload;
                    int width = watchFace.bitmap.getWidth();
                    int height = watchFace.bitmap.getHeight();
                    int pixelCount = width * height;
                    int[] pixels = new int[pixelCount];
                    watchFace.bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    // Each ARGB pixel is unpacked as alpha, red, green, blue. For example,
                    // 0x80FF0010 becomes the bytes 0x80, 0xFF, 0x00, 0x10.
                    byte[] rgba = new byte[pixelCount * 4];
                    for (int i = 0; i < pixelCount; i++) {
                        int pixel = pixels[i];
                        int byteIndex = i * 4;
                        int sourceByteOffset = pixel;
                        int alphaByte = (sourceByteOffset >> 24) & 0xFF;
                        rgba[byteIndex] = (byte) alphaByte;
                        int redByte = (sourceByteOffset >> 16) & 0xFF;
                        rgba[byteIndex + 1] = (byte) redByte;
                        int greenByte = (sourceByteOffset >> 8) & 0xFF;
                        rgba[byteIndex + 2] = (byte) greenByte;
                        int blueByte = sourceByteOffset & 0xFF;
                        rgba[byteIndex + 3] = (byte) blueByte;
                    }
                    int bitmapWidth = watchFace.bitmap.getWidth();
                    int bitmapHeight = watchFace.bitmap.getHeight();
                    Object buddy = task.source;
                    com.evmero.protocol.AiDialCropListener listener = (com.evmero.protocol.AiDialCropListener) buddy;
                    // The same listener flag, listener.jl, is passed as both the flip and the
                    // compress argument.
                    boolean compress = listener.jl;
                    boolean flip = compress;
                    byte[] taskSums = ParTool.rawToPar(rgba, bitmapWidth, bitmapHeight, flip, false, compress);
                    // Table-driven CRC-16 of the encoded image.
                    if (taskSums != null && taskSums.length != 0) {
                        byte[] payload = taskSums;
                        // The CRC starts at 0xFFFF. Each step is table[(crc ^ byte) & 0xFF] ^ (crc
                        // >> 8), kept to 16 bits; for a first byte 0x12 the index is 0xFF ^ 0x12 =
                        // 0xED.
                        int sum = 65535;
                        int payloadLen = taskSums.length;
                        for (int i = 0; i < payloadLen; i++) {
                            int byteOffset = sum;
                            int byteLow = byteOffset & 255;
                            int byteValue = payload[i];
                            int masked = byteValue & 255;
                            int combined = byteLow ^ masked;
                            int[] table = com.evmero.protocol.util.PacketUtil.CRC16_TABLE;
                            int tableValue = table[combined];
                            int sourceHigh = byteOffset;
                            int usedHigh = (sourceHigh >> 8) & 255;
                            int combinedWithHigh = tableValue ^ usedHigh;
                            int combinedMask = combinedWithHigh & 65535;
                            sum = combinedMask;
                        }
                        task.count = sum & 65535;
                    } else if (taskSums != null) {
                        // An empty encoding stores 0, while a null encoding leaves task.count
                        // unchanged.
                        int zeroValue = 0;
                        task.count = zeroValue;
                    }
                    Handler handler = pool.handler;
                    // The encoded bytes, or null, go to kind 26 on the pool's Handler.
                    DispatchRunnable runnable = new DispatchRunnable(26, task, taskSums);
                    handler.post(runnable);
                    return;
                }
            case 26:
                {
                    Container resultContainer = (Container) this.target;
                    byte[] finalTaskSums = (byte[]) this.payload;
                    com.evmero.protocol.AiDialCropListener resultListener = (com.evmero.protocol.AiDialCropListener) resultContainer.source;
                    int minLength = 20;
                    // The encoding must be longer than 20 bytes; a null or shorter result fails
                    // through the listener's onPreviewSendFailed.
                    if (finalTaskSums != null && finalTaskSums.length > minLength) {
                        AiDialPreviewManager manager = resultListener.manager;
                        // The id sent with the result is container.count, which kind 25 set to the
                        // CRC of the encoded bytes.
                        int taskId = resultContainer.count;
                        AiCropWatchFaceBitmap cropImage = (AiCropWatchFaceBitmap) resultContainer.payload;
                        AiPreviewDataSender sender = AiPreviewDataSender.getInstance();
                        OnAiDialPreviewSendListener sendListener = manager.sendListener;
                        sender.listener = sendListener;
                        Context appContext = com.evmero.protocol.SdkContext.appContext;
                        // Without an app context, or when the stored "cpu_type" is not 1, the
                        // encoded bytes are sent with initSendData.
                        if (appContext != null) {
                            AppSupport.getInstance(appContext).getClass();
                            String cpuKey = "cpu_type";
                            int cpuType = 0;
                            int spInt = AppSupport.getSpInt(cpuType, cpuKey);
                            int nativeCpu = 1;
                            // With cpu_type 1, the cropped bitmap is sent through the manager's
                            // getJlPreviewSender() instead of the encoded bytes. If no such sender
                            // is set, the attempt fails before the success result below is sent.
                            if (spInt == nativeCpu) {
                                if (manager.getJlPreviewSender() == null) {
                                    String tag = "-AiDialPreviewManager-";
                                    String errMsg = "JL设备未注入 IAiDialJLPreviewSender，无法传输预览图";
                                    Log.e(tag, errMsg);
                                    OnAiDialPreviewSendListener failureListener = manager.sendListener;
                                    if (failureListener != null) {
                                        failureListener.onPreviewSendFailed();
                                    }
                                    return;
                                }
                                sender.jlPreviewSender = manager.getJlPreviewSender();
                                OnAiDialPreviewSendListener nativeListener = manager.sendListener;
                                sender.initJlSendData(cropImage, nativeListener);
                            } else {
                                sender.initSendData(finalTaskSums, sendListener);
                            }
                        } else {
                            sender.initSendData(finalTaskSums, sendListener);
                        }
                        // The success result reports the encoded byte count, even when the bitmap
                        // path above sent the image.
                        int byteCount = finalTaskSums.length;
                        AiDialPreviewManager.sendGenerateResult(AIFunctionOpt.AIAppErrorCode.SUCCESS, byteCount, taskId, "");
                    } else {
                        OnAiDialPreviewSendListener errorListener = resultListener.listener;
                        if (errorListener != null) {
                            errorListener.onPreviewSendFailed();
                        }
                    }
                    return;
                }
            case 27:
                {
                    DeviceUtil util = (DeviceUtil) this.target;
                    Typeface font = (Typeface) this.payload;
                    util.applyTypeface(font);
                    return;
                }
            // Kind 28 is the RTSP message handler above.
            case 28:
                this.handleRtspResponse();
                return;
            // Kind 29 and every other unmatched kind write the payload bytes to the transform's
            // output. Any exception is swallowed, so a failed write is not reported.
            default:
                {
                    BaseTransform transform = (BaseTransform) this.target;
                    byte[] payloadData = (byte[]) this.payload;
                    transform.getClass();
                    try {
                        transform.output.write(payloadData);
                        return;
                    } catch (Exception exception) {
                        // ignore
                    }
                    return;
                }
        }
    }

    /**
     * No check ties kind to the object types. A mismatched target or payload surfaces as a
     * ClassCastException only when run() executes.
     */
    public DispatchRunnable(int type, Object target, Object payload) {
        this.kind = type;
        this.target = target;
        this.payload = payload;
    }
}
