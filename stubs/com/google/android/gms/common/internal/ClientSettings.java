// Stands in for Play services' client settings (the account and scopes a client connects with).
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
