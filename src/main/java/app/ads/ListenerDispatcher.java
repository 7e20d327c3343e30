/*
 * Fans each ad lifecycle, reward and app event out to whichever callbacks are registered at that
 * moment. Each callback sits in its own AtomicReference, so it can be set or replaced from another
 * thread while events arrive. Some events go through ListenerCalls.callListener with a small
 * action object. Others read the reference directly and skip it when it is empty; they log
 * RemoteException as an error and NullPointerException as a warning, so one failing callback does
 * not stop the ones after it. An event reaches its callbacks in the fixed order its method lists
 * them.
 */
package app.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.client.CodeAction;
import app.util.AdLog;

public final class ListenerDispatcher extends AdEventListener implements LoadListener, OpenListener, CloseListener,
        ImpressionListener, com.google.android.gms.internal.ads.AppEventListener, ListenerTarget, RewardListener {

    /**
     * Its listener hears about loads before any other callback, and outside any try block, so an
     * exception from it ends onAdLoaded early.
     */
    public final ListenerSlot adListenerHolder;

    /**
     * In this class, only onAdLeftApplication reads it.
     */
    public final AtomicReference<AdEventListener> listener = new AtomicReference<>();

    public final AtomicReference<RewardedCallback> rewardedListener = new AtomicReference<>();
    /**
     * Used by load failure, reward earned, closed, opened (twice, for onOpened and onShown) and
     * loaded events.
     */
    public final AtomicReference<FullScreenCallback> fullScreenListener = new AtomicReference<>();
    /**
     * Used by reward failure, reward earned, rewarded, opened, loaded, impression, video start and
     * video end events.
     */
    public final AtomicReference<OverlayCallback> overlayListener = new AtomicReference<>();

    public final AtomicReference<VideoCallback> videoListener = new AtomicReference<>();
    public final AtomicReference<MetadataCallback> adMetadataListener = new AtomicReference<>();

    public final AtomicReference<AppEventCallback> appEventListener = new AtomicReference<>();

    public ListenerDispatcher(ListenerSlot htn) {
        this.adListenerHolder = htn;
    }

    @Override
    public final void onAppEvent(com.google.android.gms.internal.ads.AppEvent event) {
        // Only the app event callback hears app events; the event is wrapped in an AppEventAction
        // tagged 1.
        com.google.android.gms.internal.ads.ListenerCalls.callListener(appEventListener, new AppEventAction(event, 1));
    }

    @Override
    public final void setListener(ListenerTarget value) {
        throw null;
    }

    @Override
    public final void onAdFailedToLoad(ErrorInfo error) {
        // One failure produces two calls to the full-screen callback: first an action carrying the
        // error, then a code-based action.
        com.google.android.gms.internal.ads.ListenerCalls.callListener(fullScreenListener, new FailureAction(error, 3));
        com.google.android.gms.internal.ads.ListenerCalls.callListener(fullScreenListener, new FailureCodeAction(error, 5));
    }

    @Override
    public final void onAdLeftApplication() {
        // The method reference calls the same-named method on whatever AdEventListener is stored
        // at that moment.
        com.google.android.gms.internal.ads.ListenerCalls.callListener(listener, AdEventListener::onAdLeftApplication);
    }

    @Override
    public final void onRewardFailed(ErrorInfo error) {
        // The code is read once and given to both CodeAction calls. The rewarded callback hears
        // this failure twice and the overlay callback once.
        final int code = error.code;

        com.google.android.gms.internal.ads.ListenerCalls.callListener(rewardedListener, new RewardFailureAction(error, 2));
        com.google.android.gms.internal.ads.ListenerCalls.callListener(rewardedListener, new CodeAction(code, 6));
        com.google.android.gms.internal.ads.ListenerCalls.callListener(overlayListener, new CodeAction(code, 7));
    }

    @Override
    public final void onRewardEarned(RewardInfo reward, String type, String amount) {
        // Reward details go to four callbacks in turn: full-screen with the reward only, video
        // with type and amount, overlay with the reward, and metadata with type and amount.
        com.google.android.gms.internal.ads.ListenerCalls.callListener(fullScreenListener, new RewardAction(reward));
        com.google.android.gms.internal.ads.ListenerCalls.callListener(videoListener, new RewardDetailsAction(reward, type, amount, 2));
        com.google.android.gms.internal.ads.ListenerCalls.callListener(overlayListener, new OverlayRewardAction(reward));
        com.google.android.gms.internal.ads.ListenerCalls.callListener(adMetadataListener, new MetadataAction(reward, type, amount, 1));
    }

    @Override
    public final void onAdClosed() {
        // The reference is read once, so a callback swapped in during this call is not used. An
        // empty slot means no call is made.
        FullScreenCallback value = fullScreenListener.get();

        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (value != null) {
                value.onClosed();
            }
        } catch (RemoteException exc) {
            AdLog.logError("#007 Could not call remote method.", exc);
        } catch (NullPointerException exc) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exc);
        }
    }

    @Override
    public final void onRewarded() {
        // The rewarded callback runs first, then the overlay callback. Each sits in its own try,
        // so a failure in one still lets the other run.
        RewardedCallback value = rewardedListener.get();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (value != null) {
                value.onRewarded();
            }
        } catch (RemoteException exc) {
            AdLog.logError("#007 Could not call remote method.", exc);
        } catch (NullPointerException exc) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exc);
        }

        OverlayCallback value2 = overlayListener.get();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (value2 != null) {
                value2.onRewarded();
            }
        } catch (RemoteException exc) {
            AdLog.logError("#007 Could not call remote method.", exc);
        } catch (NullPointerException exc) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exc);
        }
    }

    @Override
    public final void onAdOpened() {
        // Sends onOpened to the full-screen callback, then to overlay. The full-screen reference
        // is read again before onShown, so a callback registered in between receives onShown.
        FullScreenCallback value = fullScreenListener.get();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (value != null) {
                value.onOpened();
            }
        } catch (RemoteException exc) {
            AdLog.logError("#007 Could not call remote method.", exc);
        } catch (NullPointerException exc) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exc);
        }

        OverlayCallback value2 = overlayListener.get();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (value2 != null) {
                value2.onOpened();
            }
        } catch (RemoteException exc) {
            AdLog.logError("#007 Could not call remote method.", exc);
        } catch (NullPointerException exc) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exc);
        }

        value = fullScreenListener.get();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (value != null) {
                value.onShown();
            }
        } catch (RemoteException exc) {
            AdLog.logError("#007 Could not call remote method.", exc);
        } catch (NullPointerException exc) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exc);
        }
    }

    @Override
    public final void onAdLoaded() {
        // An exception thrown here is not caught and keeps the full-screen and overlay callbacks
        // below from hearing the load.
        com.google.android.gms.internal.ads.SettingManagerStatus value = this.adListenerHolder.listener;
        if (value != null) {
            value.onAdLoaded();
        }

        FullScreenCallback value2 = fullScreenListener.get();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (value2 != null) {
                value2.onLoaded();
            }
        } catch (RemoteException exc) {
            AdLog.logError("#007 Could not call remote method.", exc);
        } catch (NullPointerException exc) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exc);
        }

        OverlayCallback value3 = overlayListener.get();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (value3 != null) {
                value3.onLoaded();
            }
        } catch (RemoteException exc) {
            AdLog.logError("#007 Could not call remote method.", exc);
        } catch (NullPointerException exc) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exc);
        }
    }

    @Override
    public final void onAdImpression() {
        // Impressions reach only the overlay callback.
        OverlayCallback value = overlayListener.get();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (value != null) {
                value.onImpression();
            }
        } catch (RemoteException exc) {
            AdLog.logError("#007 Could not call remote method.", exc);
        } catch (NullPointerException exc) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exc);
        }
    }

    @Override
    public final void onVideoStart() {
        // Like impressions, video starts go only to the overlay callback.
        OverlayCallback value = overlayListener.get();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (value != null) {
                value.onVideoStarted();
            }
        } catch (RemoteException exc) {
            AdLog.logError("#007 Could not call remote method.", exc);
        } catch (NullPointerException exc) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exc);
        }
    }

    @Override
    public final void onVideoEnd() {
        // Video ends also go only to the overlay callback.
        OverlayCallback value = overlayListener.get();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (value != null) {
                value.onVideoEnded();
            }
        } catch (RemoteException exc) {
            AdLog.logError("#007 Could not call remote method.", exc);
        } catch (NullPointerException exc) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exc);
        }
    }
}
