package app.api;

/**
 * Holds the listener type for connection state changes.
 */
public final class StateNotifier {
   private StateNotifier() {
   }

   public interface ConnectionListenerApi {
      void onChanged(boolean value);
   }
}
