// Stands in for the Mobile Ads SDK's helper that calls a listener held in an AtomicReference.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.util.AdLog;

public final class ListenerCalls {

    /** One call on a listener. A remote listener may throw RemoteException. */
    public interface Action<T> {
        void apply(T listener) throws RemoteException;
    }

    /**
     * Applies the action to the listener the reference holds, if any. A failing listener is logged,
     * so the caller goes on to the next one.
     */
    public static <T> void callListener(AtomicReference<T> reference, Action<? super T> action) {
        T listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            action.apply(listener);
        } catch (RemoteException exc) {
            AdLog.logError("#007 Could not call remote method.", exc);
        } catch (NullPointerException exc) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exc);
        }
    }
}
