package app.browse;

/** TODO */
public class CommandSender {
}
