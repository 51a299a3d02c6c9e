package app.reflect;

/** The context that a {@link ReflectiveHolder} reads its value from, by reflection. */
public class CommandContext {
}
