package app.api;

/**
 * Tracker kept in ApiTrackerSet.
 */
public final class ApiKeyHolder<T> {
}
