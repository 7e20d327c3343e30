/*
 * Binder-capable callback that receives all the signals as one string.
 */
package app.ads;

import android.os.IInterface;

public interface SignalsCallback extends IInterface {
    void deliverSignals(String signals);
}
