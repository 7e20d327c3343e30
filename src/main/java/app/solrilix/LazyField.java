/*
 * Holds a nested message in one of two forms, a parsed Message or its serialized ByteData, both
 * volatile. size and getBytes prefer the bytes and serialize the value only when the bytes are
 * missing, caching the result under the object's lock. initValue fills a missing value with a
 * given default, and equals uses it to bring a field that lacks a value into the same form as the
 * other side before comparing.
 */
package app.solrilix;

import app.proto.Message;
import app.proto.MessageOrBuilder;

public class LazyField {
    public volatile Message value;
    public volatile ByteData bytes;

    static {
        // Calling this in the static block forces ExtensionLookup to initialize when LazyField is
        // first loaded; the result is discarded.
        ExtensionLookup.getDefault();
    }

    public final int size() {
        // Each field is read twice without a lock, so a concurrent writer could change it between
        // the check and the use.
        if (this.bytes != null) {
            return this.bytes.size();
        }
        if (this.value != null) {
            return this.value.serializedSize();
        }
        return 0;
    }

    public final ByteData getBytes() {
        if (this.bytes != null) {
            return this.bytes;
        }
        LazyField lazyField = this;
        synchronized (lazyField) {
            if (this.bytes != null) {
                return this.bytes;
            }
            // With neither form set, the cached bytes become ByteData.EMPTY, so later calls return
            // that same object.
            this.bytes = this.value == null ? ByteData.EMPTY : this.value.toByteData();
            return this.bytes;
        }
    }

    public final Message initValue(Message defaultInstance) {
        if (this.value == null) {
            LazyField lazyField = this;
            synchronized (lazyField) {
                if (this.value == null) {
                    try {
                        // never thrown; keeps the catch clause legal
                        if (false) {
                            throw (InvalidDataException) null;
                        }
                        // A missing value takes the given default and bytes is reset to
                        // ByteData.EMPTY, replacing any bytes held before.
                        this.value = defaultInstance;
                        this.bytes = ByteData.EMPTY;
                    } catch (InvalidDataException exception) {
                        this.value = defaultInstance;
                        this.bytes = ByteData.EMPTY;
                    }
                }
            }
        }
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LazyField)) {
            return false;
        }
        LazyField lazyField = (LazyField)object;
        MessageOrBuilder mine = this.value;
        MessageOrBuilder theirs = lazyField.value;
        // With no value on either side, both are compared as bytes, which may cache serialized
        // bytes on each.
        if (mine == null && theirs == null) {
            return this.getBytes().equals(lazyField.getBytes());
        }
        if (mine != null && theirs != null) {
            return mine.equals(theirs);
        }
        // Only this side has a value, so the other is given this message's default instance via
        // initValue, which changes that object, and the two messages are then compared.
        if (mine != null) {
            return mine.equals(lazyField.initValue(mine.defaultInstance()));
        }
        return this.initValue(theirs.defaultInstance()).equals(theirs);
    }

    @Override
    public int hashCode() {
        // Every instance returns the same value, so fields that compare equal in different forms
        // still hash alike.
        return 1;
    }
}
