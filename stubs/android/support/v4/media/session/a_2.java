package android.support.v4.media.session;

/** TODO */
public class a_2 {
}
