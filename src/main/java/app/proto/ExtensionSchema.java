/*
 * Sets out what an extension schema does for a message: detect, fetch, freeze, number and write
 * its extensions. MessageSchema calls hasExtensions and then makeImmutable when freezing.
 */
package app.proto;

import app.solrilix.ExtensionSet;
import app.solrilix.FieldWriter;

import java.util.Map;

public abstract class ExtensionSchema<T> {
    public abstract boolean hasExtensions(Message message);

    public abstract ExtensionSet<T> getExtensions(Object message);

    public abstract ExtensionSet<T> getMutableExtensions(Object message);

    public abstract void makeImmutable(Object message);

    public abstract int extensionNumber(Map.Entry<?, ?> entry);

    public abstract void serializeExtension(FieldWriter writer, Map.Entry<?, ?> entry);
}
