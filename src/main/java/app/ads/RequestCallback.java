package app.ads;

import android.os.IInterface;

/**
 * Receives the answer to a request sent through ClientCallback.
 */
public interface RequestCallback extends IInterface {}
