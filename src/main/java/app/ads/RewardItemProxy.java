/*
 * Client-side binder proxy for a reward item. getType sends transaction 1 and reads a string, and
 * getAmount sends transaction 2 and reads an int.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends BaseProxy implements RewardItem {

    public RewardItemProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem", 0);
    }

    @Override
    public final String getType() {
        // The reply parcel is recycled only after its value has been read out.
        Parcel parcel = transactForReply(1, obtainData());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final int getAmount() {
        Parcel parcel = transactForReply(2, obtainData());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
