package x1;

/** TODO */
public interface DataSource {
}
