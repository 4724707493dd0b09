package androidx.datastore.preferences.protobuf;

/** TODO */
public class m_2 extends Exception {
}
