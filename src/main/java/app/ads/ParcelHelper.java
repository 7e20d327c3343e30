/*
 * Reads and writes nullable parcelables as a 0 or 1 marker followed by the contents. Each
 * readParcelable must meet a matching writeParcelable, or the marker and contents fall out of
 * step.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable travels as 0 for null, or 1 followed by its contents.
 */
public final class ParcelHelper {
    public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Flags 0 writes the value as a plain value, not as a return value.
        value.writeToParcel(parcel, 0);
    }
}
