package app.api;

/**
 * Gets its back-reference to ConnectionManager when the manager is built.
 */
public final class ConnectionRegistrant {
   public ConnectionManager manager;
}
