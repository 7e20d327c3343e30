// Stands in for Audience Network's load error.
package com.facebook.ads;

public final class AdError {
}
