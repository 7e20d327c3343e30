/*
 * Declares the one thing messages and builders share: access to the default instance.
 */
package app.proto;

public interface MessageOrBuilder {
    Message defaultInstance();
}
