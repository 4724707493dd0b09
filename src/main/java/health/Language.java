package health;

/**
 * There are no explicit codes. Inserting or reordering constants shifts the ordinal of every later
 * one.
 */
public enum Language {
    CHINA, // Simplified Chinese;
    CHINA_TRADITIONAL, // Traditional Chinese;
    ENGLISH, // US English;
    JAPAN, // Japanese;
    KOREA, // Korean;
    DEUTSCH, // German;
    RUSSIA, // Russian;
    SPANISH, // Spanish;
    ITALIA, // Italian;
    FRENCH, // French;
    VIETNAM, // Vietnamese;
    PORTUGUESA, // Portuguese;
    THAI, // Thai;
    POLISH, // Polish;
    SWEDISH,  // SWEDISH
    TURKISH, // TURKISH
    DUTCH,  // DUTCH
    CZECH, // CZECH
    ARABIC, //ARABIC
    HUNGARY, // HUNGARY
    GREEK, // GREEK
    ROMANIAN, // ROMANIAN
    SLOVAK, // SLOVAK
    INDONESIAN, // INDONESIAN
    BRAZIL_PORTUGAL, // BRAZIL_PORTUGAL
    CROATIAN, // CROATIAN
    LITHUANIAN, // LITHUANIAN
    UKRAINE , // UKRAINE
    HINDI , // HINDI
    HEBREW, // HEBREW
    DANISH, // DANISH
    PERSIAN, // PERSIAN
    FINNISH, // FINNISH
    MALAY, // MALAY
    UNKONW;  // UNKONW
}
