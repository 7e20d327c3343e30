/*
 * Binder-capable interface giving a reward's type string and int amount.
 */
package app.ads;

import android.os.IInterface;

public interface RewardItem extends IInterface {
    String getType();

    int getAmount();
}
