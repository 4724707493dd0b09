/*
 * Copies touch position, progress, swipe edge and frame time from a BackEventSource into immutable
 * fields and turns them into a platform BackEvent, choosing the constructor by SDK level; toString
 * prints all five fields.
 */
package app.support;

import android.os.Build;
import android.window.BackEvent;

import gesture.BackEventSource;

public final class BackEventCompat {

    public final float touchX;

    public final float touchY;

    public final float progress;

    public final int swipeEdge;

    public final long frameTimeMillis;


    public BackEventCompat(BackEventSource message) {
        // getClass serves as a null check: a null message throws NullPointerException here, before
        // any field is read.
        message.getClass();

        this.touchX = message.touchX;
        this.touchY = message.touchY;
        this.progress = message.progress;
        this.swipeEdge = message.swipeEdge;
        this.frameTimeMillis = message.frameTimeMillis;
    }

    public final BackEvent toBackEvent() {
        // the frame time is only passed on SDK 36 and later
        if (Build.VERSION.SDK_INT >= 36) {
            RecordFactory.noOpAlpha();
            return BackEventFactory.create(
                    this.touchX,
                    this.touchY,
                    this.progress,
                    this.swipeEdge,
                    this.frameTimeMillis);
        }
        RecordFactory.noOpAlpha();
        // Below SDK 36 the four-argument form is used, so frameTimeMillis is dropped; the helper
        // takes swipeEdge first and moves it last when it calls the BackEvent constructor.
        return RecordFactory.newBackEvent(this.swipeEdge, this.touchX, this.touchY, this.progress);
    }

    /** Returns a string representation of the object. */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat(touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append(", frameTimeMillis=");
        sb.append(this.frameTimeMillis);
        sb.append(')');
        return sb.toString();
    }
}
