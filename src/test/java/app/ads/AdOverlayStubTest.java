/*
 * Checks that AdOverlayStub turns binder transactions into calls on its own methods. An in-process
 * AdOverlayProxy is wrapped around the stub, and an anonymous subclass records each call it
 * receives in a list.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import app.wrapper.RemoteObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayStubTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Each override appends a label to calls, except two: onSaveInstanceState writes into the
     * bundle so the test can see changes come back to the caller, and handlesBackPress returns
     * true.
     */
    private final AdOverlayStub stub = new AdOverlayStub() {
        @Override public void onCreate(Bundle savedState) { calls.add("create " + savedState.getString("k")); }
        @Override public void onStart() { calls.add("start"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onPause() { calls.add("pause"); }
        @Override public void onSaveInstanceState(Bundle outState) { outState.putString("saved", "yes"); }
        @Override public void onStop() { calls.add("stop"); }
        @Override public void onDestroy() { calls.add("destroy"); }
        @Override public void onUserLeaveHint() { calls.add("leave"); }
        @Override public void onBackPressed() { calls.add("back"); }
        @Override public boolean handlesBackPress() { return true; }
        @Override public void onConfigurationChanged(RemoteObject configuration) { calls.add("config"); }
        @Override public void onWindowAttached() { calls.add("attached"); }
    };

    @Test
    public void stubAnswersTransactionsThroughItsBinder() throws Exception {
        // A binder from the same process yields the stub itself, not a proxy.
        assertSame(stub, AdOverlayStub.asInterface(stub));
        AdOverlay proxy = new AdOverlayProxy(stub);

        Bundle state = new Bundle();
        state.putString("k", "v");
        proxy.onCreate(state);
        proxy.onResume();
        // The stub's write shows up in the caller's own bundle, so the proxy copies the saved
        // state back out of the reply.
        proxy.onSaveInstanceState(state);
        assertEquals("yes", state.getString("saved"));
        assertTrue(proxy.handlesBackPress());
        // Only the calls made here are recorded, in order; onSaveInstanceState and
        // handlesBackPress add nothing to the list.
        assertEquals(Arrays.asList("create v", "resume"), calls);

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        // An unknown code 99, even with the correct interface token, makes transact return false
        // and leaves the reply empty.
        assertFalse(stub.transact(99, data, reply, 0));
        assertEquals(0, reply.dataSize());
        data.recycle();
        reply.recycle();
    }
}
