package app.command;

/** TODO */
public class CharacteristicsApi {
}
