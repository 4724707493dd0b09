package localization;

/** TODO */
public class LocaleHelper {
}
