package app.api;

/**
 * Handed to ConnectionManager at construction; the manager only keeps it.
 */
public class ConnectionDelegate {
}
