// Stands in for Audience Network's ad, the type its listeners are handed.
package com.facebook.ads;

public interface Ad {
}
