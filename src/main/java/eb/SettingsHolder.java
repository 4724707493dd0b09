/*
 * Immutable bundle of a kind tag, the AppSupport settings reader and the Context it reads through;
 * the constructor sets all three once and checks none of them.
 */
package eb;

import android.content.Context;

import app.core.AppSupport;

/**
 * The watch SDK's settings reader together with the context it reads through, kept by the SDK
 * manager (SdkContext.settings). The shrinker merged it with other holders, hence the kind (13
 * here).
 */
public final class SettingsHolder {
    public final int kind;
    public final AppSupport settings;
    public final Context context;

    public SettingsHolder(int kind, AppSupport settings, Context context) {
        this.kind = kind;
        this.settings = settings;
        this.context = context;
    }
}
