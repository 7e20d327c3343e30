package app.solrilix;

/** The stats reporter's settings component, made with new StatsSettings(). */
public final class StatsSettings {
}
