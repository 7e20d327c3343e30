/*
 * Exercises assorted ads helpers under Robolectric. TaskCallable is built through different
 * constructors, each giving a different kind of work, and its results are checked directly. Binder
 * proxies are driven against hand-written stubs. Output that only goes to the log is read back
 * through ShadowLog.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.FrameLayout;

import app.util.ClientState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsPartsTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Returns the message of the newest log entry under the tag; it throws if nothing was logged
     * under that tag.
     */
    private String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void kind0MergesTheLoadedMessageIntoTheBuilder() throws Exception {
        // The pending load is already complete and the message yields three bytes, so call merges
        // them at once.
        ProtoHolder holder = new ProtoHolder();
        holder.pendingLoad = CompletableFuture.completedFuture(null);
        holder.message = () -> new byte[]{1, 2, 3};
        List<byte[]> merged = new ArrayList<>();
        // The merger copies only the slice from offset to offset + length, so the assertion checks
        // exactly the bytes passed on.
        assertNull(new TaskCallable(holder, (bytes, offset, length, extensions) ->
                merged.add(java.util.Arrays.copyOfRange(bytes, offset, offset + length))).call());
        assertArrayEquals(new byte[]{1, 2, 3}, merged.get(0));

        // A parse failure is swallowed; a failed load is not.
        assertNull(new TaskCallable(holder, (bytes, offset, length, extensions) -> {
            throw new ProtoParseException();
        }).call());
        holder.pendingLoad = CompletableFuture.failedFuture(new IllegalStateException());
        // The failed load surfaces as ExecutionException, and the merger is never reached, so
        // merged still holds only the first copy.
        assertThrows(ExecutionException.class, () -> new TaskCallable(holder, (b, o, l, e) -> merged.add(b)).call());
        assertEquals(1, merged.size());
    }

    @Test
    public void kind1BuildsTheRequestFromItsFutures() throws Exception {
        AdFuture<Bundle> extras = new AdFuture<>();
        Bundle bundle = new Bundle();
        extras.complete(bundle);
        AdFuture<String> requestId = new AdFuture<>();
        requestId.complete("req-1");
        // The request id comes through a LazyValue that supplies an already completed future; the
        // extras future is passed to TaskCallable separately.
        RequestParts parts = new RequestParts(new VersionInfo(), null, "app.a", List.of("x"), null,
                new LazyValue<>(() -> requestId), "tag");

        com.google.android.gms.internal.ads.AdRequestParcel request =
                (com.google.android.gms.internal.ads.AdRequestParcel) new TaskCallable(parts, extras).call();
        // The extras bundle is placed in the request as the same object, not a copy.
        assertSame(bundle, request.extras);
        assertEquals("app.a", request.packageName);
        assertEquals("req-1", request.requestId);
        assertEquals("tag", request.tag);
    }

    @Test
    public void proxiesTransactThroughTheirBinder() {
        // The stub answers code 1 with a string and any other code with an int, each after
        // writeNoException, which is the reply layout the proxy reads back.
        BaseStub item = new BaseStub("com.google.android.gms.ads.internal.rewarded.client.IRewardItem") {
            @Override
            public boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("coins");
                } else {
                    reply.writeInt(5);
                }
                return true;
            }
        };
        RewardItemProxy reward = new RewardItemProxy(item);
        // getType gets "coins" and getAmount gets 5, so getType sends code 1 and getAmount sends
        // some other code.
        assertEquals("coins", reward.getType());
        assertEquals(5, reward.getAmount());

        BaseStub callback = new BaseStub("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback") {
            @Override
            public boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
                // The interface token has already been read by this point, so readString returns
                // the argument the proxy wrote.
                calls.add(code + " " + data.readString());
                reply.writeNoException();
                return true;
            }
        };
        new SignalsCallbackProxy(callback).deliverSignals("sig");
        // deliverSignals sends code 1 with its one string argument.
        assertEquals(List.of("1 sig"), calls);
    }

    @Test
    public void signalListenerSendsTheUrlWithTheProvidersParams() {
        List<Runnable> queued = new ArrayList<>();
        // The dispatcher's executor only collects runnables, so nothing is sent until the test
        // runs them. TextSender logs under "Signals", and Map::toString acts as the URL builder.
        SignalListener listener = new SignalListener(new SignalDispatcher(queued::add, new TextSender("Signals")),
                Map::toString, params -> params.put("p", "1"));
        // A TreeMap keeps its keys sorted, so the map's text in the log is predictable.
        Map<String, String> params = new TreeMap<>(Map.of("e", "2"));

        listener.onEvent(() -> params);
        // onEvent queues exactly one task. Running it adds the provider's p=1 to the event's
        // params and logs the resulting map text as the URL.
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals("{e=2, p=1}", lastLog("Signals"));
    }

    @Test
    public void smallHelpers() throws Exception {
        // A null input maps to null rather than to a signal.
        assertNull(StringMapper.FACTORY.map(null));
        StringSignal signal = (StringSignal) StringMapper.FACTORY.map("s");
        assertEquals("s", signal.value);
        // The mapped signal carries the text unchanged and kind 1.
        assertEquals(1, signal.kind);

        // Accepts 0 through 4 inclusive; 5 and -1 fall outside the range.
        assertTrue(IntRangeFilter.FILTER.accepts(0));
        assertTrue(IntRangeFilter.FILTER.accepts(4));
        assertFalse(IntRangeFilter.FILTER.accepts(5));
        assertFalse(IntRangeFilter.FILTER.accepts(-1));

        NamedThread thread = new NamedThread("sent text");
        thread.start();
        thread.join();
        // When run, the thread logs its constructor text under "Ads", and that text is not used as
        // the thread's name.
        assertEquals("sent text", lastLog("Ads"));
        assertNotEquals("sent text", thread.getName());

        ProviderSupplier supplier = new ProviderSupplier(new com.google.android.gms.internal.ads.ClientStateModule(),
                () -> new com.google.android.gms.internal.ads.ClientHolder(new ClientState()));
        // Each get builds a new object, so the supplier caches nothing.
        assertNotSame(supplier.get(), supplier.get());

        Context context = RuntimeEnvironment.getApplication();
        AdContainer container = new AdContainer(new ContextWrapper(context), new FrameLayout(context),
                new com.google.android.gms.internal.ads.DefaultAdVideoHost());
        // The container keeps the application context behind the wrapper, not the wrapper itself.
        assertSame(context, container.applicationContext);
        // On the test thread, which Robolectric runs as the main thread, the underlay is null.
        assertNull(container.getAdVideoUnderlay());
        FutureTask<Object> offMain = new FutureTask<>(container::getAdVideoUnderlay);
        new Thread(offMain).start();
        // Off the main thread, getAdVideoUnderlay throws IllegalStateException, which FutureTask
        // wraps in ExecutionException.
        assertTrue(assertThrows(ExecutionException.class, offMain::get).getCause() instanceof IllegalStateException);
    }
}
