package camerasession;

/** TODO */
public class SessionConfig {
}
