/*
 * Robolectric tests for the app.api connection classes. They drive ConnectionManager through
 * connect, connected, failure and suspension, and check how ConnectionCallbacksAdapter joins
 * connection and sign-in results. They also cover the pending-result registry, the executor's
 * thread names, the handler forwarder and ActivityHolder's null check. A shared Log records every
 * callback into one list, so each test can assert both the order and the content of what was
 * reported.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppApiTest {

    /**
     * One object serves as state listener, client callbacks and manager listener. Its onConnected
     * records nothing, so from the client callbacks only suspensions appear in events.
     */
    static class Log implements ConnectionStateListener, GoogleApiClient.ConnectionCallbacks, GoogleApiManager.ManagerListener {
        final List<Object> events = new ArrayList<>();
        public void onSuccess(Bundle b) { events.add(b); }
        public void onFailure(ConnectionResult r) { events.add(r); }
        /**
         * Recorded as a "cause,flag" string so it can be told apart from the bare integer that
         * onConnectionSuspended records.
         */
        public void onSuspended(int c, boolean f) { events.add(c + "," + f); }
        public void onConnected(Bundle b) { }
        public void onConnectionSuspended(int c) { events.add(c); }
        public void onComplete() { events.add("complete"); }
        public void onResult(ConnectionResult r) { events.add(r); }
    }

    /**
     * prepared counts calls to i(), which the tests read to see how often execute touched the
     * call.
     */
    static class Call extends BaseImplementation.ApiMethodImpl<Result, Api.AnyClient> {
        int prepared;
        @Override public void i() { prepared++; }
    }

    private final Log log = new Log();

    /**
     * Builds a manager on the main looper with a fresh lock and empty maps and list, with log
     * receiving the state listener callbacks.
     */
    private ConnectionManager manager() {
        return new ConnectionManager(null, null, new ReentrantLock(), Looper.getMainLooper(), null, new HashMap<>(),
                null, new HashMap<>(), null, new ArrayList<>(), log);
    }

    @Test
    public void managerConnectsExecutesAndSuspends() {
        ConnectionManager m = manager();
        Call call = new Call();
        assertFalse(m.isConnected());
        // While disconnected, execute returns the same call, prepares it once and raises
        // pendingCount to 1.
        assertSame(call, m.execute(call));
        assertEquals(1, call.prepared);
        assertEquals(1, m.pendingCount);
        // onConnected without a prior connect() is ignored, because DisconnectedState acts only
        // once its waiting flag is set.
        m.onConnected(new Bundle());
        assertFalse(m.isConnected());

        Bundle bundle = new Bundle();
        m.connect();
        m.onConnected(bundle);
        assertTrue(m.isConnected());
        // Once connected, prepared rises to 2 but pendingCount stays at 1, since only
        // DisconnectedState.execute increments it.
        assertSame(call, m.execute(call));
        assertEquals(2, call.prepared);
        assertEquals(1, m.pendingCount);
        m.onConnectionSuspended(3);
        assertFalse(m.isConnected());
        // The ignored onConnected logged nothing, so the log holds only the success bundle and the
        // suspension as "3,false".
        assertEquals(Arrays.asList(bundle, "3,false"), log.events);
    }

    @Test
    public void managerRecordsFailuresAndClearsThemOnlyWhileDisconnected() {
        ConnectionManager m = manager();
        Api.AnyClientKey<?> key = new Api.AnyClientKey<>();
        ConnectionResult failed = new ConnectionResult(7);
        m.connect();
        m.onConnected(null);
        // A failure while connected records the result under the API's client key, drops back to
        // disconnected and reports the result. Index 1 follows the null bundle logged at index 0
        // by onConnected(null).
        m.onFailure(failed, new Api<>("api", key), false);
        assertFalse(m.isConnected());
        assertSame(failed, m.failures.get(key));
        assertSame(failed, log.events.get(1));

        m.connect();
        m.onConnected(null);
        // Refused while connected, because ConnectedState.clearFailures returns false. After the
        // suspension the manager is disconnected and the map is emptied.
        m.clearFailures();
        assertSame(failed, m.failures.get(key));
        m.onConnectionSuspended(1);
        m.clearFailures();
        assertTrue(m.failures.isEmpty());
    }

    @Test
    public void adapterCombinesConnectionAndSignInResults() {
        ClientConnectionManager m = new ClientConnectionManager(new ReentrantLock(), log, null, null);
        // Both adapters share m and differ only in the last argument; the test names the 0 one the
        // connection side and the 1 one the sign-in side.
        ConnectionCallbacksAdapter conn = new ConnectionCallbacksAdapter(m, null, 0);
        ConnectionCallbacksAdapter signIn = new ConnectionCallbacksAdapter(m, null, 1);
        Bundle first = new Bundle();
        first.putInt("a", 1);
        Bundle second = new Bundle();
        second.putInt("b", 2);
        // Two connection successes without a sign-in result report nothing, but their bundles
        // merge into savedBundle, so the reported bundle holds both a=1 and b=2.
        conn.onSuccess(first);
        conn.onSuccess(second);
        assertTrue(log.events.isEmpty());
        signIn.onSuccess(null);
        Bundle merged = (Bundle) log.events.get(0);
        assertEquals(1, merged.getInt("a"));
        assertEquals(2, merged.getInt("b"));

        ConnectionResult connFailed = new ConnectionResult(4);
        ConnectionResult signInFailed = new ConnectionResult(5);
        // Both sides fail, so connFailed is reported first and the round is cleared. The repeated
        // sign-in failure only sets signInResult again. conn.onSuccess then completes the round,
        // and since sign-in failed, signInFailed is reported.
        conn.onFailure(connFailed);
        signIn.onFailure(signInFailed);
        signIn.onFailure(signInFailed);
        conn.onSuccess(null);
        assertEquals(Arrays.asList(merged, connFailed, signInFailed), log.events);
    }

    @Test
    public void adapterRoutesSuspensions() {
        Log primary = new Log();
        Log signInDelegate = new Log();
        ClientConnectionManager m = new ClientConnectionManager(new ReentrantLock(), log, primary, signInDelegate);
        ConnectionCallbacksAdapter conn = new ConnectionCallbacksAdapter(m, null, 0);
        ConnectionCallbacksAdapter signIn = new ConnectionCallbacksAdapter(m, null, 1);
        signIn.onSuccess(null);
        // A suspension goes to a delegate unless the previous event was also a forwarded
        // suspension, in which case it reaches the state listener instead. A result in between
        // re-arms forwarding: 1, 3 and 5 are forwarded, while 2 and 4 reach the listener.
        conn.onSuspended(1, true);
        conn.onSuspended(2, true);
        // each forwarded suspension clears both results, so a lone result reports nothing
        conn.onSuccess(null);
        signIn.onSuspended(3, false);
        signIn.onSuspended(4, false);
        signIn.onSuccess(null);
        signIn.onSuspended(5, false);
        assertEquals(Arrays.asList(1), signInDelegate.events);
        assertEquals(Arrays.asList(3, 5), primary.events);
        assertEquals(Arrays.asList("2,true", "4,false"), log.events);
    }

    @Test
    public void cancelPendingFailsFlaggedEntriesOrAll() {
        PendingResultRegistry registry = new PendingResultRegistry();
        BasePendingResult<?> flagged = new BasePendingResult<>();
        BasePendingResult<?> unflagged = new BasePendingResult<>();
        TaskCompletionSource<?> flaggedTask = new TaskCompletionSource<>();
        TaskCompletionSource<?> unflaggedTask = new TaskCompletionSource<>();
        registry.pendingResults.put(flagged, true);
        registry.pendingResults.put(unflagged, false);
        registry.pendingListeners.put(flaggedTask, true);
        registry.pendingListeners.put(unflaggedTask, false);
        Status first = new Status(8);
        // With false, only entries mapped to true are failed. With true, every entry is failed,
        // and the already failed flagged entry ends up holding the second status.
        registry.cancelPending(false, first);
        assertSame(first, flagged.failedStatus);
        assertNull(unflagged.failedStatus);
        assertSame(first, ((ApiException) flaggedTask.failure).status);
        assertNull(unflaggedTask.failure);

        Status second = new Status(9);
        registry.cancelPending(true, second);
        assertSame(second, unflagged.failedStatus);
        assertSame(second, ((ApiException) unflaggedTask.failure).status);
        assertSame(second, flagged.failedStatus);
    }

    @Test
    public void executorRunsTasksOnGacThreads() throws Exception {
        // The GAC_Executor thread-name prefix shows the task ran on the executor's own thread
        // rather than the test thread.
        String name = ExecutorHolder.executor.submit(() -> Thread.currentThread().getName()).get();
        assertTrue(name, name.startsWith("GAC_Executor"));
    }

    @Test
    public void forwarderAndRunnablesReachTheirListeners() {
        List<Object> messages = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message msg) { messages.add(Arrays.asList(msg.what, msg.obj)); }
        };
        // onChanged(true) posts a message with what 1 and obj TRUE. Idling the main looper
        // delivers it to the handler.
        new ListenerForwarder(new GoogleApiManager(handler)).onChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Arrays.asList(1, Boolean.TRUE)), messages);

        ConnectionResult result = new ConnectionResult(2);
        // Both runnables call the listener at once on run(): onComplete first, then onResult with
        // the given result.
        new CallbackRunnable(log).run();
        new NotifyRunnable(log, result).run();
        assertEquals(Arrays.asList("complete", result), log.events);
    }

    @Test
    public void activityHolderRejectsNullActivity() {
        // A null Activity must throw NullPointerException carrying exactly this message.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new ActivityHolder((Activity) null));
        assertEquals("Activity must not be null", e.getMessage());
    }
}
