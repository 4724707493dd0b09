package featuregroup;

/** TODO */
public class UseCaseType {
}
