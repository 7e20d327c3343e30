/*
 * Checks the order in which ListenerDispatcher passes each ad event to its listener slots, using
 * dynamic proxies that log every call into one shared list. Each test fills only some slots, and
 * events whose slots are empty are skipped without error.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerDispatcherTest {
    private final List<String> calls = new ArrayList<>();
    private final ListenerDispatcher dispatcher = new ListenerDispatcher(new ListenerSlot());

    /** A listener that records each call (with an int argument, if any) and, if failing, throws. */
    @SuppressWarnings("unchecked")
    private <T> T listener(Class<T> type, String name, boolean failing) {
        // Each entry is the listener's name, a dot and the method name, plus the first argument
        // when it is an Integer, which is how error codes appear.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(name + "." + method.getName() + (args != null && args[0] instanceof Integer ? args[0] : ""));
            if (failing) {
                throw new NullPointerException();
            }
            return null;
        });
    }

    @Test
    public void eventsReachTheListenersInOrder() {
        dispatcher.fullScreenListener.set(listener(FullScreenCallback.class, "full", false));
        dispatcher.overlayListener.set(listener(OverlayCallback.class, "overlay", false));

        dispatcher.onAdLoaded();
        dispatcher.onAdOpened();
        dispatcher.onAdClosed();
        // One load failure reaches the full-screen listener twice, once without and once with the
        // int code 3, while the overlay listener gets no failure call.
        dispatcher.onAdFailedToLoad(new ErrorInfo(3));

        assertEquals(Arrays.asList("full.onLoaded", "overlay.onLoaded", "full.onOpened", "overlay.onOpened",
                "full.onShown", "full.onClosed", "full.onFailedToLoad", "full.onFailedToLoad3"), calls);
    }

    @Test
    public void failingListenerDoesNotStopTheNext() {
        // The rewarded listener throws on every call. The overlay calls that follow in the
        // expected list show the dispatcher carries on after a listener throws.
        dispatcher.rewardedListener.set(listener(RewardedCallback.class, "rewarded", true));
        dispatcher.overlayListener.set(listener(OverlayCallback.class, "overlay", false));

        dispatcher.onRewarded();
        dispatcher.onRewardFailed(new ErrorInfo(4));

        assertEquals(Arrays.asList("rewarded.onRewarded", "overlay.onRewarded", "rewarded.onFailedToShow",
                "rewarded.onFailedToShow4", "overlay.onFailed4"), calls);
    }

    @Test
    public void rewardAndAppEventsReachTheirListeners() {
        dispatcher.fullScreenListener.set(listener(FullScreenCallback.class, "full", false));
        dispatcher.videoListener.set(listener(VideoCallback.class, "video", false));
        dispatcher.overlayListener.set(listener(OverlayCallback.class, "overlay", false));
        dispatcher.adMetadataListener.set(listener(MetadataCallback.class, "metadata", false));
        dispatcher.appEventListener.set(listener(AppEventCallback.class, "app", false));

        // The reward event reaches four slots, in the order full-screen, video, overlay, metadata;
        // the app event reaches only the app-event slot.
        dispatcher.onRewardEarned(new RewardInfo(), "coins", "5");
        dispatcher.onAppEvent(new com.google.android.gms.internal.ads.AppEvent("name", "data"));

        assertEquals(Arrays.asList("full.onUserEarnedReward", "video.onRewarded", "overlay.onUserEarnedReward",
                "metadata.onRewardMetadata", "app.onAppEvent"), calls);
    }
}
