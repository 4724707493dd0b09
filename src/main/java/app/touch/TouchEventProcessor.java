/*
 * Converts Android MotionEvents into fixed 288-byte binary pointer records and hands them to the
 * Flutter renderer's JNI as one packet. sendMotionEvent picks which pointers to encode from the
 * masked action, sizes a direct little-endian buffer, and calls writePointerPacket once per
 * record. writePointerPacket maps positions through the given matrix and tracks button-less mouse
 * pointers in pointerPositions, so later records for that key reuse the stored position and report
 * deltas. When queueEvents is set, each record also stores a copy of the event under a new id in
 * the shared HealthBridge instance.
 */
package app.touch;

import android.content.Context;
import android.graphics.Matrix;
import android.util.LongSparseArray;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.health.bridge.HealthBridge;
import app.logging.Logger;
import io.flutter.embedding.engine.renderer.FlutterRenderer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.PriorityQueue;

public final class TouchEventProcessor {
    public final FlutterRenderer renderer;
    /**
     * Maps an event key to the mapped position recorded at a button-less mouse down; while a key
     * is present, its records use the tracked form.
     */
    public final HashMap pointerPositions = new HashMap();
    public final HealthBridge eventStore;
    /**
     * When true, every record gets a fresh id and a copied MotionEvent is kept in eventStore; when
     * false, the id field is 0.
     */
    public final boolean queueEvents;
    public static final Matrix identityMatrix = new Matrix();

    public TouchEventProcessor(FlutterRenderer renderer, boolean queueEvents) {
        this.renderer = renderer;
        // Creates the shared instance on first use, so every processor writes to the same store.
        if (HealthBridge.instance == null) {
            HealthBridge.instance = new HealthBridge(26);
        }
        this.eventStore = HealthBridge.instance;
        this.queueEvents = queueEvents;
    }

    /**
     * Returns the change code for a record; -1 for unlisted actions makes writePointerPacket write
     * nothing.
     */
    public static int toPointerKind(int action) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                return 4;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                return 6;
            case MotionEvent.ACTION_MOVE:
                return 5;
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_SCROLL:
                return 3;
            case MotionEvent.ACTION_CANCEL:
                return 0;
            default:
                return -1;
        }
    }

    /**
     * Appends exactly 36 eight-byte fields (288 bytes) for one pointer, or nothing when the change
     * is -1 or a tracked mouse pointer gets an unmapped change. The buffer must have room and be
     * little-endian, as sendMotionEvent sets up.
     */
    public final void writePointerPacket(MotionEvent motionEvent, int pointer, int pointerChange, int flags, Matrix matrix, ByteBuffer buffer, Context context) {
        double lineHeight;
        double lineWidth;
        if(pointerChange == -1) {
            return;
        }

        int pointerId = motionEvent.getPointerId(pointer);
        int toolType = motionEvent.getToolType(pointer);
        int packetToolType;
        switch (toolType) {
            case MotionEvent.TOOL_TYPE_FINGER: {
                packetToolType = 0;
                break;
            }
            case MotionEvent.TOOL_TYPE_STYLUS: {
                packetToolType = 2;
                break;
            }
            case MotionEvent.TOOL_TYPE_MOUSE: {
                packetToolType = 1;
                break;
            }
            case MotionEvent.TOOL_TYPE_ERASER: {
                packetToolType = 3;
                break;
            }
            default: {
                packetToolType = 5;
                break;
            }
        }

        // Shifts bind tighter than &, which binds tighter than |, so pointer id 1 with
        // TOOL_TYPE_MOUSE (3) gives 8 | 3 = 11.
        int eventKey = pointerId << 3 | toolType & 7;
        float[] position = new float[]{motionEvent.getX(pointer), motionEvent.getY(pointer)};

        // mapPoints transforms the array in place, so position holds matrix coordinates from here
        // on.
        matrix.mapPoints(position);

        int buttons = 0;
        HashMap knownMousePointers = this.pointerPositions;
        if(packetToolType == 1) {
            // Mouse keeps the low five button bits; a stylus state of 0x20 gives (0x20 >> 4) & 15
            // = 2.
            buttons = (int)((long)motionEvent.getButtonState() & 31L);
            // Tracking starts only on a change-4 record with no buttons from a source of 8194
            // (InputDevice.SOURCE_MOUSE). It starts in this same call, so that down is already
            // written as a tracked record.
            if(buttons == 0 && motionEvent.getSource() == 8194 && pointerChange == 4) {
                knownMousePointers.put(eventKey, position);
            }
        } else if(packetToolType == 2) {
            buttons = (int)(((long)motionEvent.getButtonState() >> 4) & 15L);
        }

        int event = -1;
        // For tracked keys, 4, 5 and 6-or-0 become 7, 8 and 9; any other change returns before the
        // buffer is touched, so no partial record is written.
        if(knownMousePointers.containsKey(eventKey)) {
            switch (pointerChange) {
                case 4: {
                    event = 7;
                    break;
                }
                case 5: {
                    event = 8;
                    break;
                }
                case 6:
                case 0: {
                    event = 9;
                    break;
                }
                default: {
                    event = -1;
                    break;
                }
            }
            if(event == -1) {
                return;
            }
        }

        long resumeId;
        // incrementAndGet gives each queued event a new id; obtain copies the event, so the stored
        // copy stays valid after the caller recycles the original.
        if (queueEvents) {
            resumeId = EventIdCounter.value.incrementAndGet();
            MotionEvent trackedEvent = MotionEvent.obtain(motionEvent);
            ((LongSparseArray) eventStore.events).put(resumeId, trackedEvent);
            ((PriorityQueue) eventStore.eventIds).add(resumeId);
        } else {
            resumeId = 0L;
        }
        boolean isScroll = motionEvent.getActionMasked()==MotionEvent.ACTION_SCROLL;

        buffer.putLong(resumeId);
        // Event time is in milliseconds and is written in microseconds: 1500 ms becomes 1,500,000.
        buffer.putLong(1000L * motionEvent.getEventTime());
        // Tracked records write the mapped event code and a fixed kind of 4 in place of the change
        // and tool kind.
        if(knownMousePointers.containsKey(eventKey)) {
            buffer.putLong(event);
            buffer.putLong(4L);
        }
        else {
            buffer.putLong(pointerChange);
            buffer.putLong(packetToolType);
        }

        buffer.putLong(isScroll ? 1L : 0L);
        buffer.putLong(eventKey);
        buffer.putLong(0L);
        if(knownMousePointers.containsKey(eventKey)) {
            // Tracked records report the stored start position rather than the current one.
            float[] last = (float[])knownMousePointers.get(eventKey);
            buffer.putDouble(last[0]);
            buffer.putDouble(last[1]);
        }
        else {
            buffer.putDouble(position[0]);
            buffer.putDouble(position[1]);
        }

        buffer.putDouble(0.0);
        buffer.putDouble(0.0);
        buffer.putLong(buttons);
        buffer.putLong(0L);
        buffer.putLong(0L);
        buffer.putDouble(motionEvent.getPressure(pointer));

        InputDevice device = motionEvent.getDevice();
        double pressureMin = 0.0;
        double pressureMax = 1.0;
        // Pressure range falls back to 0..1 when the device or its pressure axis (2,
        // AXIS_PRESSURE) range is unavailable.
        if(device != null) {
            InputDevice.MotionRange deviceRange = device.getMotionRange(2);
            if (deviceRange != null) {
                pressureMin = deviceRange.getMin();
                pressureMax = deviceRange.getMax();
            }
        }

        buffer.putDouble(pressureMin);
        buffer.putDouble(pressureMax);
        if(packetToolType == 2) {
            // Only a stylus reports AXIS_DISTANCE (24); other tools write zero.
            float distance = motionEvent.getAxisValue(24, pointer);
            buffer.putDouble(distance);
            buffer.putDouble(0.0);
        }
        else {
            buffer.putDouble(0.0);
            buffer.putDouble(0.0);
        }

        buffer.putDouble(motionEvent.getSize(pointer));
        buffer.putDouble(motionEvent.getToolMajor(pointer));
        buffer.putDouble(motionEvent.getToolMinor(pointer));
        buffer.putDouble(0.0);
        buffer.putDouble(0.0);
        // Axis 8 is AXIS_ORIENTATION; axis 25, AXIS_TILT, is written only for a stylus.
        buffer.putDouble(motionEvent.getAxisValue(8, pointer));
        if(packetToolType == 2) {
            buffer.putDouble(motionEvent.getAxisValue(25, pointer));
        }
        else {
            buffer.putDouble(0.0);
        }

        buffer.putLong(flags);
        // Scroll deltas are negated axis values times a per-unit factor. With no context the
        // factor is 48, so AXIS_VSCROLL 1.0 gives -48. sendMotionEvent always passes null, so that
        // default applies there.
        if(isScroll) {
            lineWidth = 48.0;
            lineHeight = 48.0;
            if(context != null) {
                ViewConfiguration viewConfig = ViewConfiguration.get(context);
                lineWidth = viewConfig.getScaledHorizontalScrollFactor();
                lineHeight = viewConfig.getScaledVerticalScrollFactor();
            }

            lineWidth *= -motionEvent.getAxisValue(10, pointer);
            lineHeight *= -motionEvent.getAxisValue(9, pointer);

            buffer.putDouble(lineWidth);
            buffer.putDouble(lineHeight);
        }
        else {
            buffer.putDouble(0.0);
            buffer.putDouble(0.0);
        }

        // Tracked records report the offset from the stored start; on the tracking down itself,
        // position and the stored array are the same object, so both deltas are 0.
        if(knownMousePointers.containsKey(eventKey)) {
            float[] last = (float[])knownMousePointers.get(eventKey);

            buffer.putDouble((position[0] - last[0]));
            buffer.putDouble((position[1] - last[1]));
        }
        else {
            buffer.putDouble(0.0);
            buffer.putDouble(0.0);
        }

        buffer.putDouble(0.0);
        buffer.putDouble(0.0);
        buffer.putDouble(1.0);
        buffer.putDouble(0.0);
        buffer.putLong(0L);
        // A change-9 record ends tracking, so the key's next record is written untracked.
        if(knownMousePointers.containsKey(eventKey) && event == 9) {
            knownMousePointers.remove(eventKey);
        }
    }

    /**
     * Builds and dispatches one packet per MotionEvent. The record count must stay within the
     * buffer capacity, or the ByteBuffer puts throw.
     */
    public final void sendMotionEvent(MotionEvent motionEvent, Matrix matrix) {
        int action = motionEvent.getActionMasked();
        int pointerKind = toPointerKind(action);
        boolean isDown = action==MotionEvent.ACTION_DOWN || action==MotionEvent.ACTION_POINTER_DOWN;
        boolean isUp = !isDown && (action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_POINTER_UP);

        int toolType = motionEvent.getToolType(motionEvent.getActionIndex());
        int packetToolType;
        switch (toolType) {
            case MotionEvent.TOOL_TYPE_FINGER: {
                packetToolType = 0;
                break;
            }
            case MotionEvent.TOOL_TYPE_STYLUS: {
                packetToolType = 2;
                break;
            }
            case MotionEvent.TOOL_TYPE_MOUSE: {
                packetToolType = 1;
                break;
            }
            case MotionEvent.TOOL_TYPE_ERASER: {
                packetToolType = 3;
                break;
            }
            default: {
                packetToolType = 5;
                break;
            }
        }

        // A lifted finger gets an extra packet that removes the pointer.
        boolean removeTouchPointer = isUp && packetToolType==0;
        int pointerCount = motionEvent.getPointerCount();

        // Capacity is one record per pointer plus one for the removal record. For example, an up
        // with three fingers gives 4 × 288 = 1152 bytes: two other-finger records, the lifted
        // pointer and its removal.
        ByteBuffer buffer = ByteBuffer.allocateDirect((pointerCount+(removeTouchPointer?1:0))*288);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // A down encodes only the pointer that changed.
        if(isDown) {
            writePointerPacket(motionEvent, motionEvent.getActionIndex(), pointerKind, 0, matrix, buffer, null);
        }
        else if(isUp) {
            // An up first re-sends every other finger as a move with flag 0x1, then the lifted
            // pointer, then change 2 for a lifted finger.
            for (int pointer = 0; pointer < pointerCount; ++pointer) {
                if(pointer != motionEvent.getActionIndex() && motionEvent.getToolType(pointer) == MotionEvent.TOOL_TYPE_FINGER) {
                    writePointerPacket(motionEvent, pointer, 5, 0x1, matrix, buffer, null);
                }
            }

            writePointerPacket(motionEvent, motionEvent.getActionIndex(), pointerKind, 0, matrix, buffer, null);
            if(removeTouchPointer) {
                writePointerPacket(motionEvent, motionEvent.getActionIndex(), 2, 0, matrix, buffer, null);
            }
        }
        else {
            // Moves, hovers, scrolls and cancels encode every pointer. The flags pack ACTION_MOVE
            // with the pointer count, so 3 pointers give 2 | 3 << 8 = 770.
            int batchSize = pointerCount;
            for(int pointer = 0; pointer < pointerCount; ++pointer) {
                int x = MotionEvent.ACTION_MOVE | batchSize << 8;
                writePointerPacket(motionEvent, pointer, pointerKind, x, matrix, buffer, null);
            }
        }

        // Skipped records leave fewer bytes but still a multiple of 288; the byte count written is
        // passed as the packet length.
        if(buffer.position()%288 == 0) {
            int packetData = buffer.position();
            this.renderer.flutterJNI.dispatchPointerDataPacket(buffer, packetData);
        }
        else {
            Logger.warn("Packet position is not on field boundary");
        }
    }
}
