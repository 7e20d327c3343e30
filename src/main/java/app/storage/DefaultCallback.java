/*
 * Shared Callback implementation with no members of its own, exposed through one instance.
 */
package app.storage;

import app.proto.Callback;

public final class DefaultCallback implements Callback
{
    public static final Callback instance = new DefaultCallback();
}
