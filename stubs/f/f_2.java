package f;

/**
 * Stand-in for androidx's ActivityResultLauncher: Z launches the registered contract with input.
 */
public final class f_2 {
    public final host.HostActivity activity;
    public final int requestCode;

    public f_2(host.HostActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public final void Z(Object input) {
        activity.launch(requestCode, input);
    }
}
